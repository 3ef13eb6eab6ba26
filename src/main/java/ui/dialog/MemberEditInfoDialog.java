/*
 * Builds a dialog for editing a team member's name, phone and shirt number, and for picking one of
 * four field positions. Builder collects initial values and flags. create() inflates a generic
 * edit-dialog frame, swaps the member form into its message area, and binds each field, the
 * position radio buttons and the two action buttons. Confirming reads the trimmed field texts and
 * the checked position, then passes them to OnPositiveClickListener after a name check. The dialog
 * class itself only guards show() against a destroyed context and hides the keyboard on dismiss.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.as.protos.team.PBPlayerPosition;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;

/**
 * 设置球员信息弹框
 *
 * 主要是球员名字、报名手机号以及球衣号码
 */
public class MemberEditInfoDialog extends Dialog {

    /**
     * Frame layout inflated first; its ll_dialog_message container receives the member form, and
     * it supplies the confirm, cancel and separator views.
     */
    private static final int EDIT_LAYOUT_ID = R.layout.edit_dialog;

    /**
     * Uses the core_dialog theme; both constructors are private, so instances come only from
     * Builder.create().
     */
    private MemberEditInfoDialog(Context context) {
        this(context, R.style.core_dialog);
    }

    private MemberEditInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        // Showing is skipped when the context is already destroyed, and any exception from the
        // base show() is logged rather than propagated, so callers never see a failure from this
        // call.
        try {
            if (Views.isContextDestroyed(getContext())) {
                return;
            }
            super.show();
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "execution occurs error:" + e);
        }
    }

    /**
     * The cancel button's default handler and Dialog.cancel both end up here, so the keyboard is
     * hidden on those closing paths too.
     */
    @Override
    public void dismiss() {
        // enforce hide keyboard
        Systems.forceHideKeyboard(getWindow());
        super.dismiss();
    }

    /**
     * Defaults: goalkeeper position, both buttons visible, cancelable, and phone, name and phone
     * editing all off until their setters are called.
     */
    public static class Builder {
        private Context context;

        private String phoneText;
        private String nameText;
        private String numberText;
        /**
         * The goalkeeper radio button starts checked unless another position is set.
         */
        private PBPlayerPosition position = PBPlayerPosition.POSITION_GOALKEEPER;
        private OnPositiveClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private String positiveText;
        private String negativeText;
        /**
         * Hiding either button also hides the separator line between them.
         */
        private boolean negativeVisible = true;
        private boolean positiveVisible = true;
        private boolean cancelable = true;
        private int gravity = Gravity.CENTER;

        /**
         * When false, bindPhoneField does nothing, so the phone row keeps whatever state the
         * layout defines and phoneText is never shown.
         */
        private boolean phoneEnabled;
        /**
         * Controls whether the name field can be edited, and also whether an empty name blocks
         * submit.
         */
        private boolean nameEnabled;
        /**
         * Only matters when phoneEnabled is true and phoneText is not blank by Strings.anyBlank;
         * otherwise the phone field stays editable.
         */
        private boolean phoneEditable;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 显示手机号码
         * @param visible 是否显示手机号
         */
        public Builder setPhoneEnabled(boolean visible) {
            this.phoneEnabled = visible;
            return this;
        }

        /**
         * 设置球员名称是否生效
         * @param enabled 是否生效
         */
        public Builder setNameEnabled(boolean enabled) {
            this.nameEnabled = enabled;
            return this;
        }

        /**
         * 手机号是否可编辑（若已设置过，则无法编辑）
         * @param phoneEditable 是否可编辑
         */
        public Builder setPhoneEditable(boolean phoneEditable) {
            this.phoneEditable = phoneEditable;
            return this;
        }

        /**
         * 可编辑手机号
         * @param phoneText 默认手机号
         */
        public Builder setPhoneText(String phoneText) {
            this.phoneText = phoneText;
            return this;
        }

        public Builder setNameText(String nameText) {
            this.nameText = nameText;
            return this;
        }

        public Builder setNumberText(String numberText) {
            this.numberText = numberText;
            return this;
        }

        public Builder setPosition(PBPlayerPosition position) {
            this.position = position;
            return this;
        }

        public Builder setPositiveListener(OnPositiveClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog with fresh views, but the builder's listeners and flags
         * are shared by every dialog it creates, and submit reads nameEnabled and positiveListener
         * at click time.
         */
        public MemberEditInfoDialog create() {
            MemberEditInfoDialog dialog = new MemberEditInfoDialog(context);
            dialog.setContentView(createContentView(dialog));
            Views.fitDialogWidth(dialog);

            return dialog;
        }

        @NonNull
        private View createContentView(MemberEditInfoDialog dialog) {
            View dialogView;

            // The frame is inflated with no parent, so explicit WRAP_CONTENT params are attached
            // before it becomes the content view.
            dialogView = View.inflate(context, EDIT_LAYOUT_ID, null);
            dialogView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));

            // 设置弹框内容
            View editDialogView = View.inflate(context, R.layout.team_member_edit_info, null);
            // 完善信息处理
            LinearLayout contentLayout = (LinearLayout) dialogView.findViewById(R.id.ll_dialog_message);
            // Anything already in the frame's message container is cleared so only the member form
            // shows there.
            contentLayout.removeAllViews();
            contentLayout.addView(editDialogView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ));

            // Lookups go through dialogView because the form now sits inside the frame's view
            // hierarchy.
            LinearLayout llPhone = (LinearLayout) dialogView.findViewById(R.id.ll_phone);
            EditText etPhone = (EditText) dialogView.findViewById(R.id.et_phone);
            ImageView ivPhoneClean = (ImageView) dialogView.findViewById(R.id.iv_phone_clean);
            ImageView ivPhone = (ImageView) dialogView.findViewById(R.id.iv_phone);

            LinearLayout llName = (LinearLayout) dialogView.findViewById(R.id.ll_name);
            ImageView ivName = (ImageView) dialogView.findViewById(R.id.iv_name);
            EditText etName = (EditText) dialogView.findViewById(R.id.et_name);
            ImageView ivNameClean = (ImageView) dialogView.findViewById(R.id.iv_name_clean);
            bindPhoneField(llPhone, etPhone, ivPhoneClean, ivPhone);
            bindNameField(llName, etName, ivName, ivNameClean);


            // 球衣号码处理
            LinearLayout llNumber = (LinearLayout) dialogView.findViewById(R.id.ll_number);
            ImageView ivNumber = (ImageView) dialogView.findViewById(R.id.iv_number);
            EditText etNumber = (EditText) dialogView.findViewById(R.id.et_number);
            ImageView ivNumberClean = (ImageView) dialogView.findViewById(R.id.iv_number_clean);
            // An unknown position together with number "-1" shows an empty field rather than the
            // literal -1; any other combination shows numberText as given, and null leaves the
            // field empty.
            if (position == PBPlayerPosition.POSITION_UNKNOWN && "-1".equals(numberText)) {
                etNumber.setText(null);
            } else {
                etNumber.setText(numberText);
            }
            // Number length is capped by the team_member_number_max_length integer resource.
            Views.setMaxLength(etNumber, context.getResources().getInteger(R.integer.team_member_number_max_length));
            // Focus is mirrored into the selected state of the number row and its icon.
            etNumber.setOnFocusChangeListener((v, hasFocus) -> {
                llNumber.setSelected(hasFocus);
                ivNumber.setSelected(hasFocus);
            });
            etNumber.addTextChangedListener(new SimpleTextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // The clear icon shows only when the text has non-space characters, so "  "
                    // keeps it INVISIBLE, which still reserves its space, unlike GONE.
                    ivNumberClean.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.INVISIBLE);
                }
            });
            ivNumberClean.setOnClickListener(v -> etNumber.setText(null));

            RadioButton radioButtonGk = (RadioButton) dialogView.findViewById(R.id.rb_goalkeeper);
            RadioButton radioButtonDf = (RadioButton) dialogView.findViewById(R.id.rb_backfielder);
            RadioButton radioButtonMf = (RadioButton) dialogView.findViewById(R.id.rb_midfielder);
            RadioButton radioButtonFw = (RadioButton) dialogView.findViewById(R.id.rb_forward);
            bindPositionButtons(radioButtonGk, radioButtonDf, radioButtonMf, radioButtonFw);

            // 加载按钮处理
            Button btnConfirm = (Button) dialogView.findViewById(R.id.btn_dialog_confirm);
            Button btnCancel = (Button) dialogView.findViewById(R.id.btn_dialog_cancel);
            View separatorLine = dialogView.findViewById(R.id.view_separator);
            // A null positiveText keeps the layout's own confirm label.
            if (positiveText != null) {
                btnConfirm.setText(positiveText);
            }
            // Without a positive listener the confirm button gets no click handler here, so submit
            // never runs.
            if (positiveListener != null) {
                btnConfirm.setOnClickListener(v -> {
                    // The checked button is read at click time; if none is checked, for example
                    // after opening with POSITION_UNKNOWN, position stays null and is passed on as
                    // null.
                    PBPlayerPosition position = null;
                    if (radioButtonGk.isChecked()) {
                        position = PBPlayerPosition.POSITION_GOALKEEPER;
                    } else if (radioButtonDf.isChecked()) {
                        position = PBPlayerPosition.POSITION_BACKFIELDER;
                    } else if (radioButtonMf.isChecked()) {
                        position = PBPlayerPosition.POSITION_MIDFIELDER;
                    } else if (radioButtonFw.isChecked()) {
                        position = PBPlayerPosition.POSITION_FORWARD;
                    }
                    submit(dialog, etPhone, etName, etNumber, position);
                });
            }
            bindActionButtons(dialog, btnConfirm, btnCancel, separatorLine);
            return dialogView;
        }

        /**
         * Applies visibility, labels and cancel behaviour; setCancelable also decides whether the
         * back key can close the dialog.
         */
        private void bindActionButtons(MemberEditInfoDialog dialog, Button btnConfirm, Button btnCancel, View separatorLine) {
            if (!positiveVisible) {
                btnConfirm.setVisibility(View.GONE);
                separatorLine.setVisibility(View.GONE);
            }

            if (negativeText != null) {
                btnCancel.setText(negativeText);
            }
            // By default, cancel just dismisses; a negativeListener replaces that behaviour and
            // must dismiss the dialog itself if needed.
            btnCancel.setOnClickListener(v -> {
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dialog.dismiss();
                }
            });
            if (!negativeVisible) {
                btnCancel.setVisibility(View.GONE);
                separatorLine.setVisibility(View.GONE);
            }
            dialog.setCancelable(cancelable);
        }

        /**
         * All three texts are trimmed, but only the name is checked, and only when nameEnabled, so
         * an empty phone or number reaches the listener as "". The dialog stays open; the listener
         * receives it and decides whether to close it.
         */
        private void submit(MemberEditInfoDialog dialog, EditText etPhone, EditText etName, EditText etNumber, PBPlayerPosition position) {
            String phone = etPhone.getText().toString().trim();
            String name = etName.getText().toString().trim();
            String number = etNumber.getText().toString().trim();

            // An empty trimmed name shows a toast and returns without calling the listener.
            if (nameEnabled && name.length() == 0) {
                ToastHelper.show("昵称不能为空");
                return;
            }

            positiveListener.onPositiveClick(dialog, DialogInterface.BUTTON_POSITIVE, phone, name, number, position);
        }

        /**
         * The name is set before the watcher is attached, so the initial text does not trigger it,
         * and the clear icon keeps its layout visibility until the first edit.
         */
        private void bindNameField(LinearLayout llName, EditText etName, ImageView ivName, ImageView ivNameClean) {
            etName.setText(nameText);

            // The limit is twice the team_member_create_max_length resource; with a value of 10,
            // the field accepts 20 characters.
            Views.setMaxLength(etName, context.getResources().getInteger(R.integer.team_member_create_max_length) * 2);

            // 名称处理
            if (!nameEnabled) {    // 设置为不可用
                // When disabled, the row, icon and text are all switched off and the clear icon is
                // removed entirely, so no focus or text listeners are attached.
                llName.setEnabled(false);
                ivName.setEnabled(false);
                etName.setEnabled(false);
                ivNameClean.setVisibility(View.GONE);
            } else {
                etName.setOnFocusChangeListener((v, hasFocus) -> {
                    llName.setSelected(hasFocus);
                    ivName.setSelected(hasFocus);
                });
                etName.addTextChangedListener(new SimpleTextWatcher() {

                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        ivNameClean.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.INVISIBLE);
                    }
                });
                ivNameClean.setOnClickListener(v -> etName.setText(null));
            }
        }

        /**
         * Runs only when phoneEnabled is true; the row is made visible and filled with phoneText.
         * The field stays editable when phoneEditable is true or Strings.anyBlank(phoneText)
         * holds, so a member without a stored phone can still enter one.
         */
        private void bindPhoneField(LinearLayout llPhone, EditText etPhone, ImageView ivPhoneClean, ImageView ivPhone) {
            if (phoneEnabled) {
                llPhone.setEnabled(false);
                // As with the name, the text is set before any watcher is attached, so the clear
                // icon starts with its layout visibility.
                etPhone.setText(phoneText);
                llPhone.setVisibility(View.VISIBLE);
                if (!phoneEditable && !Strings.anyBlank(phoneText)) {    // 设置为不可编辑
                    llPhone.setEnabled(false);
                    ivPhone.setEnabled(false);
                    etPhone.setEnabled(false);
                    ivPhoneClean.setVisibility(View.GONE);
                } else {
                    etPhone.setOnFocusChangeListener((v, hasFocus) -> {
                        llPhone.setSelected(hasFocus);
                        ivPhone.setSelected(hasFocus);
                    });
                    etPhone.addTextChangedListener(new SimpleTextWatcher() {

                        @Override
                        public void afterTextChanged(Editable s) {
                            super.afterTextChanged(s);
                            ivPhoneClean.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.INVISIBLE);
                        }
                    });
                    ivPhoneClean.setOnClickListener(v -> etPhone.setText(null));
                }
            }
        }

        /**
         * Keeps the four buttons mutually exclusive by hand: checking one sets every button's
         * checked state to whether it is that button. CompoundButton notifies only on a real state
         * change, so each resulting uncheck re-enters the listener once with isChecked false and
         * stops there.
         */
        private void bindPositionButtons(RadioButton radioButtonGk, RadioButton radioButtonDf, RadioButton radioButtonMf, RadioButton radioButtonFw) {
            CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
                Ln.debug("call createLayout(): buttonView = [%s] isChecked = [%s]", buttonView.getText(), isChecked);
                if (isChecked) {
                    radioButtonGk.setChecked(buttonView == radioButtonGk);
                    radioButtonDf.setChecked(buttonView == radioButtonDf);
                    radioButtonMf.setChecked(buttonView == radioButtonMf);
                    radioButtonFw.setChecked(buttonView == radioButtonFw);
                } else {
                    // Setting false on a button that is already unchecked changes nothing and
                    // fires no callback, which ends the chain.
                    buttonView.setChecked(false);
                }
            };
            radioButtonGk.setOnCheckedChangeListener(checkedChangeListener);
            radioButtonDf.setOnCheckedChangeListener(checkedChangeListener);
            radioButtonMf.setOnCheckedChangeListener(checkedChangeListener);
            radioButtonFw.setOnCheckedChangeListener(checkedChangeListener);

            // Listeners are attached before this initial check, so checking the preset button runs
            // the same exclusivity logic. POSITION_UNKNOWN matches no case and leaves all four
            // buttons unchecked.
            switch (position) {
                case POSITION_GOALKEEPER:
                    radioButtonGk.setChecked(true);
                    break;
                case POSITION_BACKFIELDER:
                    radioButtonDf.setChecked(true);
                    break;
                case POSITION_MIDFIELDER:
                    radioButtonMf.setChecked(true);
                    break;
                case POSITION_FORWARD:
                    radioButtonFw.setChecked(true);
                    break;
            }
        }
    }

    /**
     * A TextWatcher that does nothing, so the anonymous watchers above only need to override
     * afterTextChanged.
     */
    static class SimpleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Receives the dialog, BUTTON_POSITIVE as which, the trimmed phone, name and number texts, and
     * the checked position, which may be null.
     */
    public interface OnPositiveClickListener {
        void onPositiveClick(DialogInterface dialog, int which, String phone, String name, String number, PBPlayerPosition position);
    }
}
