package com.braviro.android.rxactivityresults;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Starts an activity for its result and emits that result once. The request goes through a
 * headless fragment with its own small request code, so any int (a view id too) can serve as the
 * caller's request code. A FragmentActivity gets a support fragment; any other activity (the
 * app's data-binding screens are plain activities) a framework one.
 */
public class RxResults {

    private final Activity activity;

    private RxResults(Activity activity) {
        this.activity = activity;
    }

    public static RxResults fromActivity(Activity activity) {
        return new RxResults(activity);
    }

    public Observable<ActivityResultWrapper> startForResult(Intent intent, int requestCode) {
        return Observable.create(emitter -> {
            if (activity instanceof FragmentActivity) {
                ResultFragment.start((FragmentActivity) activity, intent, requestCode, emitter);
            } else {
                PlainResultFragment.start(activity, intent, requestCode, emitter);
            }
        });
    }

    /**
     * Lives only while its request is out.
     */
    public static class ResultFragment extends Fragment {
        private static final int REQUEST_CODE = 0x2e5;
        private int requestCode;
        private ObservableEmitter<ActivityResultWrapper> emitter;

        static void start(FragmentActivity activity, Intent intent, int requestCode,
                          ObservableEmitter<ActivityResultWrapper> emitter) {
            ResultFragment fragment = new ResultFragment();
            fragment.requestCode = requestCode;
            fragment.emitter = emitter;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "rx_results_" + requestCode).commitNowAllowingStateLoss();
            fragment.startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int code, int resultCode, Intent data) {
            if (code != REQUEST_CODE || emitter == null) {
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            ObservableEmitter<ActivityResultWrapper> handOn = emitter;
            emitter = null;
            handOn.onNext(new ActivityResultWrapper(requestCode, resultCode, data));
            handOn.onComplete();
        }
    }

    /**
     * The same for an activity without support fragments: a framework fragment, which gets the
     * activity's result for its own request.
     */
    @SuppressWarnings("deprecation")
    public static class PlainResultFragment extends android.app.Fragment {
        private static final int REQUEST_CODE = 0x2e5;
        private int requestCode;
        private ObservableEmitter<ActivityResultWrapper> emitter;

        static void start(Activity activity, Intent intent, int requestCode,
                          ObservableEmitter<ActivityResultWrapper> emitter) {
            PlainResultFragment fragment = new PlainResultFragment();
            fragment.requestCode = requestCode;
            fragment.emitter = emitter;
            activity.getFragmentManager().beginTransaction().add(fragment, "rx_results_" + requestCode).commitAllowingStateLoss();
            activity.getFragmentManager().executePendingTransactions();
            fragment.startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int code, int resultCode, Intent data) {
            if (code != REQUEST_CODE || emitter == null) {
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            ObservableEmitter<ActivityResultWrapper> handOn = emitter;
            emitter = null;
            handOn.onNext(new ActivityResultWrapper(requestCode, resultCode, data));
            handOn.onComplete();
        }
    }
}
