package com.braviro.commons.utils.update;

import io.reactivex.functions.Action;

final /* synthetic */ class ManualUpdateManager$$Lambda$0 implements Action {
    private ManualUpdateManager manager;
    private BaseUpdateManager.DialogCallBack callBack;

    @Override
    public void run() throws Exception {
        this.manager.checkForUpdate(this.callBack);
    }
}
