package com.braviro.amateur.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.start.AppRun;
import com.braviro.as.protos.user.PBUser;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * Test plumbing for the job tests: the backend stand-in (before the Application talks to it), a signed-in user, and waiting for the app's requests to come back.
 */
public final class StandInApp {

    private StandInApp() {
    }

    /** The stand-in (AppRun's), started on the port res/values/server.xml names; AppRun.stopServer() after the class. */
    public static StandInServer server() {
        try {
            return AppRun.server();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the user of that id in as the app keeps a login: a token in the store, the user in UserManager. */
    public static PBUser signIn(int userId) {
        String token = "test-token-" + userId;
        PBUser user = server().store.<PBUser>table("user").put(
                server().store.<PBUser>table("user").get(userId).newBuilder().accessToken(token).build());
        AppContext.component().userManager().login(user);
        return user;
    }

    /** A new account without teams, signed in. */
    public static PBUser signInNewUser(String nickName) {
        PBUser user = server().store.<PBUser>table("user").insert(new PBUser.Builder().nickName(nickName)
                .registerDate(System.currentTimeMillis()).build());
        return signIn(user.userId);
    }

    /** A screen's own field (its view model, presenter) that no getter hands out. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + name + " in " + owner.getClass());
    }

    /**
     * Taps a view whose listener takes one tap in 600 ms (OnSingleClickListener, the screens'
     * shared @OnSingleClick listener), waiting that long first.
     */
    public static void tap(android.view.View view) {
        waitOutSingleClick();
        view.performClick();
    }

    /** A finger's tap (touch) on a view whose listener took a tap less than 600 ms ago, waiting that long first. */
    public static void touchAgain(android.view.View view) {
        waitOutSingleClick();
        touch(view);
    }

    private static void waitOutSingleClick() {
        try {
            Thread.sleep(610);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A finger's tap (down, then up) on the middle of the view, given to its window as the screen gives it. */
    public static void touch(android.view.View view) {
        // a finger finds the view where the window last laid it out: a layout asked for (after a
        // scroll, a new row) is done first, as the next frame would
        for (int i = 0; i < 50 && view.getRootView().isLayoutRequested(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's drag from the lower part of the view up to its top, given to its window. */
    public static void swipeUp(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float from = Math.min(at[1] + view.getHeight(), view.getRootView().getHeight()) - 10;
        long now = android.os.SystemClock.uptimeMillis();
        android.view.View root = view.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 20, android.view.MotionEvent.ACTION_MOVE, x, from - i * (from - at[1]) / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 220, android.view.MotionEvent.ACTION_UP, x, at[1], 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The frames a device draws in 600 ms: the clock moves on and the window is drawn, which moves
     * the scrolls on (a tab strip's, a pager sliding to its page) as each frame does.
     */
    public static void frames(android.app.Activity activity) {
        android.view.View window = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            window.draw(canvas);
        }
    }

    /** The latest start of that screen (for a result or not), passing over the starts before it. */
    public static Intent started(Class<? extends android.app.Activity> screen) {
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        Intent found = null;
        for (Intent intent; (intent = app.getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                found = intent;
            }
        }
        if (found == null) {
            throw new AssertionError(screen.getSimpleName() + " was not started");
        }
        return found;
    }

    /** Taps the row of the open popup list (PopupOption) that shows that text. */
    public static void clickPopupItem(String text) {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView list = find(popup.getContentView(), android.widget.ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            android.widget.TextView label = row.findViewById(com.braviro.amateur.R.id.tv_text);
            if (label != null && text.contentEquals(label.getText())) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no popup row " + text);
    }

    private static <T extends android.view.View> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the app has no request out to the stand-in and nothing due on the
     * main looper, twice over (an answer reaches the looper just after its call ends), at most 10 s
     * each: the answers of requests a step set off in the background have all been taken in.
     */
    public static void settle() {
        okhttp3.Dispatcher calls = StandInApp.<javax.inject.Provider<okhttp3.OkHttpClient>>field(AppContext.component(),
                "okHttpApiClientProvider").get().dispatcher();
        for (int i = 0; i < 2; i++) {
            await(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper until done holds (requests go out on background threads), at most 30 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
