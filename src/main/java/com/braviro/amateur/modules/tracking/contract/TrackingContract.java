/*
 * Declares the tracking presenter base type as an abstract AsPresenter subclass.
 */
package com.braviro.amateur.modules.tracking.contract;

import com.braviro.amateur.common.base.AsPresenter;

public interface TrackingContract {

    public abstract class Presenter extends AsPresenter {}
}
