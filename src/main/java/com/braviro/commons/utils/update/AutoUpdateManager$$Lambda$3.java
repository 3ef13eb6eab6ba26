package com.braviro.commons.utils.update;

import io.reactivex.functions.Consumer;

final /* synthetic */ class AutoUpdateManager$$Lambda$3 implements Consumer {
    private AutoUpdateManager manager;

    @Override
    public void accept(Object obj) throws Exception {
        this.manager.logError((Throwable) obj);
    }
}
