/*
 * Copies launch arguments into a MatchAnalyzeFragment and reports its layout resource through an
 * IProvider; the unsubscribe and detach hooks do nothing.
 */
package com.braviro.amateur.modules.match.ui.detail;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class MatchAnalyzeFragment$$Finder implements IFinder<MatchAnalyzeFragment> {

  @Override
  public void inject(MatchAnalyzeFragment instance, Object source, IProvider provider) {
    // The key must match the one MatchAnalyzeFragmentBuilder puts into the arguments bundle; when
    // it is absent, mMatchId keeps its default of zero.
    Object objmMatchId = provider.getArg(instance, "mMatchId");
    if(objmMatchId != null) {
      instance.mMatchId = (long) objmMatchId;
    }
  }

  @Override
  public int getLayoutResId(MatchAnalyzeFragment instance, IProvider provider) {
    return provider.getLayoutValue(instance,0,"");
  }

  @Override
  public void unSubscribe(MatchAnalyzeFragment target) {
  }
  @Override
  public void detach(MatchAnalyzeFragment target) {
  }
}
