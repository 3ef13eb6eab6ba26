/*
 * Copies the "leagueId" launch argument into LeagueJudgeManagerActivity and returns whatever
 * layout id the provider gives. detach and unSubscribe do nothing.
 */
package com.braviro.amateur.modules.league.ui.judge;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueJudgeManagerActivity$$Finder implements IFinder<LeagueJudgeManagerActivity> {

  @Override
  public void inject(final LeagueJudgeManagerActivity target, Object source, IProvider provider) {
    // Bundle argument
    Object leagueId = provider.getArg(target, "leagueId");
    // A missing argument leaves the field unchanged. A value that is not an Integer throws
    // ClassCastException.
    if (leagueId != null) {
      target.leagueId = (java.lang.Integer) leagueId;
    }
  }

  @Override
  public int getLayoutResId(LeagueJudgeManagerActivity target, IProvider provider) {
    // Layout resource
    int layoutResId = provider.getLayoutValue(target, 0, "");
    return layoutResId;
  }

  @Override
  public void detach(final LeagueJudgeManagerActivity target) {
  }

    @Override
  public void unSubscribe(LeagueJudgeManagerActivity target) {
  }
}
