package com.braviro.commons.utils.update;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class AutoUpdateManager$$Lambda$0 implements ObservableOnSubscribe {
    private AutoUpdateManager manager;

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        this.manager.startDownload(emitter);
    }
}
