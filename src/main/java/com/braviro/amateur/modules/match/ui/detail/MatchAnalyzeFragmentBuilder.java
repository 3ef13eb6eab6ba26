/*
 * Builds the arguments bundle for MatchAnalyzeFragment, holding the match id under the key
 * mMatchId that the fragment's finder reads back; a match id never set stays zero.
 */
package com.braviro.amateur.modules.match.ui.detail;

import android.os.Bundle;

import com.braviro.common.autoapi.BundleBuilder;

public class MatchAnalyzeFragmentBuilder {

  private long mMatchId;

  public static MatchAnalyzeFragmentBuilder create() {
    return new MatchAnalyzeFragmentBuilder();
  }

  public MatchAnalyzeFragmentBuilder setMatchId(long matchId) {
    this.mMatchId = matchId;
    return this;
  }

  public Bundle build() {
    BundleBuilder builder = BundleBuilder.create();
    builder.put("mMatchId",mMatchId);
    return builder.build();
  }
}
