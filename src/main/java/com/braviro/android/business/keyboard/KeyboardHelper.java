/*
 * Coordinates an input bar with the soft keyboard and an emoji panel inside a
 * SimpleFragmentActivity. Construction adds the emoji fragment to its container, sets
 * adjust-resize input, makes the given EditTexts open the keyboard on click, and picks an adapter.
 * That adapter's listener shows the tools bar while the keyboard or the panel is up. Switching
 * between keyboard and panel first fixes the flexible container's height to the space that will
 * remain, then after 200 ms gives it weight 1 again. Pause events hide both the keyboard and the
 * panel.
 */
package com.braviro.android.business.keyboard;

import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.braviro.android.business.keyboard.event.KeyboardChangeEvent;
import com.braviro.android.business.keyboard.translucent.TranslucentKeyboardAdapter;
import com.braviro.commons.ui.activity.SimpleFragmentActivity;
import com.braviro.commons.ui.lifecycle.ActivityLifeEventType;
import com.braviro.commons.ui.lifecycle.ILifeEventType;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.detector.DetectHelper;
import com.rockerhieu.emojicon.EmojiconGridFragment;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;

import io.reactivex.functions.Consumer;

public class KeyboardHelper implements EmojiconsFragment.OnEmojiconBackspaceClickedListener, EmojiconGridFragment.OnEmojiconClickedListener {

    /**
     * Pixel height given to the emoji fragment container when the panel opens. init reads it from
     * the dp_258 dimension.
     */
    private int popupHeight;

    private AbsKeyboardAdapter keyboardAdapter;
    private SimpleFragmentActivity activity;
    private IKeyboardLayout layout;
    private EmojiconsFragment emojiFragment;
    private View fragmentContainerView;
    private View toolsView;
    private View flexibleContainerView;
    /**
     * create passes false, so setupAdapter builds the common adapter.
     */
    private boolean translucent;

    public static KeyboardHelper create(SimpleFragmentActivity activity, IKeyboardLayout layout, EditText... relEditTexts) {
        // Both the emotion panel flag and the translucent flag are false here.
        return new KeyboardHelper(activity, layout, false, false, relEditTexts);
    }

    private KeyboardHelper(SimpleFragmentActivity activity, IKeyboardLayout layout, boolean emotionPanel, boolean translucent, EditText... relEditTexts) {
        this.activity = activity;
        this.layout = layout;
        this.translucent = translucent;
        // init runs first, so the emoji fragment and adjust-resize mode are in place before the
        // adapter starts watching ll_parent layouts.
        init(emotionPanel, relEditTexts);
        setupAdapter();
        bindLifecycle();
    }

    /**
     * 隐藏表情和软键盘
     */
    private void hideTools() {
        // Unlike hidePanels, this hides the keyboard without checking the adapter's flag and
        // reports nothing back.
        Systems.hideKeyboardForView(layout.getInputText());
        layout.getInputText().clearFocus();
        showKeyboardOrPanel(false, null);
        getToolsView().setVisibility(View.INVISIBLE);
    }

    /**
     * 该方法依赖于软键盘的弹出和收起
     *
     * @return 元素0代表键盘是否显示，元素1代表表情是否显示
     */
    public boolean[] hidePanels() {
        // Reads the flag set by the adapter's callbacks. With the common adapter that flag trails
        // the layout by the detector's 200 ms show delay.
        boolean isKeyboardShown = keyboardAdapter.getKeyboardShown();
        Ln.debug("call beforeShowPopupWindow(): isKeyboardShown:%s", isKeyboardShown);
        if (isKeyboardShown) {
            Systems.hideKeyboardForView(layout.getInputText());
        }
        if (layout.getInputText().hasFocus()) {
            layout.getInputText().clearFocus();
        }
        // Panel state must be read before showKeyboardOrPanel hides the container; read afterwards
        // it would always be false.
        boolean isEmotionShown = isEmojiPanelShown();
        showKeyboardOrPanel(false, null);
        getToolsView().setVisibility(View.INVISIBLE);
        return new boolean[] {isKeyboardShown, isEmotionShown};
    }

    /**
     * @return 返回值代表键盘或表情是否显示
     */
    public boolean isAnyVisible() {
        // Not a pure query: it hides the keyboard and the panel and reports what was visible
        // before. Example: keyboard up and panel hidden give {true, false}, so the result is true.
        boolean[] results = hidePanels();
        return results[0] || results[1];
    }

    public void toggleEmojiPanel(View nextFocusView) {
        if (isEmojiPanelShown()) {
            // With the panel open, this switches to the keyboard for the given view.
            // showKeyboardOrPanel does nothing while the panel is closed, which is why the else
            // branch shows the panel instead.
            showKeyboardOrPanel(true, nextFocusView);
        } else {
            showEmojiPanel();
        }
    }

    private boolean isEmojiPanelShown() {
        return getFragmentContainer().getVisibility() == View.VISIBLE;
    }

    public void showKeyboardFor(View nextFocusView) {
        showKeyboardOrPanel(true, nextFocusView);
    }

    private int getParentId() {
        return R.id.ll_parent;
    }

    private View getFlexibleContainer() {
        // Looks the view up on first use and caches it. The tools view and the fragment container
        // use the same pattern.
        return flexibleContainerView == null ? flexibleContainerView = activity.findViewById(
                R.id.flexible_container) : flexibleContainerView;
    }

    private View getToolsView() {
        return toolsView == null ? toolsView = activity.findViewById(R.id.ll_tools) : toolsView;
    }

    private int getFragmentContainerId() {
        return R.id.fragment_container;
    }

    private View getFragmentContainer() {
        return fragmentContainerView == null ? fragmentContainerView = activity.findViewById(getFragmentContainerId()) : fragmentContainerView;
    }

    private void init(boolean emotionPanel, EditText... relEditTexts) {
        popupHeight = Views.getDimenPixelSize(R.dimen.dp_258);
        // The panel reports to the host activity, which forwards emoji and backspace clicks here.
        emojiFragment = EmojiconsFragment.newInstance(false);
        activity.getSupportFragmentManager().beginTransaction()
                .add(getFragmentContainerId(), emojiFragment, "EmotionFragment")
                .commit();
        // Adjust-resize shrinks the window for the keyboard, which is the height difference
        // KeyboardDetector measures.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (emotionPanel) {
            // emotionPanel is false when called from create, so this keyboard show does not run on
            // that path.
            Systems.showKeyboard(layout.getInputText());
        }

        // Uses the same 200 ms delay as the keyboard branch of showKeyboardOrPanel.
        RxHelper.runInForeground(new Runnable() {
            @Override
            public void run() {
                restoreFlexibleWeight();
            }
        }, 200);

        // Each related EditText opens the keyboard when clicked, which also closes the emoji panel
        // if it is open.
        if (relEditTexts != null && relEditTexts.length > 0) {
            for (EditText text : relEditTexts) {
                DetectHelper.setOnClickListener(text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardHelper.this.showKeyboardFor(v);
                    }
                });
            }
        }
    }

    /**
     * Weight 1 lets the container take the LinearLayout's leftover space again. The fixed height
     * set earlier stays in the params.
     */
    private void restoreFlexibleWeight() {
        ((LinearLayout.LayoutParams) getFlexibleContainer().getLayoutParams()).weight = 1;
    }

    /**
     * Weight 0 makes the explicit height decide the size. The params object is changed in place.
     */
    private void setFlexibleHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getFlexibleContainer().getLayoutParams();
        params.height = height;
        params.weight = 0;
    }

    private void setupAdapter() {
        if (translucent) {
            createTranslucentAdapter();
        } else {
            createCommonAdapter();
        }
    }

    private void createCommonAdapter() {
        // A bar height of 0 means no custom top bar is counted.
        CommonKeyboardAdapter adapter = new CommonKeyboardAdapter(activity,
                new PostBars(0));
        // The activity acts as the lifecycle, so the detector is released on the activity's
        // destroy event.
        adapter.bind(activity, getParentId(), new KeyboardListener());
        keyboardAdapter = adapter;
    }

    private void createTranslucentAdapter() {
        TranslucentKeyboardAdapter adapter = new
                TranslucentKeyboardAdapter(activity, new PostBars(0));
        // The translucent adapter reports through onKeyboardChanged, and the same KeyboardListener
        // handles both kinds of adapter.
        adapter.setOnKeyboardChangedListener(new KeyboardListener());
        keyboardAdapter = adapter;
    }

    private void bindLifecycle() {
        // The raw Consumer casts each pause event to ILifeEventType before hiding the keyboard and
        // the panel.
        activity.observeEvent(ActivityLifeEventType.ACT_ON_PAUSE).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onEvent((ILifeEventType) o);
            }

            public void onEvent(ILifeEventType lifeEventType) {
                KeyboardHelper.this.hideTools();
            }
        });
        activity.observeEvent(ActivityLifeEventType.ACT_ON_DESTROY).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onEvent((ILifeEventType) o);
            }

            public void onEvent(ILifeEventType lifeEventType) {
                KeyboardHelper.this.onDestroyed();
            }
        });
    }

    /**
     * 仅在表情面板显示时生效
     *
     * @param isShowing 为true时切换到软键盘，否则仅收起表情面板
     */
    public void showKeyboardOrPanel(Boolean isShowing, View relEditText) {
        if (!isEmojiPanelShown()) {
            return;
        }

        // The layout is notified on both branches, including the collapse-only path that
        // hidePanels uses.
        layout.onKeyboardShowing();

        if (isShowing) {
            // Example: a 1920 px screen, an 825 px keyboard and a 60 px status bar fix the
            // flexible area at 1035 px. The keyboard height falls back to 43% of the screen when
            // none is cached.
            setFlexibleHeight(Systems.getScreenHeight(activity) -
                    PostBars.getKeyboardHeightOrDefault() - Systems.getStatusBarHeight(activity));
            getFragmentContainer().setVisibility(View.GONE);
            // Replaces the always-hidden input state that showEmojiPanel set.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            Systems.showKeyboard(relEditText);
            RxHelper.runInForeground(new Runnable() {
                @Override
                public void run() {
                    restoreFlexibleWeight();
                }
            }, 200);
        } else {
            getFragmentContainer().setVisibility(View.GONE);
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // No keyboard follows on this path, so the weight is restored at once rather than
            // after a delay.
            restoreFlexibleWeight();
        }
    }

    private void showEmojiPanel() {

        layout.onEmojiPanelShowing();

        Systems.hideKeyboardForView(layout.getInputText());
        getFragmentContainer().getLayoutParams().height = popupHeight;
        getFragmentContainer().setVisibility(View.VISIBLE);
        // The always-hidden state keeps the keyboard closed while the panel is shown.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Example: a 1920 px screen, a 700 px panel and a 60 px status bar leave 1160 px for the
        // flexible area.
        setFlexibleHeight(Systems.getScreenHeight(activity) - popupHeight
                - Systems.getStatusBarHeight(activity));
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        Ln.debug("call onEmojiconBackspaceClicked(): v = [%s]", v);
        // Deletes in the layout's input text rather than the view that was clicked, so emoji input
        // always targets that EditText.
        EmojiconsFragment.backspace(layout.getInputText());
    }

    @Override
    public void onEmojiconClicked(Emojicon emoji) {
        EmojiconsFragment.input(layout.getInputText(), emoji);
    }

    /**
     * Handles callbacks from both adapter types, so the tools bar follows the keyboard whichever
     * adapter reports.
     */
    class KeyboardListener implements IKeyboardVisibilityChangedListener, TranslucentKeyboardAdapter.ITranslucentKeyboardChangedListener {

        private KeyboardListener() {
        }

        @Override
        public void onVisibilityChanged(KeyboardDetector keyboardDetector, KeyboardChangeEvent event, boolean isShown) {
            updateToolsVisibility(isShown);
        }

        @Override
        public void onKeyboardChanged(boolean isVisible) {
            updateToolsVisibility(isVisible);
        }

        private void updateToolsVisibility(boolean visible) {
            Ln.debug("TranslucentKeyboardAdapter_isKeyboardVisible: %s", visible);
            if (visible) {
                getToolsView().setVisibility(View.VISIBLE);
            } else {
                // When the keyboard hides, the tools bar stays visible while the emoji panel is
                // open. Showing the panel hides the keyboard, and that hide event reaches this
                // method.
                if (isEmojiPanelShown()) {
                    getToolsView().setVisibility(View.VISIBLE);
                } else {
                    getToolsView().setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Implemented by the host screen. It supplies the input EditText and is told before the
     * keyboard or the panel opens.
     */
    public interface IKeyboardLayout {

        void onKeyboardShowing();

        void onEmojiPanelShowing();

        EditText getInputText();

    }

    /**
     * Called from the destroy subscription in bindLifecycle. Its body is empty; the detector
     * cleanup runs in CommonKeyboardAdapter's own destroy subscription.
     */
    private void onDestroyed() {
    }
}
