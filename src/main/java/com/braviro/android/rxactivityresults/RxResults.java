package com.braviro.android.rxactivityresults;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Starts an activity for its result and emits that result once. The request goes through a
 * headless fragment with its own small request code, so any int (a view id too) can serve as the
 * caller's request code.
 */
public class RxResults {

    private final Activity activity;

    private RxResults(Activity activity) {
        this.activity = activity;
    }

    /**
     * Any activity: the app's screens are plain activities (SimpleActivity) as well as
     * FragmentActivities, so the request goes through a framework fragment.
     */
    public static RxResults fromActivity(Activity activity) {
        return new RxResults(activity);
    }

    public Observable<ActivityResultWrapper> startForResult(Intent intent, int requestCode) {
        return Observable.create(emitter -> ResultFragment.start(activity, intent, requestCode, emitter));
    }

    /**
     * Lives only while its request is out.
     */
    public static class ResultFragment extends Fragment {
        private static final int REQUEST_CODE = 0x2e5;
        private int requestCode;
        private ObservableEmitter<ActivityResultWrapper> emitter;

        static void start(Activity activity, Intent intent, int requestCode,
                          ObservableEmitter<ActivityResultWrapper> emitter) {
            ResultFragment fragment = new ResultFragment();
            fragment.requestCode = requestCode;
            fragment.emitter = emitter;
            fragment.setRetainInstance(true);
            activity.getFragmentManager().beginTransaction().add(fragment, "rx_results_" + requestCode).commitNowAllowingStateLoss();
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
