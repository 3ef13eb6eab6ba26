/*
 * Runs the periodic refresh of live match scores as a started, unbound service that does nothing
 * until a ControlMatchRefreshEvent with start set arrives. Polling is a chain of one-shot timers:
 * each timer fires loadData, which requests score updates for the city, timeline and match ids
 * held by MatchManager and hands the reply to applyInstantScores; the request's onFinish then
 * schedules the next timer and posts the unread-count and community red-point reload events.
 * refreshTimer and loadSubscription are the only live handles, and stop, destroy and every restart
 * dispose them first so at most one timer and one request exist at a time. The delay is 5 seconds
 * on Wi-Fi and 8 otherwise, re-read on start and on network changes.
 */
package com.braviro.amateur.modules.match.ui.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.events.match.ControlMatchRefreshEvent;
import com.braviro.amateur.events.notice.ReloadCommunityRedPointEvent;
import com.braviro.amateur.events.notice.ReloadNoticeUnreadCountEvent;
import com.braviro.amateur.modules.match.manager.MatchManager;
import com.braviro.as.protos.match.PBMatchInstantScoreList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.NetworkChangeEvent;
import com.braviro.commons.ui.service.SimpleService;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Networks;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MatchRefreshService extends SimpleService {

    /**
     * Seconds between the end of one load and the start of the next; 8 until a start or network
     * event sets it to 5 (Wi-Fi) or 8.
     */
    private int refreshIntervalSeconds = 8;

    private MatchManager matchManager;

    /**
     * Pending one-shot delay before the next load; disposed while stopped, and after it has fired.
     */
    private Disposable refreshTimer;
    /**
     * The in-flight score request, kept so it can be cancelled on stop, on destroy or when a newer
     * load replaces it.
     */
    private Disposable loadSubscription;

    @Override public void onCreate() {
        super.onCreate();
        matchManager = AppContext.component().matchManager();
        Ln.debug("call onCreate():");
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        Ln.debug("call onStartCommand(): intent = [%s], flags = [%s], startId = [%s]", intent, flags, startId);
        // Starting the service only logs; polling begins with the control event, and
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        return START_NOT_STICKY;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Both handles are disposed so no timer tick or request callback runs after destruction.
        stopRefresh();
        RxHelper.dispose(loadSubscription);
        Ln.debug("call onDestroy():");
    }

    private void startRefresh(int delaySeconds) {
        // Cancelling first means repeated calls replace the pending timer instead of stacking
        // parallel polling chains.
        stopRefresh();
        Ln.verbose(String.format("startRefresh:%s", delaySeconds));
        // timer emits once, so each call gives one load; repetition comes from onFinish calling
        // back here, e.g. start at 8 s loads at t=8, and if that request ends at t=9 the next load
        // runs at t=17.
        refreshTimer = Observable.timer(delaySeconds, TimeUnit.SECONDS).subscribe(l -> loadData());
    }

    private void stopRefresh() {
        Ln.verbose("stopRefresh:");
        if (refreshTimer != null && !refreshTimer.isDisposed()) {
            Ln.verbose("call stopRefresh(): unsubscribe");
            refreshTimer.dispose();
        }
    }

    private void loadData() {
        Ln.verbose("call loadData(): LocationId = [%s], getTimeline = [%s], MatchIds = [%s]", matchManager.getCityId(), matchManager.getTimeline(), matchManager.getMatchIds());
        // With no city chosen there is nothing to ask for, so the request is skipped and the check
        // is simply retried after one interval.
        if (matchManager.getCityId() <= 0) {
            startRefresh(refreshIntervalSeconds);
            return;
        }

        // A still-running earlier request is cancelled so its reply cannot arrive after, and
        // overwrite, this newer one.
        RxHelper.dispose(loadSubscription);
        loadSubscription = AppContext.component().matchMission().getInstantScoreUpdate(matchManager.getCityId(),
                matchManager.getTimeline(), matchManager.getMatchIds(), new ApiSubscriber<PBMatchInstantScoreList>() {
                    @Override public void onSuccess(ApiResult<PBMatchInstantScoreList> result, PBMatchInstantScoreList data) {
                        Ln.verbose("load success");
                        Ln.verbose("call onSuccess(): getMatchesCount = [%s] getTimeline = [%s]",
                                Collections.sizeOf(data.matches), matchManager.getTimeline());
                        Ln.verbose("call onSuccess(): size = [%s] getMatchIdsList = [%s]", Collections.sizeOf(data.matchIds), data.matchIds);
                        Ln.verbose("call onSuccess(): size = [%s] getReduceIdsList = [%s]", Collections.sizeOf(data.reduceIds), data.reduceIds);
                        Ln.verbose("call onSuccess(): size = [%s] getUpdateIdsList = [%s]", Collections.sizeOf(data.updateIds), data.updateIds);
                        Ln.verbose("call onSuccess(): size = [%s] getIncIdsList = [%s]", Collections.sizeOf(data.incIds), data.incIds);
                        matchManager.applyInstantScores(data);
                    }

                    @Override public void onError(ApiResult<PBMatchInstantScoreList> result) {
                        super.onError(result);
                        Ln.verbose("load failure: " + result);
                    }

                    @Override public void onFinish() {
                        super.onFinish();
                        // Rescheduling from the end of the request times the next poll from when
                        // this one finished, and the red-point reload rides on the same cycle.
                        startRefresh(refreshIntervalSeconds);
                        loadRedPoint();
                    }
                });
    }

    private void loadRedPoint() {
        EventHub.postEvent(new ReloadNoticeUnreadCountEvent());
        // A community id of 0 means there is no community, so only the notice-count event is
        // posted.
        int communityId = AppContext.component().homeManager().getCommunityId();
        Ln.debug("call loadRedPoint(): communityId = [%s]", communityId);
        if (communityId != 0) {
            EventHub.postEvent(new ReloadCommunityRedPointEvent(communityId));
        }
    }

    @Override
    @Nullable public IBinder onBind(Intent intent) {
        // No binding is offered; the service is driven only by start commands and bus events.
        return null;
    }

    @Subscribe public void onControlMatchRefreshEvent(ControlMatchRefreshEvent e) {
        Ln.verbose("onControlMatchRefreshEvent:%s", e);
        if (e.getStart()) {
            // The interval is recomputed here because connectivity may have changed while polling
            // was stopped and no network event was handled.
            refreshIntervalSeconds = getRefreshInterval(getApplicationContext());
            startRefresh(refreshIntervalSeconds);
        } else {
            stopRefresh();
            // Stopping also drops the in-flight request, or its onFinish would restart the timer.
            RxHelper.dispose(loadSubscription);
        }
    }

    @Subscribe public void onNetworkChangeEvent(NetworkChangeEvent event) {
        Ln.verbose(String.format("call onNetworkChangeEvent(): event = [%s]", event));
        // Same 5/8 rule as getRefreshInterval, but taken from the event instead of querying
        // connectivity.
        int newRefreshInterval = event.isWifi() ? 5 : 8;
        if (newRefreshInterval == refreshIntervalSeconds) {
            return;
        }
        refreshIntervalSeconds = newRefreshInterval;
        // Only a pending timer is restarted with the new delay; otherwise the new value is used by
        // the next startRefresh call.
        if (refreshTimer != null && !refreshTimer.isDisposed()) {
            startRefresh(refreshIntervalSeconds);
        }
    }

    private int getRefreshInterval(Context context) {
        // A null context falls back to the non-Wi-Fi interval of 8.
        return context != null && Networks.isWifiConnected(context) ? 5 : 8;
    }
}
