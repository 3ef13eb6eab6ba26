/*
 * Injects a match event record screen. It copies the "mPBMatch" argument from the provider into
 * the target's match field and binds one click listener to six views, and that listener forwards
 * each click to target.onClick. detach and unSubscribe are empty, so nothing is unbound here.
 */
package com.braviro.amateur.modules.match.ui;

import android.view.View;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class MatchEventRecordActivity$$Finder implements IFinder<MatchEventRecordActivity> {

  @Override public void inject(final MatchEventRecordActivity target, Object source,
      IProvider provider) {
    Object mPBMatch = provider.getArg(target, "mPBMatch");
    // A missing argument leaves match as it was instead of setting it to null, and a non-PBMatch
    // value fails at the cast.
    if (mPBMatch != null) {
      target.match = (PBMatch) mPBMatch;
    }
    OnSingleClickListener listener;
    // One instance is shared by all six views, and onClick tells them apart by view id.
    listener = new OnSingleClickListener() {
      @Override public void onSingleClick(View view) {
        target.onClick(view);
      }
    };
    provider.findView(source, provider.getIdValue(target, "R.id.dtv_teammate")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(target, "R.id.tv_goal")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(target, "R.id.tv_foul")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(target, "R.id.tv_substitute")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(target, "R.id.btn_submit_final")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(target, "R.id.btn_submit_now")).setOnClickListener(listener);
  }

  @Override public int getLayoutResId(MatchEventRecordActivity target, IProvider provider) {
    return provider.getLayoutValue(target, 0,"");
  }

  @Override public void detach(MatchEventRecordActivity host) {
  }

  @Override public void unSubscribe(MatchEventRecordActivity host) {
  }
}
