/*
 * Watches keyboard visibility for a normal window. bind attaches a KeyboardDetector to a parent
 * view's global layout events and sends the detector's callbacks through a wrapper listener. The
 * wrapper drops events whose source tag differs from the detector's, stores the shown state on the
 * base class, and passes the change on to the caller's listener through a SingleLastEmitter. On a
 * show event it also schedules a keyboard height measurement through PostBars. The lifecycle's
 * destroy event unregisters the detector's broadcast receiver and disposes the emitter.
 */
package com.braviro.android.business.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;

import com.braviro.android.business.keyboard.event.KeyboardChangeEvent;
import com.braviro.commons.core.event.ext.SingleLastEmitter;
import com.braviro.commons.ui.lifecycle.ActivityLifeEventType;
import com.braviro.commons.ui.lifecycle.ILifeCycle;
import com.braviro.commons.ui.lifecycle.ILifeEventType;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.functions.Consumer;

public class CommonKeyboardAdapter extends AbsKeyboardAdapter {

    /**
     * Created only when wrapListener gets a non-null listener and null otherwise, which is why
     * emit and dispose are both guarded.
     */
    private SingleLastEmitter<ChangedEventWrapper> changeEmitter;

    public CommonKeyboardAdapter(final Activity activity, PostBars heightHelper) {
        super(activity, heightHelper);
    }

    /**
     * The activity must contain a view with parentId. The detector's receiver is unregistered and
     * the change emitter disposed when the lifecycle emits ACT_ON_DESTROY.
     */
    @SuppressLint("CheckResult")
    public void bind(ILifeCycle lifeCycle, @IdRes int parentId, final IKeyboardVisibilityChangedListener listener) {
        final View parentView = activity.findViewById(parentId);
        // The activity's hash code is the detector's source tag. The detector stamps this tag on
        // every event it fires, and the wrapper compares each event against it.
        final KeyboardDetector keyboardDetector = new KeyboardDetector(activity, String.valueOf(activity.hashCode()), parentView, wrapListener(listener));
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardDetector);
        lifeCycle.observeEvent(ActivityLifeEventType.ACT_ON_DESTROY).subscribe(new Consumer<ILifeEventType>() {
            @Override
            public void accept(ILifeEventType eventType) {
                keyboardDetector.unregisterReceiver();
                if (changeEmitter != null) {
                    changeEmitter.dispose();
                }
            }
        });
    }

    @NonNull
    private IKeyboardVisibilityChangedListener wrapListener(final IKeyboardVisibilityChangedListener listener) {
        if (listener != null) {
            // The caller's listener is called only from this emitter's consumer, which unpacks the
            // wrapper's three fields. The emitter is built with a 50 ms argument.
            changeEmitter = new SingleLastEmitter<>(50L, ChangedEventWrapper.class, new Consumer<ChangedEventWrapper>() {
                @Override
                public void accept(ChangedEventWrapper wrapper) {
                    listener.onVisibilityChanged(wrapper.detector, wrapper.event, wrapper.shown);
                }
            });
        }
        return new IKeyboardVisibilityChangedListener() {
            @Override
            public void onVisibilityChanged(KeyboardDetector detector, KeyboardChangeEvent event, boolean shown) {
                Ln.debug("call onKeyboardVisibilityChangedEvent(): from = [%s], isShown = [%s], keyboardDetector.getFrom():[%s]",
                        event.from, event.isShown, detector.getFrom());
                if (!Strings.isEqual(event.from, detector.getFrom())) {
                    return;
                }
                // The shown flag is stored before the emitter is asked to deliver, so
                // KeyboardHelper.hidePanels sees the new state through getKeyboardShown.
                setKeyboardShown(shown);
                if (changeEmitter != null) {
                    changeEmitter.emit(new ChangedEventWrapper(detector, event, shown));
                }
                // Only show events trigger a height measurement, so hiding the keyboard leaves the
                // cached height as it is.
                if (event.isShown) {
                    PostBars.handleKeyboardEvent(heightHelper, activity);
                }
            }
        };
    }

    /**
     * Bundles the three callback arguments into one object so they can pass through the emitter,
     * which carries a single type.
     */
    static final class ChangedEventWrapper {
        KeyboardDetector detector;
        KeyboardChangeEvent event;
        boolean shown;

        public ChangedEventWrapper(KeyboardDetector detector, KeyboardChangeEvent event, boolean shown) {
            this.detector = detector;
            this.event = event;
            this.shown = shown;
        }

    }

}
