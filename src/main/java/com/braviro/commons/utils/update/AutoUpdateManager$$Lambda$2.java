package com.braviro.commons.utils.update;

import io.reactivex.functions.Consumer;

import java.io.File;

final /* synthetic */ class AutoUpdateManager$$Lambda$2 implements Consumer {
    private AutoUpdateManager manager;
    private BaseUpdateManager.DialogCallBack callBack;

    @Override
    public final void accept(Object obj) throws Exception {
        this.manager.showUpdateDialog(this.callBack, (File) obj);
    }
}
