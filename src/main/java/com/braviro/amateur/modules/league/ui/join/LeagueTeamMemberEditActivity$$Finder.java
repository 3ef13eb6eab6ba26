package com.braviro.amateur.modules.league.ui.join;

import android.view.View;

import com.braviro.amateur.modules.league.viewmodel.join.TeamMember;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

/**
 * Copies the "teamMember" extra into the activity and sends clicks on the four ids to onClick. On
 * detach it releases the upload presenter.
 */
public class LeagueTeamMemberEditActivity$$Finder implements IFinder<LeagueTeamMemberEditActivity> {
  @Override
  public void inject(final LeagueTeamMemberEditActivity activity, Object o, IProvider p) {
    Object obj = null;
    // The key must match the one LeagueTeamMemberEditActivityBuilder writes. A missing extra
    // leaves teamMember null, and initView uses it without a check.
    obj = p.getArg(activity, "teamMember");
    if(obj != null) {
      activity.teamMember = (TeamMember) obj;
    }
    OnSingleClickListener listener = new OnSingleClickListener() {
      @Override
        public void onSingleClick(View v) {
                activity.onClick(v);
        }
    };
    // Each id must exist in the inflated layout, because the findView result is used without a
    // null check.
    p.findView(o, p.getIdValue(activity, "R.id.iv_photo")).setOnClickListener(listener);
    p.findView(o, p.getIdValue(activity, "R.id.dtv_position")).setOnClickListener(listener);
    p.findView(o, p.getIdValue(activity, "R.id.dtv_cloth_size")).setOnClickListener(listener);
    p.findView(o, p.getIdValue(activity, "R.id.btn_submit")).setOnClickListener(listener);
  }

  @Override
  public int getLayoutResId(LeagueTeamMemberEditActivity activity, IProvider p) {
    return p.getLayoutValue(activity, 0, "");
  }

  @Override
  public void unSubscribe(LeagueTeamMemberEditActivity activity) {
    
  }

  @Override
  public void detach(LeagueTeamMemberEditActivity activity) {
    // The presenter is null if the activity never reached initView, where it is created.
    if(activity.imgUploadPresenter != null) {
      activity.imgUploadPresenter.detach();
    }
  }
}
