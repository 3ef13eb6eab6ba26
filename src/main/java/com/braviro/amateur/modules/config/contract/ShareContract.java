/*
 * Declares the contract between the share presenter and its view: ICallBack receives the results
 * of creating a share and of reporting one as shared, and Presenter is the abstract base that
 * SharePresenter fills in.
 */
package com.braviro.amateur.modules.config.contract;

import com.braviro.commons.ui.mvp.SimplePresenter;
import com.braviro.framework.protos.share.PBShare;

public interface ShareContract {
    interface ICallBack {
        /**
         * Gets back the key the caller passed to createShare, so a caller with several requests in
         * flight can tell which one finished.
         */
        void onCreateSucceed(String key, PBShare share);
        void onCreateFailed(String key);

        /**
         * The report callbacks carry no data, so the caller must keep its own note of which share
         * it reported.
         */
        void onSucceed();
        void onFailed();
    }

    abstract class Presenter extends SimplePresenter {
    }

}
