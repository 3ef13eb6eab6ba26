/*
 * Copies launch extras into LeagueCreateTimeActivity and wires up its clickable views. inject
 * reads the "start", "end" and "deadline" arguments through the provider, casts each one to Long,
 * and assigns it only when it is present. A missing extra therefore leaves its field null, and the
 * activity's initData turns that into zero. One listener instance is shared by the create button
 * and the three date views; it forwards every click to onViewClick, which tells them apart by view
 * id.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.view.View;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class LeagueCreateTimeActivity$$Finder implements IFinder<LeagueCreateTimeActivity> {

  @Override
  public void inject(final LeagueCreateTimeActivity activity, Object source, IProvider provider) {
    Object arg;
    arg = provider.getArg(activity, "start");
    if (arg != null) {
      activity.startTime = (java.lang.Long) arg;
    }
    arg = provider.getArg(activity, "end");
    if (arg != null) {
      activity.endTime = (java.lang.Long) arg;
    }
    arg = provider.getArg(activity, "deadline");
    if (arg != null) {
      activity.deadlineTime = (java.lang.Long) arg;
    }
    OnSingleClickListener listener = new OnSingleClickListener() {
      @Override public void onSingleClick(View view) {
        activity.onViewClick(view);
      }
    };
    // Each view is looked up in source by the id the provider resolves from its resource name.
    // These four names match the ones in the activity's @OnSingleClick annotation.
    provider.findView(source, provider.getIdValue(activity, "R.id.action_create")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.dtv_start")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.dtv_end")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.dtv_deadline")).setOnClickListener(listener);
  }

  @Override
  public void detach(LeagueCreateTimeActivity activity) {
    
  }

  @Override
  public void unSubscribe(LeagueCreateTimeActivity activity) {
    
  }

  @Override
  public int getLayoutResId(LeagueCreateTimeActivity activity, IProvider provider) {
    return provider.getLayoutValue(activity, 0, "");
  }
}
