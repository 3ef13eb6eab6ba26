/*
 * Declares the match record screen's contract: loading the recorded detail, and saving it. The
 * save's loading, result and error callbacks carry the save's isFinished flag.
 */
package com.braviro.amateur.modules.match.contract.recored;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.match.PBMatchRecordDetailRsp;
import com.braviro.commons.ui.mvp.BaseView;

/**
 * 赛事打点界面
 */
public interface MatchEventRecordContract {

    interface View extends BaseView<Presenter>{
        void showRecord(PBMatchRecordDetailRsp record);
        void showRecordError();

        void showSaveLoading();
        void showSaveResult(boolean isFinished);
        void showSaveError(boolean isFinished);
        void hideSaveLoading();
    }

    abstract class Presenter extends AsPresenter{
    }
}
