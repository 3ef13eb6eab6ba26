/*
 * Builds the Intent that opens TeamEditInfoActivity with a TeamCreateViewModel attached under the
 * "viewModel" extra. Callers chain create() and setViewModel(), then call createIntent() to get
 * the Intent or start() to launch it from an activity.
 */
package com.braviro.amateur.modules.team.ui.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;

/**   
 * 球队信息编辑页 Intent 构造器  
 */  
public class TeamEditInfoActivityBuilder {  
  
    private TeamCreateViewModel viewModel;  
  
    public static TeamEditInfoActivityBuilder create() {  
        return new TeamEditInfoActivityBuilder();  
    }  
  
    public TeamEditInfoActivityBuilder setViewModel(TeamCreateViewModel viewModel) {  
        this.viewModel = viewModel;  
        return this;  
    }  
  
    public Intent createIntent(Context context) {  
        Intent intent = new Intent(context, TeamEditInfoActivity.class);  
        // If setViewModel was never called, the extra is stored as null.
        intent.putExtra("viewModel", viewModel);  
        return intent;  
    }  
  
    public void start(Activity context) {  
        context.startActivity(createIntent(context));  
    }  
}
