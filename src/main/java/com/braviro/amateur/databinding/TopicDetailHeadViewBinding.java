/*
 * Binds a community topic's header (title, body text, author avatar and nickname, update time,
 * view count and a footer whose text and selected state come from the view model) to an inflated
 * layout. setViewModel and observed property changes only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the view model,
 * and rewrites only the views whose bit groups are set. Field ids 11 and 2 touch just the footer
 * text and footer selected state, while a new model or a full refresh rewrites everything.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.topic.viewmodel.community.CommunityTopicViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.community.PBCommunityMember;
import com.braviro.as.protos.topic.PBTopic;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;

import ui.jsbridge.HyBridgeWebView;

public class TopicDetailHeadViewBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The web view is found by its resource id and lands in slot 8, the last of the nine
        // binding slots; slots 0 to 7 are found through binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.web_view, 8);
    }

    @NonNull
    public final TextView contentView;

    @NonNull
    public final UserAvatarView avatarView;

    @NonNull
    public final DoubleTextView viewCountView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    private final TextView titleView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final HyBridgeWebView webView;

    /**
     * Held in observer slot 0, so its property changes arrive through onFieldChange;
     * executeBindings reads it once into a local for each pass.
     */
    @Nullable
    private CommunityTopicViewModel viewModel;

    /**
     * Bit 0x1 means a new view model or a whole-object change, 0x2 field id 11, 0x4 field id 2,
     * and 0x8 a full refresh. The -1 start value is replaced by invalidateAll in the constructor.
     * Every access holds the lock on this.
     */
    private long dirtyFlags = -1;

    public TopicDetailHeadViewBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // One observed local field, the view model in slot 0.
        super(component, view, 1);
        Object[] bindings = mapBindings(component, view, 9, includedLayouts, viewIdMap);
        contentView = (TextView) bindings[6];
        // The tag was only used to locate the view, so it is cleared once the view is captured.
        contentView.setTag(null);
        avatarView = (UserAvatarView) bindings[2];
        avatarView.setTag(null);
        viewCountView = (DoubleTextView) bindings[5];
        viewCountView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        footerView = (TextView) bindings[7];
        footerView.setTag(null);
        timeView = (TextView) bindings[4];
        timeView.setTag(null);
        nicknameView = (TextView) bindings[3];
        nicknameView.setTag(null);
        // Located by id rather than by binding tag, so its tag is left as it is.
        webView = (HyBridgeWebView) bindings[8];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches every mask used later (0x9, 0xb, 0xd), so the next pass rewrites
            // every bound view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8 is accepted. Any other id returns false without changing state.
        if (variableId == 8) {
            setViewModel((CommunityTopicViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CommunityTopicViewModel viewModel) {
        // Moves the observer in slot 0 onto the new model before storing it, so later property
        // changes on this model reach onViewModelChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((CommunityTopicViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(CommunityTopicViewModel object, int fieldId) {
        // Field id 0 is the whole-object change a base observable sends, and it is handled exactly
        // like a new model.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change that arrives during
            // binding sets a bit again and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommunityTopicViewModel viewModel = this.viewModel;
        boolean titleVisible = false;
        boolean contentVisible;
        boolean footerSelected;
        CharSequence content;
        String timeText;
        PBUser user;
        String viewCountText;
        String title;
        String nickname;
        String footerContent;

        // 0xf covers all four bits. For example, a field id 2 change leaves 0x4, which matches 0xd
        // but not 0x9 or 0xb, so only footerSelected is computed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                footerSelected = viewModel.isUserLike();
            } else {
                footerSelected = false;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                boolean contentEmpty;
                PBTopic topic;
                if (viewModel != null) {
                    content = viewModel.getContent();
                    contentEmpty = viewModel.isContentEmpty();
                    timeText = viewModel.getUpdateTimeText();
                    topic = viewModel.getTopic();
                } else {
                    contentEmpty = false;
                    topic = null;
                    content = null;
                    timeText = null;
                }
                // With no view model, contentEmpty defaults to false, so the content view is shown
                // with null text.
                contentVisible = !contentEmpty;
                PBCommunityMember communityMember;
                Integer viewCount;
                if (topic != null) {
                    title = topic.title;
                    communityMember = topic.communityMember;
                    viewCount = topic.viewCount;
                } else {
                    title = null;
                    communityMember = null;
                    viewCount = null;
                }
                // The title is visible only when Strings.allNotBlank accepts it. A missing topic
                // gives a null title.
                titleVisible = Strings.allNotBlank(new String[]{title});
                int viewCountValue = Values.intOrZero(viewCount);
                if (communityMember != null) {
                    user = communityMember.user;
                } else {
                    user = null;
                }
                // Values.intOrZero turns the boxed count into an int before it becomes text, so a
                // count of 42 is shown as "42".
                viewCountText = String.valueOf(viewCountValue);
                nickname = ASUtils.getNickName(user);
            } else {
                contentVisible = false;
                user = null;
                viewCountText = null;
                title = null;
                nickname = null;
                content = null;
                timeText = null;
            }
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                footerContent = viewModel.getAssistText();
            } else {
                footerContent = null;
            }
        } else {
            contentVisible = false;
            footerSelected = false;
            content = null;
            timeText = null;
            user = null;
            viewCountText = null;
            title = null;
            nickname = null;
            footerContent = null;
        }

        // Example: field id 11 alone sets 0x2, which fails this mask and 0xd, so only the footer
        // text below is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, content);
            this.contentView.setVisibility(BDAdapters.toVisibility(contentVisible));
            BDAdapters.bindPbUser(this.avatarView, user);
            DoubleTextViewAdapters.setValueText(this.viewCountView, viewCountText);
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(BDAdapters.toVisibility(titleVisible));
            TextViewBindingAdapter.setText(this.timeView, timeText);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.footerView, footerContent);
        }
        // Reached for a new model, a field id 2 change or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            BDAdapters.bindSelected(this.footerView, footerSelected);
        }
    }
}
