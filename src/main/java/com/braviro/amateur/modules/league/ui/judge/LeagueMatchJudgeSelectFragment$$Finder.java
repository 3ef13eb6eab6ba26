/*
 * Copies the arguments "pbJudgeList", "pbJudgeType" and "selectJudge" from the provider into the
 * fragment's package-private fields, casting each to its declared type. The layout lookup is
 * passed 0 and an empty name, and detach and unSubscribe do nothing.
 */
package com.braviro.amateur.modules.league.ui.judge;

import com.braviro.as.protos.match.PBJudgeList;
import com.braviro.as.protos.match.PBJudgeType;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueMatchJudgeSelectFragment$$Finder implements IFinder<LeagueMatchJudgeSelectFragment> {
  @Override
  public void inject(LeagueMatchJudgeSelectFragment fragment, Object source, IProvider provider) {
    // inject extra fields
    Object arg = provider.getArg(fragment, "pbJudgeList");
    // A missing argument leaves the field's current value untouched rather than setting it to
    // null.
    if (arg != null)
      fragment.judgeList = (PBJudgeList) arg;

    arg = provider.getArg(fragment, "pbJudgeType");
    if (arg != null)
      fragment.judgeType = (PBJudgeType) arg;

    arg = provider.getArg(fragment, "selectJudge");
    if (arg != null)
      fragment.selectJudge = (PBJudgeList) arg;
  }

  @Override
  public int getLayoutResId(LeagueMatchJudgeSelectFragment fragment, IProvider provider) {
    // The fragment's own getLayoutId is not consulted here, so the result depends only on what the
    // provider returns.
    int layout = provider.getLayoutValue(fragment, 0, "");
    return layout;
  }

  @Override
  public void detach(LeagueMatchJudgeSelectFragment fragment) {  }

  @Override
  public void unSubscribe(LeagueMatchJudgeSelectFragment fragment) {  }
}
