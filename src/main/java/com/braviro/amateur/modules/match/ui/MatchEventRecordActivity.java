/*
 * Records goals, fouls and substitutions for the home and away sides of a match and submits them.
 * initView creates the presenter and one list adapter per side. initData shows the passed match
 * and asks the presenter for the full record, which comes back through showRecord to rebuild the
 * view model and split the events by side. Edited or new events arrive as MatchEventUpdateEvent,
 * and each add or remove also moves the score and card and substitution counters on the shared
 * match field through updateMatchScore. uploadRecord gathers both lists into a copy of match for
 * presenter.saveRecord, and showSaveResult then finishes the screen or reloads.
 */
package com.braviro.amateur.modules.match.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.MatchEventRecordActivityBinding;
import com.braviro.amateur.databinding.MatchEventRecordItemBinding;
import com.braviro.amateur.events.match.MatchEventUpdateEvent;
import com.braviro.amateur.events.match.MatchUploadUpdateEvent;
import com.braviro.amateur.events.match.UploadTeammateUpdateEvent;
import com.braviro.amateur.modules.match.contract.recored.MatchEventRecordContract;
import com.braviro.amateur.modules.match.contract.recored.MatchEventRecordPresenter;
import com.braviro.amateur.modules.match.viewmodel.recored.MatchEventRecordItemViewModel;
import com.braviro.amateur.modules.match.viewmodel.recored.MatchEventRecordViewModel;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.as.protos.match.PBMatchEventType;
import com.braviro.as.protos.match.PBMatchRecordDetailRsp;
import com.braviro.as.protos.match.PBMatchRecordStage;
import com.braviro.as.protos.match.PBMatchSide;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Comparator;

public class MatchEventRecordActivity extends BaseBDActivity<MatchEventRecordActivityBinding>
        implements MatchEventRecordContract.View {

    /**
     * Set by the Finder from the "mPBMatch" argument, then replaced by every counter update and
     * reload, so it is the current copy that every other method reads.
     */
    @Extra PBMatch match;

    /**
     * The item lists of these two adapters are what uploadRecord submits, home items first.
     */
    private BDRvListAdapter<MatchEventRecordItemViewModel> homeEventAdapter;
    private BDRvListAdapter<MatchEventRecordItemViewModel> awayEventAdapter;
    private MatchEventRecordViewModel viewModel;

    private MatchEventRecordPresenter presenter;
    /**
     * Built on first use by getEventComparator and reused for every later sort.
     */
    private Comparator<MatchEventRecordItemViewModel> eventComparator;

    @Override
    public int getLayoutId() {
        return R.layout.match_event_record_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_match_upload_activity);
        presenter = new MatchEventRecordPresenter(this);

        // home
        getBinding().rvHostEvent.setLayoutManager(Views.createVerticalLayoutManager((Context) this));
        // Side 1 marks the home adapter, and createAdapter treats any other value as away.
        getBinding().rvHostEvent.setAdapter(homeEventAdapter = createAdapter(1));
        getBinding().rvHostEvent.setNestedScrollingEnabled(false);
        RVDivider.addDefault(getBinding().rvHostEvent);

        // away
        getBinding().rvGuestEvent.setLayoutManager(Views.createVerticalLayoutManager((Context) this));
        getBinding().rvGuestEvent.setAdapter(awayEventAdapter = createAdapter(2));
        getBinding().rvGuestEvent.setNestedScrollingEnabled(false);
        RVDivider.addDefault(getBinding().rvGuestEvent);
    }

    /**
     * Builds the adapter for one side, with an edit action and a delete action on each row. side
     * only decides which adapter a delete removes from.
     */
    private BDRvListAdapter<MatchEventRecordItemViewModel> createAdapter(int side) {
        return new BDRVFastAdapter<>(this, new IBDCreator<MatchEventRecordItemViewModel, MatchEventRecordItemBinding>() {
            // Kept so the delete handler can reach this side's adapter, because it does not look
            // at the event's own side.
            private int sideValue = side;

            @Override
            public int getLayoutRes() {
                return R.layout.match_event_record_item;
            }

            @Override
            public void bindBinding(BDRvHolder<MatchEventRecordItemViewModel> holder, MatchEventRecordItemBinding binding) {
                super.bindBinding(holder, binding);
                // Opens the editor for this row's event. Changing the type is disabled when the
                // match records overtime but the event is from another stage, e.g. a regular-time
                // goal edited during overtime.
                binding.ivRightIcon.setOnClickListener(v ->
                        MatchEventEditActivityBuilder.create()
                                .setMatch(match)
                                .setMatchEvent(holder.getItem().getMatchEvent())
                                .setDisableChangeType(ProtoUtils.getOrDefaultEnum(
                                        match.recordStage, PBMatchRecordStage.class) == PBMatchRecordStage.MRDS_OVER_TIME
                                            && ProtoUtils.getOrDefaultEnum(holder.getItem().getMatchEvent().recordStage,
                                                PBMatchRecordStage.class) != PBMatchRecordStage.MRDS_OVER_TIME)
                                .start(getActivity()));
                // Asks for confirmation first, then removes the event, which also subtracts it
                // from the match counters.
                binding.ivLeftIcon.setOnClickListener(v -> {
                    Ln.debug("call onInitListeners(): delete pbMatchEvent = [%s]", holder.getItem().getMatchEvent());
                    new ConfirmDialog.Builder(getActivity())
                            .setMessage("是否删除事件")
                            .setPositiveListener((dialog, which) -> {
                                dialog.dismiss();
                                // holder.getItem() is read at confirm time, so the delete acts on
                                // whatever row the holder shows at that moment.
                                removeEventItem(holder.getItem().getMatchEvent(),
                                        sideValue == 1 ? homeEventAdapter : awayEventAdapter);
                            })
                            .create().show();
                });
            }
        });
    }

    @Override
    public void initData() {
        // Builds a view model from the passed-in match alone so the binding has data until
        // loadRecord returns. presenter must already be set by initView.
        viewModel = new MatchEventRecordViewModel(new PBMatchRecordDetailRsp.Builder().match(match).build());
        getBinding().setViewModel(viewModel);
        // Requires match.matchId to be set, because longValue() unboxes it.
        presenter.loadRecord(match.matchId.longValue());
    }

    /**
     * Each new-event branch opens the editor with an empty event of one type, stamped with the
     * match's current record stage, so the event is filed under the stage being recorded.
     */
    @OnSingleClick(name = {"R.id.dtv_teammate", "R.id.tv_goal", "R.id.tv_foul", "R.id.tv_substitute",
            "R.id.btn_submit_final", "R.id.btn_submit_now"})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dtv_teammate) {
            // A teammate update event later triggers a reload through onUploadTeammateUpdateEvent.
            startActivity(MatchUploadTeammateActivityBuilder.newBuilder().setPbMatch(match).buildIntent(this));
        } else if (id == R.id.tv_goal) {
            MatchEventEditActivityBuilder.create()
                    .setMatch(match)
                    .setMatchEvent(new PBMatchEvent.Builder().type(PBMatchEventType.MATCH_EVENT_GOAL)
                            .recordStage(ProtoUtils.getOrDefaultEnum(match.recordStage, PBMatchRecordStage.class))
                            .build())
                    .start(this);
        } else if (id == R.id.tv_foul) {
            // A foul entry starts out as a yellow-card event.
            MatchEventEditActivityBuilder.create()
                    .setMatch(match)
                    .setMatchEvent(new PBMatchEvent.Builder().type(PBMatchEventType.MATCH_EVENT_YELLOW)
                            .recordStage(ProtoUtils.getOrDefaultEnum(match.recordStage, PBMatchRecordStage.class))
                            .build())
                    .start(this);
        } else if (id == R.id.tv_substitute) {
            MatchEventEditActivityBuilder.create()
                    .setMatch(match)
                    .setMatchEvent(new PBMatchEvent.Builder().type(PBMatchEventType.MATCH_EVENT_SUBSTITUTE)
                            .recordStage(ProtoUtils.getOrDefaultEnum(match.recordStage, PBMatchRecordStage.class))
                            .build())
                    .start(this);
        } else if (id == R.id.btn_submit_final) {
            // A final submit goes through a confirmation whose text depends on the stage, while
            // btn_submit_now uploads at once as non-final.
            showSubmitConfirm();
        } else if (id == R.id.btn_submit_now) {
            uploadRecord(false);
        }
    }

    /**
     * Only a knockout match with equal scores gets a stage-specific prompt. In regular time it
     * offers overtime when league.overtimeDetermine is set, otherwise penalties when
     * penaltyDetermine is set. In overtime it offers penalties, and a tie in the penalty stage
     * blocks submission. E.g. knockout, 1-1, MRDS_REGULAR, overtimeDetermine true gives the
     * overtime prompt.
     */
    private void showSubmitConfirm() {
        String message = null;
        if (Values.booleanOrFalse(match.isKnockoutMatch)
                && Values.intOrZero(match.homeScore) == Values.intOrZero(match.awayScore)) {
            PBMatchRecordStage recordStage = ProtoUtils.getOrDefaultEnum(match.recordStage, PBMatchRecordStage.class);
            if (recordStage != null) {
                switch (recordStage) {
                    case MRDS_REGULAR:
                        // match.league is dereferenced here, so it must be set for a tied knockout
                        // match in regular time.
                        if (Values.booleanOrFalse(match.league.overtimeDetermine)) {
                            message = "常规时间战平，是否进入加时赛?";
                        } else if (Values.booleanOrFalse(match.league.penaltyDetermine)) {
                            message = "常规时间战平，是否进入点球决胜?\n(确认后将不能修改其他入球资料)";
                        }
                        break;

                    case MRDS_OVER_TIME:
                        message = "加时赛战平，是否进入点球决胜?\n(确认后将不能修改其他入球资料)";
                        break;

                    // A tie in the penalty stage shows a toast and returns before any dialog
                    // opens.
                    case MRDS_PENALTY:
                        ToastHelper.show("点球决胜事件有误，请重新输入");
                        return;
                }
            }
        }
        // Covers non-knockout matches, unequal scores, and a regular-time tie with neither
        // overtime nor penalties enabled.
        if (message == null) {
            message = "提交后将不能修改，是否提交?";
        }
        new ConfirmDialog.Builder(this)
                .setMessage(message)
                .setPositiveListener((dialog, which) -> {
                    dialog.dismiss();
                    // Confirming submits as final, and showSaveResult may still turn that into a
                    // non-final result for knockout matches.
                    uploadRecord(true);
                })
                .create().show();
    }

    @SuppressLint("CheckResult")
    private void uploadRecord(boolean isFinal) {
        // No scheduler is applied, so the stream runs on the calling thread and reads the adapters
        // as they are at click time. Every event's createDate is set to the current time before
        // the list is attached.
        Observable.concat(Observable.fromIterable(homeEventAdapter.getItems()),
                Observable.fromIterable(awayEventAdapter.getItems()))
                .map(model -> model.getMatchEvent().newBuilder()
                        .createDate(System.currentTimeMillis()).build())
                .toList()
                .subscribe(pbMatchEventList -> {
                            PBMatch pbMatch = match.newBuilder()
                                    .matchEvents(pbMatchEventList)
                                    .build();
                            Ln.debug("call actionUpdateRecord(): isFinal = [%s] \n%s", isFinal, describeMatch(pbMatch));
                            // isFinal goes to the presenter, which passes it back to
                            // showSaveResult or showSaveError.
                            presenter.saveRecord(pbMatch, isFinal);
                        },
                        e -> Ln.errorWithThrowable(e, "execution occurs error:" + e));
    }

    /**
     * Builds a log string that puts the match's stored totals next to counts recomputed from its
     * event list, so the two can be compared in the log.
     */
    private String describeMatch(PBMatch pbMatch) {
        // goal red yellow change
        int[] homeEventCount = new int[]{0, 0, 0, 0}, awayEventCount = new int[]{0, 0, 0, 0};
        for (PBMatchEvent matchEvent : pbMatch.matchEvents) {
            if (ProtoUtils.getOrDefaultEnum(matchEvent.side, PBMatchSide.class) == PBMatchSide.MATCH_HOME_SIDE) {
                switch (ProtoUtils.getOrDefaultEnum(matchEvent.type, PBMatchEventType.class)) {
                    case MATCH_EVENT_GOAL:
                        homeEventCount[0]++;
                        break;

                    case MATCH_EVENT_RED:
                        homeEventCount[1]++;
                        break;

                    case MATCH_EVENT_YELLOW:
                        homeEventCount[2]++;
                        break;

                    case MATCH_EVENT_SUBSTITUTE:
                        homeEventCount[3]++;
                        break;
                }
            } else {
                switch (ProtoUtils.getOrDefaultEnum(matchEvent.type, PBMatchEventType.class)) {
                    case MATCH_EVENT_GOAL:
                        awayEventCount[0]++;
                        break;

                    case MATCH_EVENT_RED:
                        awayEventCount[1]++;
                        break;

                    case MATCH_EVENT_YELLOW:
                        awayEventCount[2]++;
                        break;

                    case MATCH_EVENT_SUBSTITUTE:
                        awayEventCount[3]++;
                        break;
                }
            }
        }
        String s = String.format("matchId = [%s], recordStatus = [%s], isKnockoutMatch = [%s], ",
                pbMatch.matchId, pbMatch.recordStatus, pbMatch.isKnockoutMatch);
        // homeTeam and awayTeam are dereferenced, so both must be set on the match being logged.
        s += String.format("\nhomeTeam = [%s %s], awayTeam = [%s %s], ",
                pbMatch.homeTeam.teamId, pbMatch.homeTeam.name, pbMatch.awayTeam.teamId, pbMatch.awayTeam.name);
        s += String.format("\nhomeScore = [%s=%s+%s+%s], awayScore = [%s=%s+%s+%s],",
                pbMatch.homeScore, pbMatch.homeScoreRegular, pbMatch.homeScoreOvertime, pbMatch.homeScorePenalty,
                pbMatch.awayScore, pbMatch.awayScoreRegular, pbMatch.awayScoreOvertime, pbMatch.awayScorePenalty);
        s += String.format("\nhomeFoul = [%s %s], awayFoul = [%s %s], ",
                pbMatch.homeRed, pbMatch.homeYellow, pbMatch.awayRed, pbMatch.awayYellow);
        s += String.format("\nhomeChange = [%s], awayChange = [%s], ",
                pbMatch.homeChange, pbMatch.awayChange);
        s += String.format("\nhomeEventCount = [%s %s %s %s], awayEventCount = [%s %s %s %s]",
                homeEventCount[0], homeEventCount[1], homeEventCount[2], homeEventCount[3],
                awayEventCount[0], awayEventCount[1], awayEventCount[2], awayEventCount[3]);
        return s;
    }

    /**
     * Receives the loaded record: it replaces match, rebuilds the view model and refills both
     * adapters. Each event gets two visibility flags based on the current stage, and onNext routes
     * it by side, dropping events whose side is neither home nor away. doOnTerminate sets each
     * side's section visibility and redraws only after every item has been added, on completion or
     * error.
     */
    @Override
    public void showRecord(PBMatchRecordDetailRsp pbMatchRecordDetail) {
        Ln.debug("call onLoadMatchSuccess(): pbMatchRecordDetail = [%s]", pbMatchRecordDetail);
        Ln.debug("call onLoadMatchSuccess(): getMatchEventsList = [%s]", pbMatchRecordDetail.match.matchEvents);
        // 更新对阵event表单
        match = pbMatchRecordDetail.match;
        Ln.debug("call onLoadMatchSuccess(): getHomeLineupCount = [%s]", Collections.sizeOf(match.homeLineup));
        Ln.debug("call onLoadMatchSuccess(): getAwayLineupCount = [%s]", Collections.sizeOf(match.awayLineup));
        // 更新基本信息
        viewModel = new MatchEventRecordViewModel(pbMatchRecordDetail);
        getBinding().setViewModel(viewModel);
        // 更新对阵event表单的显示
        homeEventAdapter.clear();
        awayEventAdapter.clear();
        NullChecks.flattenToObservable(match, m -> m.matchEvents)
                .map(matchEvent -> new MatchEventRecordItemViewModel(
                        matchEvent, isEventShownInPenalty(matchEvent), isEventShownForStage(matchEvent)))
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .doOnTerminate(() -> {
                    Ln.debug("call doOnTerminate():");
                    if (homeEventAdapter.getItemCount() == 0) {
                        getBinding().llHostEvent.setVisibility(View.GONE);
                    } else {
                        getBinding().llHostEvent.setVisibility(View.VISIBLE);
                        homeEventAdapter.notifyDataSetChanged();
                    }
                    if (awayEventAdapter.getItemCount() == 0) {
                        getBinding().llGuestEvent.setVisibility(View.GONE);
                    } else {
                        getBinding().llGuestEvent.setVisibility(View.VISIBLE);
                        awayEventAdapter.notifyDataSetChanged();
                    }
                })
                .doAfterTerminate(() -> Ln.debug("call doAfterTerminate():"))
                .subscribe(new Observer<MatchEventRecordItemViewModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MatchEventRecordItemViewModel matchEventRecordItemViewModel) {
                        Ln.debug("call onNext(): matchEventRecordItemViewModel = [%s]", matchEventRecordItemViewModel.getMatchEvent().side);
                        // Rows are appended in event-list order without the comparator sort that
                        // addEventItem applies.
                        switch (ProtoUtils.getOrDefaultEnum(matchEventRecordItemViewModel.getMatchEvent().side,
                                PBMatchSide.class)) {
                            case MATCH_HOME_SIDE:
                                homeEventAdapter.addItem(matchEventRecordItemViewModel);
                                break;

                            case MATCH_AWAY_SIDE:
                                awayEventAdapter.addItem(matchEventRecordItemViewModel);
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Ln.errorWithThrowable(e, "execution occurs error:" + e);
                    }

                    @Override
                    public void onComplete() {
                        Ln.debug("call onCompleted():");
                    }
                });
    }

    /**
     * While the match records overtime, only overtime events pass, and while it records penalties
     * only penalty events pass. In any other stage every event passes. E.g. match stage
     * MRDS_OVER_TIME with a MRDS_REGULAR event gives false.
     */
    private boolean isEventShownForStage(PBMatchEvent matchEvent) {
        if (ProtoUtils.getOrDefaultEnum(match.recordStage, PBMatchRecordStage.class) == PBMatchRecordStage.MRDS_OVER_TIME) {
            return ProtoUtils.getOrDefaultEnum(matchEvent.recordStage, PBMatchRecordStage.class)
                    == PBMatchRecordStage.MRDS_OVER_TIME;
        } else if (ProtoUtils.getOrDefaultEnum(match.recordStage, PBMatchRecordStage.class) == PBMatchRecordStage.MRDS_PENALTY) {
            return ProtoUtils.getOrDefaultEnum(matchEvent.recordStage, PBMatchRecordStage.class)
                    == PBMatchRecordStage.MRDS_PENALTY;
        }
        return true;
    }

    /**
     * False only when the match records penalties and the event is from another stage. Unlike
     * isEventShownForStage, the overtime stage lets every event pass here.
     */
    private boolean isEventShownInPenalty(PBMatchEvent matchEvent) {
        if (ProtoUtils.getOrDefaultEnum(match.recordStage, PBMatchRecordStage.class) == PBMatchRecordStage.MRDS_PENALTY) {
            if (ProtoUtils.getOrDefaultEnum(matchEvent.recordStage, PBMatchRecordStage.class)
                    != PBMatchRecordStage.MRDS_PENALTY) {
                return false;
            }
        }
        return true;
    }

    /**
     * A failed load only logs, so the screen keeps what initData or the last showRecord showed.
     */
    @Override
    public void showRecordError() {
        Ln.debug("call onLoadMatchRecordDetailFailure():");
    }

    @Override
    public void showSaveLoading() {
        Ln.debug("call onUploadMatchRecordStart():");
        // The dialog opened here is closed by hideSaveLoading.
        LoadingDialog.showLoading(this, "正在提交");
    }

    /**
     * Posts the update and then either finishes or reloads the record. For a knockout match, a
     * final save stays final only once the penalty stage is reached; e.g. isFinal true in
     * MRDS_OVER_TIME becomes false, so the screen reloads instead of closing. For a non-knockout
     * match, isFinal passes through unchanged.
     */
    @Override
    public void showSaveResult(boolean isFinal) {
        Ln.debug("call onUploadMatchRecordSuccess(): isFinal = [%s]", isFinal);
        ToastHelper.show("提交成功");
        if (Values.booleanOrFalse(match.isKnockoutMatch)) {
            isFinal = isFinal && ProtoUtils.getOrDefaultEnum(match.recordStage, PBMatchRecordStage.class) == PBMatchRecordStage.MRDS_PENALTY;
        }
        EventHub.postEvent(new MatchUploadUpdateEvent(isFinal));
        if (isFinal) {
            viewModel.enterPenaltyStage();
            finish();
        } else {
            // The reload ends in showRecord, which rebuilds both lists from the saved record.
            presenter.loadRecord(Values.longOrZero(match.matchId));
        }
    }

    @Override
    public void showSaveError(boolean isFinal) {
        // Only logs, and the adapters keep the unsaved edits.
        Ln.debug("call onUploadMatchRecordFailure(): isFinal = [%s]", isFinal);
    }

    @Override
    public void hideSaveLoading() {
        Ln.debug("call onUploadMatchRecordComplete():");
        LoadingDialog.dismissCurrent();
    }

    @Subscribe
    public void onUploadTeammateUpdateEvent(UploadTeammateUpdateEvent uploadTeammateUpdateEvent) {
        Ln.debug("onUploadTeammateUpdateEvent:%s", uploadTeammateUpdateEvent);
        // A teammate change reloads the whole record rather than patching the lists.
        presenter.loadRecord(match.matchId.longValue());
    }

    /**
     * Applies an event returned from the editor. An eventId of zero or null marks a new event,
     * which gets the current time in milliseconds as its id. An existing event is first removed,
     * which subtracts its old counts, and then added back with its new values. An event whose side
     * is neither home nor away is removed but not re-added.
     */
    @Subscribe
    public void onMatchEventUpdateEvent(MatchEventUpdateEvent matchEventUpdateEvent) {
        Ln.debug("onMatchEventUpdateEvent:%s", matchEventUpdateEvent);
        PBMatchEvent pbMatchEvent = matchEventUpdateEvent.getMatchEvent();
        if (Values.longOrZero(pbMatchEvent.eventId) == 0) {
            // 新增
            pbMatchEvent = pbMatchEvent.newBuilder().eventId(System.currentTimeMillis()).build();
        } else {
            // 编辑
            removeEventItem(pbMatchEvent, homeEventAdapter);
            // Both sides are searched, so an edit that switched the event's side still removes the
            // old row.
            removeEventItem(pbMatchEvent, awayEventAdapter);
        }
        switch (ProtoUtils.getOrDefaultEnum(pbMatchEvent.side, PBMatchSide.class)) {
            case MATCH_HOME_SIDE:
                addEventItem(pbMatchEvent, getBinding().llHostEvent, homeEventAdapter);
                break;

            case MATCH_AWAY_SIDE:
                addEventItem(pbMatchEvent, getBinding().llGuestEvent, awayEventAdapter);
                break;

        }
    }

    /**
     * Removes the first row with an equal eventId and subtracts that row's stored event, not the
     * incoming one, from the match counters. With no match, nothing changes. E.g. a home goal
     * edited to away first lowers homeScore by one here.
     */
    private void removeEventItem(PBMatchEvent pbMatchEvent, BDRvListAdapter<MatchEventRecordItemViewModel> eventAdapter) {
        Ln.debug("call removeEventItem(): pbMatchEvent = [%s], eventAdapter = [%s]", pbMatchEvent, eventAdapter);
        // 合并logic，负责减分
        for (int i = 0; i < eventAdapter.getItemCount(); i++) {
            MatchEventRecordItemViewModel item = eventAdapter.getItem(i);
            if (Numbers.isEqual(item.getMatchEvent().eventId, pbMatchEvent.eventId)) {
                updateMatchScore(item.getMatchEvent(), -1);
                eventAdapter.removeItemAt(i);
                eventAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    private void addEventItem(PBMatchEvent pbMatchEvent, LinearLayout eventListView,
                              BDRvListAdapter<MatchEventRecordItemViewModel> eventAdapter) {
        Ln.debug("call addEventList(): pbMatchEvent = [%s], eventListView = [%s], eventAdapter = [%s]",
                pbMatchEvent, eventListView, eventAdapter);
        // The section may be hidden because showRecord found this side empty.
        if (eventListView.getVisibility() != View.VISIBLE) {
            eventListView.setVisibility(View.VISIBLE);
        }
        // 合并logic，负责加分
        updateMatchScore(pbMatchEvent, 1);
        eventAdapter.addItem(new MatchEventRecordItemViewModel(
                pbMatchEvent, isEventShownInPenalty(pbMatchEvent), isEventShownForStage(pbMatchEvent)));
        // Re-sorts the whole list by stage, minute and creation time, then redraws every row
        // because the new item's position is not tracked.
        java.util.Collections.sort(eventAdapter.getItems(), getEventComparator());
        eventAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds match with one counter moved by weight, +1 on add and -1 on remove, chosen by event
     * type and side, and then passes it to the view model. A goal moves the total and the
     * per-stage score of the match's current record stage, not the event's own stage; e.g.
     * removing a home goal while recording overtime lowers homeScore and homeScoreOvertime. Unset
     * counters count as zero, and other event types change no counter but still rebuild.
     */
    private void updateMatchScore(PBMatchEvent pbMatchEvent, int weight) {
        PBMatch.Builder matchBuilder = match.newBuilder();
        switch (ProtoUtils.getOrDefaultEnum(pbMatchEvent.type, PBMatchEventType.class)) {
            case MATCH_EVENT_GOAL:
                if (ProtoUtils.getOrDefaultEnum(pbMatchEvent.side, PBMatchSide.class) == PBMatchSide.MATCH_HOME_SIDE) {
                    matchBuilder.homeScore(Values.intOrZero(match.homeScore) + weight);
                    switch (ProtoUtils.getOrDefaultEnum(match.recordStage, PBMatchRecordStage.class)) {
                        case MRDS_OVER_TIME:
                            matchBuilder.homeScoreOvertime(Values.intOrZero(match.homeScoreOvertime) + weight);
                            break;

                        case MRDS_PENALTY:
                            matchBuilder.homeScorePenalty(Values.intOrZero(match.homeScorePenalty) + weight);
                            break;

                        default:
                            matchBuilder.homeScoreRegular(Values.intOrZero(match.homeScoreRegular) + weight);
                            break;
                    }
                } else {
                    matchBuilder.awayScore(Values.intOrZero(match.awayScore) + weight);
                    switch (ProtoUtils.getOrDefaultEnum(match.recordStage, PBMatchRecordStage.class)) {
                        case MRDS_OVER_TIME:
                            matchBuilder.awayScoreOvertime(Values.intOrZero(match.awayScoreOvertime) + weight);
                            break;

                        case MRDS_PENALTY:
                            matchBuilder.awayScorePenalty(Values.intOrZero(match.awayScorePenalty) + weight);
                            break;

                        default:
                            matchBuilder.awayScoreRegular(Values.intOrZero(match.awayScoreRegular) + weight);
                            break;
                    }
                }
                break;

            case MATCH_EVENT_RED:
                if (ProtoUtils.getOrDefaultEnum(pbMatchEvent.side, PBMatchSide.class) == PBMatchSide.MATCH_HOME_SIDE) {
                    matchBuilder.homeRed(Values.intOrZero(match.homeRed) + weight);
                } else {
                    matchBuilder.awayRed(Values.intOrZero(match.awayRed) + weight);
                }
                break;

            case MATCH_EVENT_YELLOW:
                if (ProtoUtils.getOrDefaultEnum(pbMatchEvent.side, PBMatchSide.class) == PBMatchSide.MATCH_HOME_SIDE) {
                    matchBuilder.homeYellow(Values.intOrZero(match.homeYellow) + weight);
                } else {
                    matchBuilder.awayYellow(Values.intOrZero(match.awayYellow) + weight);
                }
                break;

            case MATCH_EVENT_SUBSTITUTE:
                if (ProtoUtils.getOrDefaultEnum(pbMatchEvent.side, PBMatchSide.class) == PBMatchSide.MATCH_HOME_SIDE) {
                    matchBuilder.homeChange(Values.intOrZero(match.homeChange) + weight);
                } else {
                    matchBuilder.awayChange(Values.intOrZero(match.awayChange) + weight);
                }
                break;
        }
        match = matchBuilder.build();
        viewModel.setMatch(match);
    }

    /**
     * Orders rows by stage weight (regular and unknown, then overtime, then penalty), then by
     * match minute, then by createDate, with unset values counting as zero. E.g. an overtime event
     * at minute 95 sorts after a regular event at minute 30, and two events at the same minute
     * keep their creation order.
     */
    private Comparator<MatchEventRecordItemViewModel> getEventComparator() {
        if (eventComparator == null) {
            eventComparator = (o1, o2) -> {
                int stageWeightDiff = getStageWeight(o1) - getStageWeight(o2);
                if (stageWeightDiff != 0) {
                    return stageWeightDiff;
                }
                int matchTimeDiff = Values.intOrZero(o1.getMatchEvent().matchMinutes)
                        - Values.intOrZero(o2.getMatchEvent().matchMinutes);
                if (matchTimeDiff != 0) {
                    return matchTimeDiff;
                }
                long createTime1 = Values.longOrZero(o1.getMatchEvent().createDate);
                long createTime2 = Values.longOrZero(o2.getMatchEvent().createDate);
                // Compared explicitly rather than subtracted, since a long difference cannot be
                // returned as an int.
                return createTime1 < createTime2 ? -1 : createTime1 == createTime2 ? 0 : 1;
            };
        }
        return eventComparator;
    }

    /**
     * Unknown or unset stages get the regular-time weight, so they sort together with regular
     * events.
     */
    private int getStageWeight(MatchEventRecordItemViewModel viewModel) {
        switch (ProtoUtils.getOrDefaultEnum(viewModel.getMatchEvent().recordStage, PBMatchRecordStage.class)) {
            case MRDS_REGULAR:
                return 10;

            case MRDS_OVER_TIME:
                return 20;

            case MRDS_PENALTY:
                return 30;

            default:
                return 10;
        }
    }

    /**
     * Clicks are bound by the Finder and by each row in createAdapter, so nothing is set here.
     */
    @Override
    public void initListener() {

    }

    @Override
    public void onStopped() {

    }
}
