/*
 * Copies the launch arguments into TopicSendActivity's extra fields, using the same keys
 * TopicSendActivityBuilder writes. It also asks the provider for the layout id and detaches the
 * activity's two presenters at teardown.
 */
package com.braviro.amateur.modules.topic.ui.send;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TopicSendActivity$$Finder implements IFinder<TopicSendActivity> {
  public void inject(final TopicSendActivity activity, final Object source, final IProvider provider) {
    Object arg = null;
    // A null argument leaves the field unchanged, so a missing extra keeps its default: null, or
    // false for isTeamAction.
    arg = provider.getArg(activity, "mLeagueId");
    if(arg != null) activity.leagueId = (java.lang.Integer)arg;
    arg = provider.getArg(activity, "mTeamId");
    if(arg != null) activity.teamId = (java.lang.Integer)arg;
    arg = provider.getArg(activity, "mMatchId");
    if(arg != null) activity.matchId = (java.lang.Long)arg;
    arg = provider.getArg(activity, "isTeamAction");
    if(arg != null) activity.isTeamAction = (Boolean) arg;
  }

  public int getLayoutResId(final TopicSendActivity activity, final IProvider provider) {
    int layoutResId = 0;
    // The provider is given 0 and an empty key, so the layout id comes entirely from it.
    layoutResId = provider.getLayoutValue(activity, layoutResId, "");
    return layoutResId;
  }

  public void detach(final TopicSendActivity activity) {
    // Either presenter may be null here, so each is checked on its own.
    if (activity.presenter != null) {
      activity.presenter.detach();
    }

    if (activity.teamPresenter != null) {
      activity.teamPresenter.detach();
    }

  }

  public void unSubscribe(final TopicSendActivity activity) {
  }
}
