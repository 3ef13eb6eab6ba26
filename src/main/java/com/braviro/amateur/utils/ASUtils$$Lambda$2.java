package com.braviro.amateur.utils;

import android.app.Activity;

import com.braviro.amateur.modules.team.components.ApplyAction;

import io.reactivex.functions.Consumer;

/**
 * Forwards each emitted ApplyAction, with the captured activity and callback, to handleJoinAction.
 * A non-ApplyAction item throws ClassCastException.
 */
final class ASUtils$$Lambda$2 implements Consumer {
    private final Activity activity;
    private final ASUtils.IJoinTeamAction joinTeamAction;

    ASUtils$$Lambda$2(Activity activity, ASUtils.IJoinTeamAction iJoinTeamAction) {
        this.activity = activity;
        this.joinTeamAction = iJoinTeamAction;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ASUtils.handleJoinAction(this.activity, this.joinTeamAction, (ApplyAction) obj);
    }
}
