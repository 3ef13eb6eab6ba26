/*
 * Declares the label screen's view callbacks and the abstract presenter. The view is told when a
 * paged load starts, succeeds with a topic list, or fails, and whether that load was a refresh.
 */
package com.braviro.amateur.modules.topic.contract.label;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.commons.ui.mvp.BaseView;

public interface LabelContract {

    interface View extends BaseView<Presenter>{
        void onLoadStart();

        void onLoadSuccess(boolean isRefresh, PBTopicList indexList);

        void onLoadError(boolean isRefresh);
    }

    abstract class Presenter extends AsPresenter {

        public abstract void loadLabels(int userId, int labelId, int locationId, int pageIndex, int pageSize);
    }
}
