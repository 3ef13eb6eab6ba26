/*
 * Shows a sponsor board read-only before it is published. The board comes in through the injected
 * "pbSponsorBoard" extra. initView sets up a vertical list backed by the adapter's read-only
 * factory, and initData fills it with one header item built from the whole board, followed by one
 * item per board entry. Tapping the top bar's right action posts a SponsorActionSendEvent.
 */
package com.braviro.amateur.modules.sponsor.ui;

import android.content.Context;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.SponsorPreviewActivityBinding;
import com.braviro.amateur.events.sponsor.SponsorActionSendEvent;
import com.braviro.amateur.modules.sponsor.bean.SponsorItem;
import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.as.protos.ad.PBSponsorBoardItem;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;

public class SponsorPreviewActivity extends BaseBDActivity<SponsorPreviewActivityBinding> {

    @Extra
    PBSponsorBoard sponsorBoard;

    private SponsorItemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.sponsor_preview_activity;
    }

    @Override
    public void initView() {

        topBar.setTitle(R.string.title_investment_preview_activity);
        topBar.setRightText(R.string.as_submit_publish);
        // right action as text


        getBinding().recyclerView.setLayoutManager(Views.createVerticalLayoutManager((Context) this));
        // The read-only factory gives the list no presenter or layout manager, so rows cannot be
        // edited.
        getBinding().recyclerView.setAdapter((adapter = SponsorItemAdapter.create(this, getBinding().recyclerView)));
    }

    @Override
    public void onClickTopBarRightAction(View v) {
        super.onClickTopBarRightAction(v);
        EventHub.postEvent(new SponsorActionSendEvent());
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void initData() {

        // Uses both sponsorBoard and adapter, so it depends on the extra having been injected and
        // on initView having run first.
        Ln.debug("call initData(): pbSponsorBoard.getItemsList().size()=[%s]", Collections.sizeOf(sponsorBoard.items));
        adapter.addItem(SponsorItem.ofBoard(sponsorBoard, false));

        for (PBSponsorBoardItem it : sponsorBoard.items) {
            adapter.addItem(new SponsorItem(it, false));
        }

        // Items are added without per-item notices, so one full refresh displays all of them.
        adapter.notifyDataSetChanged();
    }
}
