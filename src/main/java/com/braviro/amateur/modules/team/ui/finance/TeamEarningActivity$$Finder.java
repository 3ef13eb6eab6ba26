/*
 * Wires views and cleanup for TeamEarningActivity through an IProvider. inject gives the back
 * button and the confirm action one shared single-click listener that forwards to
 * activity.onClick. getLayoutResId asks the provider for the layout with 0 and an empty name, and
 * detach releases the presenter.
 */
package com.braviro.amateur.modules.team.ui.finance;

import android.view.View;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class TeamEarningActivity$$Finder implements IFinder<TeamEarningActivity> {

	@Override
	public void inject(final TeamEarningActivity activity, Object source, IProvider provider) {
		// One listener instance serves both views, and onClick tells them apart by view id.
		OnSingleClickListener onClickListener = new OnSingleClickListener() {
			@Override public void onSingleClick(View v) {
				activity.onClick(v);
			}
		};

		provider.findView(source, provider.getIdValue(activity, "R.id.top_back_button")).setOnClickListener(onClickListener);
		provider.findView(source, provider.getIdValue(activity, "R.id.action_confirm")).setOnClickListener(onClickListener);

	}

	@Override
	@SuppressWarnings("ConstantConditions")
	public int getLayoutResId(final TeamEarningActivity activity, IProvider provider) {
		return provider.getLayoutValue(activity, 0, "");
	}

	@Override
	@SuppressWarnings("ConstantConditions")
	public void detach(final TeamEarningActivity activity) {
		// The presenter is only assigned in onInitView, so it can still be null here.
		if (activity.presenter != null) {
			activity.presenter.detach();
		}
	}

	@Override
	public void unSubscribe(final TeamEarningActivity activity) {
	}

}
