/*
 * Runs a 60-second countdown for an SmsViewModel held through a weak reference. start builds the
 * instance and runs it on a new thread. run subscribes to a one-second Rx interval, sends each
 * remaining second to updateCountDown, calls onRequestEnd on error and resetCountDown on
 * completion. clearModel drops the reference, so a run that has not yet read the model does
 * nothing.
 */
package com.braviro.amateur.utils;

import android.annotation.SuppressLint;

import com.braviro.amateur.modules.mine.viewmodel.sms.SmsViewModel;
import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class TimeCuts implements Runnable {

    /**
     * Starting value of the countdown. Both the number of ticks taken and the mapping to remaining
     * seconds are derived from it, and completion writes 60 back.
     */
    private int countdownSeconds = 60;

    /**
     * Held weakly so this object does not keep the view model alive. Once run has read the model,
     * the subscription's callbacks hold it strongly until the stream ends.
     */
    private volatile WeakReference<SmsViewModel> modelRef;

    private TimeCuts(SmsViewModel model) {
        modelRef = new WeakReference<>(model);
    }

    public static TimeCuts start(SmsViewModel model) {
        TimeCuts timeCuts = new TimeCuts(model);
        new Thread(timeCuts).start();
        return timeCuts;
    }

    public void clearModel() {
        modelRef.clear();
    }

    private SmsViewModel getModel() {
        if (modelRef != null) {
            SmsViewModel viewModel = modelRef.get();
            return viewModel != null ? viewModel : null;
        }
        return null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void run() {
        final SmsViewModel model = getModel();
        // Returns without subscribing if the reference was cleared or the view model was
        // collected.
        if (model == null) return;

        // 每秒发射一次剩余秒数,从 countdownSeconds 倒数到 0
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(l -> countdownSeconds - l)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription is made, before the first tick, and clears
                        // the model's requesting and counting flags.
                        model.setRequesting(false);
                        model.setCounting(false);
                    }
                })
                .compose(RxHelper.mainToMain())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // With countdownSeconds at 60, take(61) lets 61 ticks through, mapped from
                        // 60 − 0 = 60 down to 60 − 60 = 0.
                        model.updateCountDown(aLong);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error ends the stream through onRequestEnd, and the completion action
                        // below does not run.
                        model.onRequestEnd();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        model.resetCountDown();
                        // Writes the starting value back after completion, so a later run on this
                        // instance counts from 60 again.
                        countdownSeconds = 60;
                    }
                });
    }
}
