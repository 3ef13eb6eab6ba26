package com.braviro.amateur.modules.topic.contract.send;

import io.reactivex.functions.Action;

/**
 * Runs selectVideo with the captured select type; its exceptions propagate to whoever runs the
 * action.
 */
final /* synthetic */ class ImgPresenter$$Lambda$2 implements Action {
    private ImgPresenter arg$1;
    private int arg$2;

    ImgPresenter$$Lambda$2(ImgPresenter imgPresenter, int i) {
        this.arg$1 = imgPresenter;
        this.arg$2 = i;
    }

    @Override
    public void run() throws Exception {
        this.arg$1.selectVideo(this.arg$2);
    }
}
