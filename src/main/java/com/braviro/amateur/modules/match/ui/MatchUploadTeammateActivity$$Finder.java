/*
 * Binds MatchUploadTeammateActivity to the annotation runtime. inject copies the "pbMatch"
 * argument into the activity's field and routes single clicks on R.id.btn_submit to onSubmitClick.
 * detach releases the presenter. The argument key is the same one
 * MatchUploadTeammateActivityBuilder writes into its Intent.
 */
package com.braviro.amateur.modules.match.ui;

import android.view.View;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class MatchUploadTeammateActivity$$Finder implements IFinder<MatchUploadTeammateActivity> {

    @Override
    public void inject(final MatchUploadTeammateActivity activity, Object parent, IProvider provider) {

        Object pbMatch$$extra = provider.getArg(activity, "pbMatch");
        // A missing argument leaves the field null, and initData then closes the screen.
        if (pbMatch$$extra != null) { activity.pbMatch = (PBMatch) pbMatch$$extra; }
        OnSingleClickListener R_id_btn_submit$$single = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) { activity.onSubmitClick(view); }
        };
        View R_id_btn_submit = provider.findView(parent, provider.getIdValue(activity, "R.id.btn_submit"));
        R_id_btn_submit.setOnClickListener(R_id_btn_submit$$single);
    }

    @Override
    public int getLayoutResId(MatchUploadTeammateActivity target, IProvider provider) { return provider.getLayoutValue(target, 0, ""); }

    @Override
    public void detach(MatchUploadTeammateActivity target) { if (target.presenter != null) { target.presenter.detach(); }}

    @Override
    public void unSubscribe(MatchUploadTeammateActivity target) {

    }
}
