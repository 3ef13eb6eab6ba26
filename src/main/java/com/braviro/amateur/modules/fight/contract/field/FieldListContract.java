/*
 * Defines the view callbacks for loading a court's fields one page at a time. Each callback
 * carries the refresh flag of the request it answers, which the presenter sets to true only for
 * page 0.
 */
package com.braviro.amateur.modules.fight.contract.field;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.court.PBFieldList;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface FieldListContract {

    interface View extends BaseView<SimplePresenter> {

        /**
         * The flag tells the view whether this data is the first page.
         */
        void onLoadFieldListSuccess(boolean refresh, PBFieldList data);

        void onLoadFieldListFailure(boolean refresh);
    }

    abstract class Presenter extends AsPresenter {

    }
}
