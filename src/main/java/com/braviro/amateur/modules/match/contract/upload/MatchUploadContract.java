/*
 * Declares the upload screen's view callbacks: showing a record detail, toggling an upload loader,
 * and reporting upload success, failure and finish, where success and failure carry an
 * isAgainstTeam flag.
 */
package com.braviro.amateur.modules.match.contract.upload;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.match.PBMatchRecordDetailRsp;
import com.braviro.commons.ui.mvp.BaseView;

public interface MatchUploadContract {
    interface View extends BaseView<Presenter> {
        void showRecordDetail(PBMatchRecordDetailRsp rsp);

        void showUploadLoading();

        void hideLoading();

        void onUploadSucceeded(boolean isAgainstTeam);

        void onUploadFailed(boolean isAgainstTeam);

        void onUploadFinish();
    }

    abstract class Presenter extends AsPresenter {
    }
}
