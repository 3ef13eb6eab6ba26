package com.braviro.commons.utils.update;

import io.reactivex.functions.Predicate;

import java.io.File;

final /* synthetic */ class AutoUpdateManager$$Lambda$1 implements Predicate {
    private AutoUpdateManager manager;
    private String activityClassName;

    @Override
    public boolean test(Object obj) throws Exception {
        return this.manager.isInstallable(this.activityClassName, (File) obj);
    }
}
