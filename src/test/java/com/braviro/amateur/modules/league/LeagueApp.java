package com.braviro.amateur.modules.league;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.location.PBLocation;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;

import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the league job tests share: the backend stand-in (one a test), the start's config, a
 * signed-in user of the seed, Guangzhou as the current city, and screens made from the intents
 * the app starts.
 */
final class LeagueApp {

    /** The stand-in of the running test (the shared one of StandInApp / AppRun). */
    static StandInServer server;

    private LeagueApp() {
    }

    /** A fresh stand-in for each test: the jobs change its store. */
    static void startServer() {
        server = StandInApp.server();
    }

    static void stopServer() {
        for (org.robolectric.android.controller.ActivityController<?> screen : opened) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished or failed to start
            }
        }
        opened.clear();
        // the next test starts logged out (the login is kept on disk)
        AppContext.component().userManager().logout();
        AppRun.stopServer();
        server = null;
    }

    /** Runs the main looper until the condition holds (the app's answers come back on it). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** What the start has done before any screen: the basic config (hosts) loaded; Guangzhou chosen. */
    static void startApp() throws Exception {
        new com.braviro.amateur.modules.main.ui.AppHelper();
        waitFor(() -> {
            try {
                return AppContext.component().basicConfigManager().getDefaultHost() != null;
            } catch (RuntimeException | AssertionError notYet) {
                return false;
            }
        });
        AppContext.component().locationManager().setCurrentCity(new City(server.store.<PBLocation>table("location").get(440100)));
    }

    /** Logs in a seed user (1 张伟 captain of team 1 and manager of league 6, 2 李娜 manager of leagues 2 and 3, 3 王强 captain of team 3). */
    static PBUser signIn(int userId) {
        return StandInApp.signIn(userId);
    }

    /** The screens a test made: destroyed after it, so none of them stays on the app-wide event bus. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        opened.add(screen);
        T activity = screen.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Closes a screen the test made, as the back key does: paused, stopped and destroyed. */
    static void close(Activity activity) {
        for (java.util.Iterator<org.robolectric.android.controller.ActivityController<?>> it = opened.iterator(); it.hasNext(); ) {
            org.robolectric.android.controller.ActivityController<?> screen = it.next();
            if (screen.get() == activity) {
                it.remove();
                screen.pause().stop().destroy();
            }
        }
    }

    /** The screen the given one starts next (waited for), made and resumed; it must be of the given type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // the screen may start once an answer of the stand-in is in
        for (int i = 0; i < 300 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        Intent started = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started from " + from.getClass().getSimpleName(), started != null);
        assertTrue("started " + started.getComponent().getClassName(), type.getName().equals(started.getComponent().getClassName()));
        return open(type, started);
    }

    /** Opens an app link through the router, as a notice or a share does, and makes the screen it starts. */
    static <T extends Activity> T openLink(String link, Class<T> type) {
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        com.braviro.android.common.router.Router.open(top, link);
        return next(top, type);
    }

    /** The row of a member of the join screens' list, as the screen lays it out. */
    static com.braviro.amateur.databinding.TeamMemberItemBinding memberRow(com.braviro.amateur.modules.league.ui.join.LeagueJoinActivity join, int index)
            throws InterruptedException {
        return android.databinding.DataBindingUtil.getBinding(laidOutRow(join.getBinding().recyclerView, index));
    }

    /** The row view of an item of a list (header rows counted) as the window lays it out, once it is there. */
    static View laidOutRow(android.support.v7.widget.RecyclerView list, int adapterPosition) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(adapterPosition) != null);
        return list.findViewHolderForAdapterPosition(adapterPosition).itemView;
    }

    /** The items of a list, inside a header/footer wrapper or not. */
    @SuppressWarnings("unchecked")
    static <T> java.util.List<T> items(android.support.v7.widget.RecyclerView list) {
        android.support.v7.widget.RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof com.braviro.commonui.view.paging.HeaderAndFooterRecyclerViewAdapter) {
            adapter = ((com.braviro.commonui.view.paging.HeaderAndFooterRecyclerViewAdapter) adapter).getInnerAdapter();
        }
        return new java.util.ArrayList<>(((com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter<T>) adapter).getItems());
    }

    private static long lastClick;

    /**
     * A tap. Taps come at least 650 ms apart, as a person's do: the app's screens drop a tap that
     * follows another on the same handler within 600 ms (OnSingleClickListener).
     */
    static void click(View view) throws InterruptedException {
        long wait = 650 - (System.currentTimeMillis() - lastClick);
        if (wait > 0) {
            Thread.sleep(wait);
        }
        lastClick = System.currentTimeMillis();
        assertTrue("cannot tap " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's tap on a view as the window shows it, the form or list around it scrolled to it
     * first as a user would; at least 650 ms after the last tap, as with click.
     */
    static void touch(View view) throws InterruptedException {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        assertTrue("not on screen: " + view, view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect()));
        long wait = 650 - (System.currentTimeMillis() - lastClick);
        if (wait > 0) {
            Thread.sleep(wait);
        }
        lastClick = System.currentTimeMillis();
        StandInApp.touch(view);
    }

    /** The row view of an item of a list, header rows counted: the one on screen, or one made and bound for it. */
    @SuppressWarnings("unchecked")
    static View row(android.support.v7.widget.RecyclerView list, int adapterPosition) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        android.support.v7.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(adapterPosition);
        if (holder == null) {
            android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> adapter =
                    (android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder>) list.getAdapter();
            holder = adapter.createViewHolder(list, adapter.getItemViewType(adapterPosition));
            adapter.bindViewHolder(holder, adapterPosition);
        }
        return holder.itemView;
    }

    /** The child fragment of the given type a fragment holds (a page of its pager), or null. */
    static <T extends android.support.v4.app.Fragment> T childOf(android.support.v4.app.Fragment parent, Class<T> type) {
        for (android.support.v4.app.Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        return null;
    }

    /** The result a screen finished with, handed back to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.getClass().getSimpleName() + " still open", finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the item at the index of a list popup (PopupOption) the screen just showed. */
    static void pickFromPopup(int index) {
        android.widget.PopupWindow popup = shadowOf(com.braviro.amateur.AppContext.app()).getLatestPopupWindow();
        assertTrue("no popup", popup != null && popup.isShowing());
        android.widget.ListView list = popup.getContentView().findViewById(com.braviro.amateur.R.id.lv_menu);
        int position = index + list.getHeaderViewsCount();
        list.performItemClick(null, position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the item at the index of the app's popup menu (PopupMenu) the screen just showed. */
    static void pickFromMenu(int index) throws InterruptedException {
        android.widget.PopupWindow popup = shadowOf(com.braviro.amateur.AppContext.app()).getLatestPopupWindow();
        assertTrue("no menu", popup != null && popup.isShowing());
        android.support.v7.widget.RecyclerView list = find(popup.getContentView(), android.support.v7.widget.RecyclerView.class);
        click(row(list, index));
    }

    /** The first view of the type in a view tree. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A day of the month a calendar shows. */
    static View day(com.braviro.amateur.modules.calendar.view.CalendarView calendar, int day) {
        com.braviro.amateur.modules.calendar.view.MonthView page = ((com.braviro.amateur.modules.calendar.CalendarPagerAdapter) calendar.getAdapter())
                .getMonthViews().get(calendar.getCurrentItem());
        for (int i = 0; i < page.getChildCount(); i++) {
            if (Integer.valueOf(day).equals(page.getChildAt(i).getTag())) {
                return page.getChildAt(i);
            }
        }
        throw new AssertionError("no day " + day);
    }
}
