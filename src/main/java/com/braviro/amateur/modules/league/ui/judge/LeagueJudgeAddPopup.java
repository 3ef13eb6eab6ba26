/*
 * Builds and runs a popup form for entering a judge's name and mobile number for one league. The
 * owner constructs it with a parent view and a league id, sets the add and contact callbacks, then
 * calls bindListeners once. showAt opens the popup with the keyboard on the mobile field. Pressing
 * add turns the inputs into a PBJudge through buildJudge and hands it to the add callback, and
 * clearInputs resets the form after a save.
 */
package com.braviro.amateur.modules.league.ui.judge;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.PopupLeagueJudgeManageAddBinding;
import com.braviro.amateur.view.popup.PopupWindows;
import com.braviro.as.protos.match.PBJudge;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class LeagueJudgeAddPopup {

    /**
     * Receives the result of buildJudge, which is null when the name is blank. The field is read
     * at click time, so it may be set before or after bindListeners.
     */
    private Consumer<PBJudge> judgeAddListener;
    private Action contactListener;
    private PopupLeagueJudgeManageAddBinding binding;
    private PopupWindows popupWindows;
    /**
     * Copied into every PBJudge built by buildJudge.
     */
    private Integer leagueId;

    public LeagueJudgeAddPopup(View parent, Integer leagueId) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.popup_league_judge_manage_add, null, false);
        this.leagueId = leagueId;
        initPopup(parent);
    }

    public PopupLeagueJudgeManageAddBinding getBinding() {
        return binding;
    }

    public void setJudgeAddListener(Consumer<PBJudge> judgeAddListener) {
        this.judgeAddListener = judgeAddListener;
    }

    public void setContactListener(Action contactListener) {
        this.contactListener = contactListener;
    }

    private void initPopup(View parent) {
        popupWindows = new PopupWindows(parent);
        popupWindows.setOutsideTouchable(false);
        popupWindows.setOnDismissListener(() -> popupWindows.dismiss());
        popupWindows.setContentView(binding.getRoot());
        popupWindows.setOutsideTouchable(false);
        // Starts with the phone icon highlighted, which matches showAt putting the keyboard on the
        // mobile field.
        binding.managePhoneIcon.setSelected(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindListeners() {
        binding.mobileCleanIcon.setOnClickListener(view -> {
            binding.judgeMobileInput.setText(null);
        });
        binding.addressBookIcon.setOnClickListener(view -> {
            // Any exception from the callback is caught and only logged, including the
            // NullPointerException raised when no contact listener was set.
            try {
                contactListener.run();
            } catch (Exception ex) {
                Ln.debug("ivAddressBook error:%s", ex);
            }
        });

        // Returning false leaves the touch to the EditText for focus and cursor handling, while
        // ACTION_DOWN only swaps which of the two icons is highlighted.
        binding.judgeMobileInput.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.managePhoneIcon.setSelected(true);
                binding.managePersonIcon.setSelected(false);
            }
            return false;
        });

        binding.judgeNameInput.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.managePhoneIcon.setSelected(false);
                binding.managePersonIcon.setSelected(true);
            }
            return false;
        });

        binding.judgeMobileInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the mobile field holds non-blank text.
                binding.mobileCleanIcon.setVisibility(Strings.anyBlank(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });

        binding.judgeNameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Add stays disabled until the name is non-blank, and the mobile field has no
                // effect on it.
                binding.addButton.setEnabled(Strings.allNotBlank(s.toString()));
            }
        });

        binding.addButton.setOnClickListener(view -> {
            if (judgeAddListener != null) {
                try {
                    judgeAddListener.accept(buildJudge());
                } catch (Exception ex) {
                    Ln.debug("actionJudgeAdd error:%s", ex);
                }
            }
        });
    }

    /**
     * For a blank name this shows a toast and returns null, and the popup stays open. Otherwise it
     * dismisses the popup and removes every ' ' character from both fields, so "12 34" becomes
     * "1234". Tabs and other whitespace are kept.
     */
    public PBJudge buildJudge() {
        if (Strings.anyBlank(binding.judgeNameInput.getText().toString())) {
            ToastHelper.show(Views.getString(R.string.judge_empty));
            return null;
        }
        popupWindows.dismiss();
        return new PBJudge.Builder().name(binding.judgeNameInput.getText().toString().replace(" ", ""))
                .mobile(binding.judgeMobileInput.getText().toString().replace(" ", ""))
                .leagueId(leagueId).build();
    }

    public void showAt(int paddingTop) {
        // paddingTop is passed straight to showAtY as the vertical position. The activity supplies
        // its separator's Y.
        Systems.showKeyboard(binding.judgeMobileInput);
        popupWindows.showAtY(paddingTop);
    }

    public void clearInputs() {
        // Setting null text fires the watchers added in bindListeners, which hide the clear icon
        // and disable the add button again.
        binding.judgeNameInput.setText(null);
        binding.judgeMobileInput.setText(null);
    }
}
