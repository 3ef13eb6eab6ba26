/*
 * Connects UserEditProfileActivity to the provider at runtime. inject finds the confirm view by
 * its id name and routes single clicks on it to onConfirmClick. getLayoutResId delegates the
 * layout lookup to the provider, and detach releases the activity's presenter; unSubscribe has
 * nothing to release.
 */
package com.braviro.amateur.modules.mine.ui.edit;

import android.view.View;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class UserEditProfileActivity$$Finder implements IFinder<UserEditProfileActivity> {
  @Override
  public void inject(final UserEditProfileActivity activity, Object view, final IProvider provider) {
    OnSingleClickListener listener0 = new OnSingleClickListener() {
      @Override
      public void onSingleClick(View view) {
        activity.onConfirmClick(view);
      }
    };
    // The id is looked up by the same name string as the activity's OnSingleClick annotation, so
    // the two must stay in step.
    provider.findView(view, provider.getIdValue(activity, "R.id.action_confirm")).setOnClickListener(listener0);
  }

  @Override
  public int getLayoutResId(UserEditProfileActivity activity, IProvider provider) {
    return provider.getLayoutValue(activity, 0, "");
  }

  @Override
  public void detach(UserEditProfileActivity activity) {
    // presenter is only assigned in initData, so it can still be null here.
    if(activity.presenter != null) {
      activity.presenter.detach();
    }
  }

  @Override
  public void unSubscribe(UserEditProfileActivity activity) {
  }
}
