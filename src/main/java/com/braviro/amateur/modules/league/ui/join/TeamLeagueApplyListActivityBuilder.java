/*
 * Declares an empty class with no fields or methods.
 */
package com.braviro.amateur.modules.league.ui.join;

public class TeamLeagueApplyListActivityBuilder {

}
