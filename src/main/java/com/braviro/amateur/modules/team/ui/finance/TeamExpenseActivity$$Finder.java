/*
 * Wires the expense screen at runtime. inject wraps the activity's onClick in one single-click
 * listener, which it shares between the back and confirm views; it finds both views through the
 * provider by their id names. detach releases the presenter only when one exists, and unSubscribe
 * does nothing.
 */
package com.braviro.amateur.modules.team.ui.finance;

import android.view.View;

import com.braviro.amateur.modules.team.contract.finance.TeamExpensePresenter;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamExpenseActivity$$Finder implements IFinder<TeamExpenseActivity> {
  @Override
  public void inject(final TeamExpenseActivity activity, Object source, IProvider provider) {
    com.braviro.commons.core.event.ext.OnSingleClickListener viewListener0 = new com.braviro.commons.core.event.ext.OnSingleClickListener() {
      @Override
      public void onSingleClick(View view) {
        activity.onClick(view);
      }
    };
    View view0 = provider.findView(source, provider.getIdValue(activity, "R.id.top_back_button"));
    view0.setOnClickListener(viewListener0);
    View view1 = provider.findView(source, provider.getIdValue(activity, "R.id.action_confirm"));
    view1.setOnClickListener(viewListener0);
  }

  @Override
  public int getLayoutResId(TeamExpenseActivity activity, IProvider provider) {
    return provider.getLayoutValue(activity, 0, "");
  }

  @Override
  public void detach(TeamExpenseActivity activity) {
    TeamExpensePresenter presenter = activity.presenter;
    // The presenter is only assigned in TeamExpenseActivity.initView, so it can still be null here
    // if the screen is torn down before that runs.
    if (presenter != null) {
      presenter.detach();
    }
  }

  @Override
  public void unSubscribe(TeamExpenseActivity activity) {
        ;
  }
}
