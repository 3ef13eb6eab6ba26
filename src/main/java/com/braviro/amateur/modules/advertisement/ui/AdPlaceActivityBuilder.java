/*
 * Builds the Intent that opens AdPlaceActivity, storing team and league under the "pbTeam" and
 * "pbLeague" keys that AdPlaceActivity$$Finder reads back. Unset fields are put as null extras.
 * Setting both means the activity uses the league.
 */
package com.braviro.amateur.modules.advertisement.ui;

@SuppressWarnings("all")
public class AdPlaceActivityBuilder 
{
    private com.braviro.as.protos.team.PBTeam team;
    private com.braviro.as.protos.league.PBLeague league;

    public AdPlaceActivityBuilder() {
    }

    public static AdPlaceActivityBuilder builder() {
        return new AdPlaceActivityBuilder();
    }

    public AdPlaceActivityBuilder setTeam(com.braviro.as.protos.team.PBTeam team) {
        this.team = team;
        return this;
    }

    public AdPlaceActivityBuilder setLeague(com.braviro.as.protos.league.PBLeague league) {
        this.league = league;
        return this;
    }

    public android.content.Intent createIntent(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(context, AdPlaceActivity.class);
        intent.putExtra("pbTeam", team);
        intent.putExtra("pbLeague", league);
        return intent;
    }

    /**
     * The given Activity serves as both the Intent context and the launcher.
     */
    public void start(android.app.Activity activity) {
        android.content.Intent intent = createIntent(activity);
        activity.startActivity(intent);
    }
}
