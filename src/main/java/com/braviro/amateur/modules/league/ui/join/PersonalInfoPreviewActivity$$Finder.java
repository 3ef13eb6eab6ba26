/*
 * Binds PersonalInfoPreviewActivity. inject copies the photo list and the starting page from the
 * intent extras into the activity's fields. It also routes taps on the download button to the
 * activity's onClick through a single-click listener.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.view.View;

import com.braviro.amateur.modules.league.viewmodel.join.PersonalInfoPhotoListDTO;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class PersonalInfoPreviewActivity$$Finder implements IFinder<PersonalInfoPreviewActivity> {
  @Override
  public void inject(final PersonalInfoPreviewActivity activity, Object o, IProvider p) {
    Object obj = null;
    // These keys match the ones PersonalInfoPreviewActivityBuilder writes. A missing extra leaves
    // the field at its default.
    obj = p.getArg(activity, "mPersonalInfoPhotoListDTO");
    if(obj != null) {
      activity.photoListDTO = (PersonalInfoPhotoListDTO) obj;
    }
    obj = p.getArg(activity, "mCurrentPosition");
    if(obj != null) {
      // Unboxed into the activity's int field; the builder always writes this key.
      activity.currentPosition = (Integer) obj;
    }
    OnSingleClickListener listener = new OnSingleClickListener() {
      @Override
        public void onSingleClick(View v) {
                activity.onClick(v);
        }
    };
    p.findView(o, p.getIdValue(activity, "R.id.ib_photo_download")).setOnClickListener(listener);
  }

  @Override
  public int getLayoutResId(PersonalInfoPreviewActivity activity, IProvider p) {
    return p.getLayoutValue(activity, 0, "");
  }

  @Override
  public void unSubscribe(PersonalInfoPreviewActivity activity) {
    
  }

  @Override
  public void detach(PersonalInfoPreviewActivity activity) {
    
  }
}
