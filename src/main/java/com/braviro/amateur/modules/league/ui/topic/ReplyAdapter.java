/*
 * Lists topic replies in a RecyclerView, each row showing a reply's spanned text and reporting row
 * taps to an optional IReplyClickListener. ReplyHolder sets up its row once when it is created,
 * and bindViewHolder only refreshes the text of the holder's current item. The shared
 * ClickableMovementMethod sorts touches on the reply text. A touch on a ClickableSpan runs that
 * span, and a release anywhere else is passed up as a click on the text view's parent, so plain
 * text taps can still reach the row.
 */
package com.braviro.amateur.modules.league.ui.topic;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.braviro.amateur.databinding.TopicReplyListItemBinding;
import com.braviro.amateur.modules.topic.components.IReply;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.utils.logger.Ln;

public class ReplyAdapter extends BDRvListAdapter<IReply> {

    private LayoutInflater inflater;
    /**
     * Optional; while it is null, row taps report nothing.
     */
    private IReplyClickListener replyClickListener;

    public void setReplyClickListener(IReplyClickListener replyClickListener) {
        this.replyClickListener = replyClickListener;
    }

    public ReplyAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BDRvHolder<IReply> createViewHolder(ViewGroup parent, int viewType, Context context) {
        // The binding is inflated without a parent, so its root gets no layout params from XML;
        // the holder constructor supplies them.
        return new ReplyHolder(TopicReplyListItemBinding.inflate(inflater));
    }

    @Override
    public void bindViewHolder(BDRvHolder<IReply> holder, int position, IReply item) {
        ((ReplyHolder) holder).bindContent();
    }

    public interface IReplyClickListener {
        void onReplyClick(IReply reply, int position, View view);
    }

    class ReplyHolder extends BDRvHolder<IReply> {

        ReplyHolder(TopicReplyListItemBinding binding) {
            super(binding);
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            binding.rootLayout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Ln.debug("call onSingleClick(): v = [%s]", v);
                    // A row tap reports nothing unless a listener is set and the item has content.
                    // The whole row view is passed, not the child that was clicked.
                    if (replyClickListener != null && getItem().getContent() != null) {
                        replyClickListener.onReplyClick(getItem(), getItemPosition(), itemView);
                    }
                }
            });
            binding.replyView.setClickable(false);
            binding.replyView.setMovementMethod(ClickableMovementMethod.getInstance());
        }

        private void bindContent() {
            ((TopicReplyListItemBinding) getBinding()).replyView.setText(getItem().getSpannedContent(), TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * It holds no fields, so the one instance from getInstance can serve every reply view.
     */
    public static class ClickableMovementMethod extends BaseMovementMethod {
        private static ClickableMovementMethod instance;

        public static ClickableMovementMethod getInstance() {
            if (instance == null) {
                instance = new ClickableMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            Ln.debug("call onTouchEvent():   buffer = [%s], event = [%s]", buffer, event);
            // Span handling comes first. Only an ACTION_UP that hit no span becomes performClick
            // on a ViewGroup parent, and that call's result is returned. A press outside any span
            // returns false.
            return dispatchSpanClick(widget, buffer, event)
                    ||
                    (
                            event.getAction() == MotionEvent.ACTION_UP
                                    && widget.getParent() instanceof ViewGroup
                                    && ((ViewGroup) widget.getParent()).performClick()
                    );
        }

        private boolean dispatchSpanClick(TextView widget, Spannable buffer, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Touch points are relative to the view, so total padding is removed and
                    // scroll is added to get layout coordinates. For example, x=50 with 12 total
                    // left padding and scrollX 0 gives 38.
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    // A zero-length range returns every ClickableSpan covering offset off; when
                    // several overlap, only the first one is used below.
                    ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                    // 点击了span
                    if (link.length > 0) {
                        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                            link[0].onClick(widget);
                        } else {
                            // On press the span is only highlighted as a selection; its click runs
                            // on release.
                            Selection.setSelection(buffer,
                                    buffer.getSpanStart(link[0]),
                                    buffer.getSpanEnd(link[0]));
                        }
                        return true;
                    }

                    // A press or release outside a span clears any highlight left by an earlier
                    // press. Other actions, such as move or cancel, leave the selection as it is
                    // and return false.
                    Selection.removeSelection(buffer);

                    break;
            }
            return false;
        }

        @Override
        public void initialize(TextView widget, Spannable text) {
            Selection.removeSelection(text);
        }

        @Override
        public boolean canSelectArbitrarily() {
            return false;
        }
    }

}
