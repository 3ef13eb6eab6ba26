/*
 * Supplies the container view id and the stream of bundle URLs to render.
 */
package com.braviro.android.common.weex;

import io.reactivex.Observable;

interface IWeexLife {

    int getContainerId();

    Observable<String> getBundleObservable();

}
