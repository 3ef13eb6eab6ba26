/*
 * Builds the Intent that opens TeamCreateSuccessfulActivity, storing the given TeamCreateViewModel
 * under the extra key viewModel. That is the same key TeamCreateSuccessfulActivity$$Finder reads
 * back through its provider. Chain newBuilder(), setViewModel() and start(), or call buildIntent
 * to launch it some other way.
 */
package com.braviro.amateur.modules.team.ui.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;

public class TeamCreateSuccessfulActivityBuilder {
    private TeamCreateViewModel viewModel;

    public static TeamCreateSuccessfulActivityBuilder newBuilder() {
        return new TeamCreateSuccessfulActivityBuilder();
    }

    public TeamCreateSuccessfulActivityBuilder setViewModel(TeamCreateViewModel viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, TeamCreateSuccessfulActivity.class);
        intent.putExtra("viewModel", viewModel);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
