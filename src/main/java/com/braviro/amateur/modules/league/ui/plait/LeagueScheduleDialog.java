/*
 * Dialog for editing a schedule's round name and round count, built only through its Builder. The
 * builder inflates the layout with the two starting values and wires cancel to dismiss. When a
 * listener is set, confirm passes back the edited name and the parsed number. show skips a dialog
 * whose context is already destroyed, and it logs any exception from showing instead of throwing
 * it.
 */
package com.braviro.amateur.modules.league.ui.plait;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.LeagueSchedulePlaitDialogBinding;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;

public class LeagueScheduleDialog extends Dialog {
    /**
     * Private, so instances come only from Builder.build, which uses the core_dialog style.
     */
    private LeagueScheduleDialog(Context context) {
        this(context, R.style.core_dialog);
    }

    private LeagueScheduleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        try {
            if (Views.isContextDestroyed(getContext())) {
                return;
            }
            super.show();
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "execution occurs error:" + e);
        }
    }

    public static class Builder {
        private Context context;
        private String firstValue;
        private Integer secondValue;
        private OnPositiveClickListener positiveClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setFirstValue(String firstValue) {
            this.firstValue = firstValue;
            return this;
        }

        public Builder setSecondValue(Integer secondValue) {
            this.secondValue = secondValue;
            return this;
        }

        /**
         * @param positiveClickListener 设置positive按钮监听器
         */
        public Builder setPositiveClickListener(OnPositiveClickListener positiveClickListener) {
            this.positiveClickListener = positiveClickListener;
            return this;
        }

        public LeagueScheduleDialog build() {
            LeagueScheduleDialog dialog = new LeagueScheduleDialog(context);
            dialog.setContentView(createContentView(dialog));
            Views.fitDialogWidth(dialog);
            return dialog;
        }

        @NonNull
        private View createContentView(LeagueScheduleDialog dialog) {
            LeagueSchedulePlaitDialogBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.league_schedule_plait_dialog, null, false);

            binding.dtvRoundName.setTextRight(firstValue);
            // String.valueOf on a null Integer writes the text "null" into the field.
            binding.dtvRoundNum.setTextRight(String.valueOf(secondValue));

            binding.btnCancel.setOnClickListener((v) -> dialog.dismiss());
            // Without a listener the confirm button has no handler. With one, the dialog is not
            // dismissed here, so the listener must dismiss it when that is wanted.
            if (positiveClickListener != null) {
                binding.btnConfirm.setOnClickListener((v) -> {
                    // Both values are read back from the fields at click time, so edits made in
                    // the dialog are returned; the count goes through Numbers.parseInt.
                    positiveClickListener.onPositiveClick(dialog, Dialog.BUTTON_POSITIVE,
                            binding.dtvRoundName.getTextRight(), Numbers.parseInt(binding.dtvRoundNum.getTextRight()));
                });
            }
            return binding.getRoot();
        }
    }

    public interface OnPositiveClickListener {
        /**
         * name is the round-name field's text and teamCount is the parsed round-number field.
         */
        void onPositiveClick(DialogInterface dialog, int which, String name,
                             Integer teamCount);
    }
}
