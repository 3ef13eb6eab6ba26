/*
 * Injects the financial fragment. It copies the "team" and "isTeamMember" arguments into the
 * fragment's fields, and leaves a field at its current value when that argument is absent. Clicks
 * on the earning and expense buttons go through one shared single-click listener to the fragment's
 * onClick. detach releases the presenter when buildViews has created it, and unSubscribe does
 * nothing.
 */
package com.braviro.amateur.modules.team.ui.finance;

import android.view.View;

import com.braviro.amateur.modules.team.contract.finance.TeamFinancialPresenter;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamFinancialFragment$$Finder implements IFinder<TeamFinancialFragment> {
  @Override
  public void inject(final TeamFinancialFragment fragment, Object source, IProvider provider) {
    // These keys match the ones TeamFinancialFragmentBuilder.build writes into the argument
    // bundle.
    Object arg0 = provider.getArg(fragment, "team");
    if (arg0 != null) {
      fragment.team = (com.braviro.amateur.modules.team.viewmodel.main.Team) arg0;
    }
    Object arg1 = provider.getArg(fragment, "isTeamMember");
    if (arg1 != null) {
      // The Boolean argument is unboxed into the fragment's primitive field.
      fragment.isTeamMember = (java.lang.Boolean) arg1;
    }
    com.braviro.commons.core.event.ext.OnSingleClickListener viewListener0 = new com.braviro.commons.core.event.ext.OnSingleClickListener() {
      @Override
      public void onSingleClick(View view) {
        fragment.onClick(view);
      }
    };
    View view0 = provider.findView(source, provider.getIdValue(fragment, "R.id.btn_earning"));
    view0.setOnClickListener(viewListener0);
    View view1 = provider.findView(source, provider.getIdValue(fragment, "R.id.btn_expense"));
    view1.setOnClickListener(viewListener0);
  }

  @Override
  public int getLayoutResId(TeamFinancialFragment fragment, IProvider provider) {
    return provider.getLayoutValue(fragment, 0, "");
  }

  @Override
  public void detach(TeamFinancialFragment fragment) {
    TeamFinancialPresenter presenter = fragment.presenter;
    if (presenter != null) {
      presenter.detach();
    }
  }

  @Override
  public void unSubscribe(TeamFinancialFragment fragment) {
        ;
  }
}
