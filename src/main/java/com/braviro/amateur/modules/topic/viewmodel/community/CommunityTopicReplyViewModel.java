/*
 * Wraps one reply (PBAnswer) for data binding in a topic's reply list. Display text is built from
 * the answer's content and, when present, from the answer it relates to, with emoji applied at a
 * shared size. The two content spans are built on first request and then cached. Like state lives
 * only in the held answer: setLiked swaps in a rebuilt answer and fires property-change
 * notifications so bound views re-read it. Equality and hashing go by answer id, so two wrappers
 * of the same reply compare equal.
 */
package com.braviro.amateur.modules.topic.viewmodel.community;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.braviro.amateur.BR;
import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class CommunityTopicReplyViewModel extends BaseObservable {
    /**
     * Pixel size shared by every instance, read once when the class loads and passed to
     * ASUtils.applyEmojicon for both content spans.
     */
    public static final int contentTextSize = Views.getDimenPixelSize(R.dimen.dp_17);

    private PBAnswer answer;
    private SpannableStringBuilder contentSpan;
    private SpannableStringBuilder relateContentSpan;
    private boolean showHeader; // 是否显示头部个人信息
    /**
     * Decides whether getDisplayContent appends the related answer's text; the two-argument
     * constructor sets it false.
     */
    private boolean showRelate;

    public CommunityTopicReplyViewModel(PBAnswer answer, boolean showHeader) {
        this(answer, showHeader, false);
    }

    public CommunityTopicReplyViewModel(PBAnswer answer, boolean showHeader, boolean showRelate) {
        this.answer = answer;
        this.showHeader = showHeader;
        this.showRelate = showRelate;
    }

    public PBAnswer getAnswer() {
        return answer;
    }

    /**
     * Built once on the first call and then reused; a null content becomes an empty span. The
     * cache stays valid because setLiked only changes liked and likeCount.
     */
    public SpannableStringBuilder getContentSpan() {
        if (contentSpan == null)
            contentSpan = ASUtils.applyEmojicon(new SpannableStringBuilder(Values.stringOrEmpty(answer.content)), contentTextSize);
        return contentSpan;
    }

    /**
     * Empty when there is no related answer or its content is null; cached in the same way as
     * getContentSpan.
     */
    public SpannableStringBuilder getRelateContentSpan() {
        if (relateContentSpan == null)
            relateContentSpan = ASUtils.applyEmojicon(new SpannableStringBuilder(answer.relateAnswer == null ? "" : Values.stringOrEmpty(answer.relateAnswer.content)), contentTextSize);
        return relateContentSpan;
    }

    public String getCreateTimeText() {
        return ASDates.formatRelativeTime(Values.longOrZero(answer.createTime));
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public boolean isShowRelate() {
        return showRelate;
    }

    public boolean hasContent() {
        return Strings.allNotBlank(answer.content);
    }

    @Bindable
    public Drawable getLikeIcon() {
        // A null liked flag counts as not liked.
        return Views.getDrawable(Values.booleanOrFalse(answer.liked) ? R.drawable.btn_zan_s : R.drawable.btn_zan_n);
    }

    /**
     * Builds a new span on each call: the count (null read as 0) colored over its whole length by
     * liked state, e.g. likeCount 5 with liked true gives "5" in R.color.red_fb5.
     */
    @Bindable
    public SpannableStringBuilder getLikeCountText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(Values.intOrZero(answer.likeCount) + "");
        int colorId = Views.getColor(Values.booleanOrFalse(answer.liked) ? R.color.red_fb5 : R.color.font_primary_999);
        builder.setSpan(new ForegroundColorSpan(colorId), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    @Bindable
    public boolean isLiked() {
        return Values.booleanOrFalse(answer.liked);
    }

    /**
     * Moves the count one step in the chosen direction, e.g. count 3 with liked true becomes 4. It
     * then replaces the held answer with a rebuilt one carrying both values, and the three
     * notifications follow so bound views read the new answer.
     */
    public void setLiked(boolean liked) {
        int likeCount = Values.intOrZero(answer.likeCount);
        if (liked) ++likeCount;
        else --likeCount;
        answer = answer.newBuilder().liked(liked).likeCount(likeCount).build();
        notifyPropertyChanged(BR.i);
        notifyPropertyChanged(BR.l);
        notifyPropertyChanged(BR.k);
    }

    /**
     * A related answer counts only when it carries an answerId.
     */
    public boolean hasRelateAnswer() {
        return answer.relateAnswer != null && answer.relateAnswer.answerId != null;
    }

    /**
     * Starts from ASUtils.buildReferenceText; when that yields null the result is null and nothing
     * is appended. With showRelate, a space and the related text are added and only the related
     * text is recolored. For example, a 4-char reference plus a space plus a 3-char relate span
     * gives length 8, so the color covers 5 to 8.
     */
    public SpannableStringBuilder getDisplayContent() {
        SpannableStringBuilder builder = ASUtils.buildReferenceText(answer);
        if (builder != null && showRelate) {
            SpannableStringBuilder relateContentSpan = getRelateContentSpan();
            builder.append(" ").append(relateContentSpan);
            builder.setSpan(new ForegroundColorSpan(Views.getColor(R.color.font_primary_999)), builder.length() - relateContentSpan.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    /**
     * Equal when both wrap answers whose answerIds match under Numbers.isEqual; a wrapper with a
     * null answer equals only one whose answer is also null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommunityTopicReplyViewModel model = (CommunityTopicReplyViewModel) o;

        return answer != null ? Numbers.isEqual(answer.answerId, model.answer.answerId) : model.answer == null;
    }

    /**
     * Hashes the answerId alone, or returns 0 when the answer or its id is null, so it agrees with
     * equals for wrappers of the same id.
     */
    @Override
    public int hashCode() {
        return answer != null && answer.answerId != null ? answer.answerId.hashCode() : 0;
    }
}
