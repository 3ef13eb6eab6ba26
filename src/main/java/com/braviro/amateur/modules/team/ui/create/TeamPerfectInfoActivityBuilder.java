/*
 * Builds the Intent that opens TeamPerfectInfoActivity, storing the given TeamCreateViewModel
 * under the extra key viewModel. That is the key TeamPerfectInfoActivity$$Finder reads back into
 * the activity's field. Chain newBuilder(), setViewModel() and start(), or use buildIntent
 * directly.
 */
package com.braviro.amateur.modules.team.ui.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;

public class TeamPerfectInfoActivityBuilder {
    private TeamCreateViewModel viewModel;

    public static TeamPerfectInfoActivityBuilder newBuilder() {
        return new TeamPerfectInfoActivityBuilder();
    }

    public TeamPerfectInfoActivityBuilder setViewModel(TeamCreateViewModel viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, TeamPerfectInfoActivity.class);
        intent.putExtra("viewModel", viewModel);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
