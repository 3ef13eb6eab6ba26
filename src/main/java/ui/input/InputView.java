/*
 * Builds a reply input bar by inflating a data-bound layout, giving it a new InputViewModel, and
 * passing send and emoji taps to one listener. A send tap gives onSend the model's text after
 * Strings.trimOrNull. An emoji tap toggles the button's selected state and then notifies the
 * listener. setReplyTarget first clears any earlier target and the typed text, then stores the new
 * topic and user and changes the hint. Callers can read getReplyTopic and getReplyUser when they
 * handle onSend.
 */
package ui.input;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.InputViewBinding;
import com.braviro.amateur.modules.topic.components.ITopic;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Views;

import lombok.Getter;

/**
 * 输入布局
 */

public class InputView extends LinearLayout {

    @Getter
    private InputViewModel viewModel;
    private InputViewBinding binding;
    /**
     * Stays null until setInputViewListener is called, and taps do nothing until then.
     */
    private IInputViewListener listener;
    private ITopic topic;
    private PBUser replyUser;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.bg_gray_f7f_border_gray);
        setGravity(Gravity.CENTER_VERTICAL);

        // The model is bound before the root is added, so the layout's bindings read this instance
        // from the start.
        viewModel = new InputViewModel();
        binding = InputViewBinding.inflate(LayoutInflater.from(context));
        binding.setViewModel(viewModel);
        addView(binding.getRoot());

        binding.sendButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    // The receiver gets whatever Strings.trimOrNull returns for the current text,
                    // so it should be ready for a null message.
                    listener.onSend(Strings.trimOrNull(viewModel.getText()));
                }
            }
        });

        binding.emojiButton.setOnClickListener(v -> {
            // The selected state is flipped before the listener runs, so the listener sees the new
            // state through view.isSelected().
            v.setSelected(!v.isSelected());
            if (listener != null) {
                listener.onEmojiClicked(v);
            }
        });
    }

    public EditText getTextView() {
        return binding.inputEdit;
    }

    public ImageButton getEmojiButton() {
        return binding.emojiButton;
    }

    public InputViewBinding getBinding() {
        return binding;
    }

    public void setInputViewListener(IInputViewListener inputViewListener) {
        listener = inputViewListener;
    }

    /**
     * If user is null the hint is the general reply hint; otherwise it is the user hint string
     * with the nickname appended.
     */
    public void setReplyTarget(ITopic topic, PBUser user) {
        clearReplyTarget();
        String title = user == null ?
                Views.getString(R.string.as_topic_reply_hint) :
                Views.getString(R.string.as_topic_reply_user_hint) + ASUtils.getNickName(user);
        getTextView().setHint(title);
        this.topic = topic;
        replyUser = user;
    }

    public void setHint(String msg) {
        getTextView().setHint(msg);
    }

    public ITopic getReplyTopic() {
        return topic;
    }

    public PBUser getReplyUser() {
        return replyUser;
    }

    /**
     * Only the target and the typed text are reset; a hint set earlier stays on the edit text.
     */
    public void clearReplyTarget() {
        topic = null;
        replyUser = null;
        viewModel.clear();
    }

    public interface IInputViewListener {

        /**
         * 用户点击了发送按钮
         *
         * @param message inputView当前的消息
         */
        void onSend(String message);

        /**
         * 用户点击了emoji
         *
         * @param view emoji按钮
         */
        void onEmojiClicked(View view);
    }

}
