/*
 * Wires a MatchDetailActivity: it reads the pbMatch and pageIndex extras into the activity's
 * fields, then finds eight views by id name and gives them one shared single-click listener that
 * forwards to onViewClicked, where the view id picks the action. The layout lookup and the
 * unsubscribe and detach hooks do no work.
 */
package com.braviro.amateur.modules.match.ui.detail;

import android.view.View;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class MatchDetailActivity$$Finder implements IFinder<MatchDetailActivity> {

  @Override
  public void inject(MatchDetailActivity instance, Object source, IProvider provider) {
    // Missing extras leave the fields untouched, so pageIndex keeps its initial 0 and match stays
    // null, which initData answers by finishing the activity.
    Object objmatch = provider.getArg(instance, "pbMatch");
    if(objmatch != null) {
      instance.match = (PBMatch) objmatch;
    }
    Object objpageIndex = provider.getArg(instance, "pageIndex");
    if(objpageIndex != null) {
      instance.pageIndex = (int) objpageIndex;
    }
    // One listener instance serves every view below; the id names here must stay in step with the
    // names on onViewClicked's annotation and with its switch cases.
    OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        instance.onViewClicked(v);
      }
    };
    // findView's result is used without a null check, so each of these ids must exist in the
    // activity's layout.
    View v0= provider.findView(source,provider.getIdValue(instance,"R.id.ll_host"));
    v0.setOnClickListener(onSingleClickListener);
    View v1= provider.findView(source,provider.getIdValue(instance,"R.id.ll_guest"));
    v1.setOnClickListener(onSingleClickListener);
    View v2= provider.findView(source,provider.getIdValue(instance,"R.id.action_league_integral"));
    v2.setOnClickListener(onSingleClickListener);
    View v3= provider.findView(source,provider.getIdValue(instance,"R.id.action_league_schedule"));
    v3.setOnClickListener(onSingleClickListener);
    View v4= provider.findView(source,provider.getIdValue(instance,"R.id.action_match_upload"));
    v4.setOnClickListener(onSingleClickListener);
    View v5= provider.findView(source,provider.getIdValue(instance,"R.id.iv_host_support"));
    v5.setOnClickListener(onSingleClickListener);
    View v6= provider.findView(source,provider.getIdValue(instance,"R.id.iv_guest_support"));
    v6.setOnClickListener(onSingleClickListener);
    View v7= provider.findView(source,provider.getIdValue(instance,"R.id.action_share"));
    v7.setOnClickListener(onSingleClickListener);
  }

  @Override
  public int getLayoutResId(MatchDetailActivity instance, IProvider provider) {
    return provider.getLayoutValue(instance,0,"");
  }

  @Override
  public void unSubscribe(MatchDetailActivity target) {
  }
  @Override
  public void detach(MatchDetailActivity target) {
  }
}
