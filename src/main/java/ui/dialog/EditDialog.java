/*
 * Shows a dialog with a text field, an optional message, confirm and cancel buttons and an
 * optional clickable bottom line, all configured through Builder. build creates the dialog, fills
 * the layout in createView, sets it as content and keeps the text field on the dialog for
 * showWithKeyboard. The confirm listener receives the field's current text. Each call to dismiss
 * first runs the optional dismissAction and hides the keyboard.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.functions.Action;

public class EditDialog extends Dialog {

    private static final int layout = R.layout.edit_dialog;

    private EditText editText;
    private Action dismissAction;

    /**
     * Private, so instances come only from Builder.build.
     */
    private EditDialog(Context context) {
        this(context, R.style.core_dialog);
    }

    private EditDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        try {
            // Showing is skipped for a destroyed context, and any exception from showing is logged
            // rather than thrown.
            if (Views.isContextDestroyed(getContext())) {
                return;
            }
            super.show();
        } catch (Exception e) {
            Ln.debugWithThrowable(e, "execution occurs error:" + e);
        }
    }

    public EditDialog setDismissAction(Action dismissAction) {
        this.dismissAction = dismissAction;
        return this;
    }


    public void showWithKeyboard() {
        show();
        // Posted 50 ms later, so the keyboard request runs after show() has returned; editText is
        // set only by build.
        editText.postDelayed(() -> Systems.showKeyboard(editText), 50L);
    }

    @Override
    public void dismiss() {
        try {
            // dismissAction runs first and its failures are only logged, so the keyboard is still
            // hidden and the dialog still dismissed.
            if (dismissAction != null) {
                dismissAction.run();
            }
        } catch (Exception e) {
            Ln.error("dismiss error:%s", e);
        }
        Systems.forceHideKeyboard(getWindow());
        super.dismiss();
    }

    public interface OnPositiveClickListener {
        void onPositiveClick(DialogInterface dialogInterface, int which, String text);
    }

    /**
     * Collects settings that take effect only in build; fields without a setter keep the defaults
     * shown.
     */
    public static class Builder {
        private Context context;

        private String message;
        private String bottomMessage;
        private DialogInterface.OnClickListener bottomListener;

        private String hint;

        /**
         * Zero or less means no length limit is applied.
         */
        private int maxLength;

        private String positiveText;
        private OnPositiveClickListener positiveListener;

        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private View customView;

        private boolean showNegative = true;
        private boolean showPositive = true;

        private boolean cancelable = true;
        private View messageView;
        private int gravity = Gravity.CENTER;

        private boolean showInput = true;

        /**
         * -1 keeps the input type from the layout; setInputType ignores negative values, so this
         * value is never set through it.
         */
        private int inputType = -1;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageRes(@StringRes int messageRes) {
            // The text is read from the resource once, when this is called.
            this.message = (String) context.getText(messageRes);
            return this;
        }


        public Builder setBottomMessage(@StringRes int messageRes, DialogInterface.OnClickListener listener) {
            this.bottomMessage = (String) context.getText(messageRes);
            this.bottomListener = listener;
            return this;
        }

        public Builder setHintRes(@StringRes int hintRes) {
            this.hint = (String) context.getText(hintRes);
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setInputType(int inputType) {
            if (inputType >= 0) {
                this.inputType = inputType;
            }
            return this;
        }

        public Builder setPositiveListener(OnPositiveClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public EditDialog build() {
            EditDialog dialog = new EditDialog(context);
            View view = createView(dialog);

            dialog.setContentView(view);
            Views.fitDialogWidth(dialog);
            // Found again by id because createView keeps its EditText in a local; showWithKeyboard
            // needs it.
            dialog.editText = view.findViewById(R.id.et_dialog_content);
            return dialog;
        }

        private TextWatcher createClearWatcher(ImageView clearBtn) {
            return new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the clear button only while there is text; this runs only on changes,
                    // so the first visibility comes from the layout.
                    if (s.toString().length() > 0) {
                        clearBtn.setVisibility(View.VISIBLE);
                    } else {
                        clearBtn.setVisibility(View.GONE);
                    }
                }
            };
        }

        @NonNull
        private View createView(EditDialog dialog) {
            View content;
            // A custom view must carry every id looked up below, since the results are used
            // without null checks.
            if (customView != null) {
                content = customView;
            } else {
                content = View.inflate(context, layout, null);
            }

            content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // A message text wins over messageView, and messageView replaces the message container
            // only in the inflated layout.
            if (message != null) {
                TextView msg = content.findViewById(R.id.tv_dialog_message);
                msg.setText(message);
                msg.setGravity(gravity);
            } else if (customView == null && messageView != null) {
                LinearLayout messageContainer = content.findViewById(R.id.ll_dialog_message);
                messageContainer.removeAllViews();
                messageContainer.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }


            TextView btmLogMsg = content.findViewById(R.id.tv_dialog_btm_message);
            // The bottom line shows only when Strings.allNotBlank accepts bottomMessage; a click
            // reports BUTTON_NEUTRAL and does not dismiss.
            if (Strings.allNotBlank(bottomMessage)) {
                btmLogMsg.setVisibility(View.VISIBLE);
                btmLogMsg.setText(bottomMessage);
                btmLogMsg.setOnClickListener(v -> {
                    if (bottomListener != null) {
                        bottomListener.onClick(dialog, BUTTON_NEUTRAL);
                    }
                });
            } else {
                btmLogMsg.setVisibility(View.GONE);
            }
            EditText editText = content.findViewById(R.id.et_dialog_content);
            if (maxLength > 0) {
                Views.setMaxLength(editText, maxLength);
            }

            if (inputType != -1) {
                editText.setInputType(inputType);
            }

            if (!showInput) {
                editText.setVisibility(View.GONE);
            }

            ImageView clearBtn = content.findViewById(R.id.ib_dialog_clear);
            editText.addTextChangedListener(createClearWatcher(clearBtn));
            if (hint != null) {
                editText.setHint(hint);
            }
            // Setting null empties the field, and the watcher then hides the button.
            clearBtn.setOnClickListener(v -> editText.setText(null));

            if (maxLength > 0) {
                // Replaces the field's whole filter array with a single length filter.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }

            Button btnConfirm = content.findViewById(R.id.btn_dialog_confirm);
            Button btnCancel = content.findViewById(R.id.btn_dialog_cancel);
            View divider = content.findViewById(R.id.view_separator);
            // 事件处理
            if (positiveText != null) {
                btnConfirm.setText(positiveText);
            }

            if (positiveListener != null) {
                // Passes the current text; the dialog stays open unless the listener dismisses it.
                // Without a listener no click handler is set here.
                btnConfirm.setOnClickListener(view -> positiveListener.onPositiveClick(dialog, BUTTON_POSITIVE, editText.getText().toString()));
            }
            // The divider is hidden when either button is hidden.
            if (!showPositive) {
                btnConfirm.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

            if (negativeText != null) {
                btnCancel.setText(negativeText);
            }

            // A negativeListener replaces the default dismiss, so it has to close the dialog
            // itself.
            btnCancel.setOnClickListener(view -> {
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, BUTTON_NEGATIVE);
                } else {
                    dialog.dismiss();
                }
            });

            if (!showNegative) {
                btnCancel.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            dialog.setCancelable(cancelable);
            return content;
        }


    }
}
