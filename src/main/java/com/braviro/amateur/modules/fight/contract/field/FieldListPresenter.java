/*
 * Loads one page of fields for a court and passes it to the view, tagged with whether it is the
 * first page.
 */
package com.braviro.amateur.modules.fight.contract.field;

import com.braviro.as.protos.court.PBFieldList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;

public class FieldListPresenter extends FieldListContract.Presenter {


    private FieldListContract.View view;

    public FieldListPresenter(FieldListContract.View view) {
        this.view = view;
    }

    /**
     * Pages count from zero. For example, page 2 with pageSize 20 asks for 20 items starting at
     * offset 40, with refresh set to false.
     */
    public void loadFields(int courtId, final int page, int pageSize) {
        // the first page means a refresh
        final boolean refresh = page == 0;

        // The mission pages by item offset, so page turns into the offset of its first item.
        getAppComponent().fightMission()
                .searchFieldList(courtId, page * pageSize, pageSize, new ApiSubscriber<PBFieldList>() {
                    @Override
                    public void onSuccess(ApiResult<PBFieldList> apiResult, PBFieldList data) {
                        // refresh was captured when the request began, so each callback reports
                        // the flag of its own page even if several loads overlap.
                        view.onLoadFieldListSuccess(refresh, data);
                    }


                    @Override
                    public void onError(ApiResult<PBFieldList> apiResult) {
                        // The base error handling runs before the view hears of the failure.
                        super.onError(apiResult);
                        view.onLoadFieldListFailure(refresh);
                    }
                });
    }
}
