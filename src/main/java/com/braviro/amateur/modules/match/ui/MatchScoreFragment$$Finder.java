/*
 * Implements IFinder for MatchScoreFragment: the layout id comes from the provider with arguments
 * 0 and "", inject and unSubscribe do nothing, and detach calls detach() on whichever of the
 * fragment's presenter and adPresenter is non-null.
 */
package com.braviro.amateur.modules.match.ui;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class MatchScoreFragment$$Finder implements IFinder<MatchScoreFragment> {

  @Override public int getLayoutResId(MatchScoreFragment host, IProvider provider) {
    return provider.getLayoutValue(host, 0, "");
  }

  @Override public void inject(MatchScoreFragment host, Object parent, IProvider provider) {
  }

  @Override public void detach(MatchScoreFragment fragment) {
    if (fragment.presenter != null) {
      fragment.presenter.detach();
    }
    if (fragment.adPresenter != null) {
      fragment.adPresenter.detach();
    }
  }

  @Override public void unSubscribe(MatchScoreFragment host) {
  }
}
