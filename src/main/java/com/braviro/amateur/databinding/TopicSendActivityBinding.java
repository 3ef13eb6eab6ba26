/*
 * Binds the topic-send screen's views to fields and shows or hides some of them based on two
 * nullable values. The constructor resolves every view once from the bindings array and the id
 * table, then calls invalidateAll to request a full rebind. setType and setNoticeCount each store
 * a value, set their own dirty bit and request a rebind. Later, executeBindings reads and clears
 * the bits under the lock and applies visibility only for the bits that were set. The dirty-flag
 * word is the state that the setters and executeBindings share.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.rockerhieu.emojicon.EmojiconEditText;

import ui.InActiveRecyclerView;

public class TopicSendActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 4 are not
        // in this table, yet the constructor still reads them from that array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.rb_normal, 6);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.rb_notice, 7);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.rb_invite_player, 8);
        sViewsWithIds.put(R.id.cb_position_goalkeeper, 9);
        sViewsWithIds.put(R.id.cb_position_backfielder, 10);
        sViewsWithIds.put(R.id.cb_position_midfielder, 11);
        sViewsWithIds.put(R.id.cb_position_forward, 12);
        sViewsWithIds.put(R.id.cb_position_coach, 13);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.et_content, 14);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.rv_image, 15);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.rl_select_team, 16);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.tv_team_name, 17);
    }

    @NonNull
    public final CheckBox cbPositionBackfielder;
    @NonNull
    public final CheckBox cbPositionCoach;
    @NonNull
    public final CheckBox cbPositionForward;
    @NonNull
    public final CheckBox cbPositionGoalkeeper;
    @NonNull
    public final CheckBox cbPositionMidfielder;
    @NonNull
    public final EmojiconEditText etContent;

    @NonNull
    public final EmojiconEditText etExtra;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    private final LinearLayout llTypeContent;
    @Nullable
    private Integer mNoticeCount;
    @Nullable
    private Integer mType;
    @Nullable
    private Long mTeamId;
    @NonNull
    private final TextView tvTitle;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first pass.
     * The constructor's call to invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final RadioButton rbInvitePlayer;

    @NonNull
    public final RadioButton rbNormal;

    @NonNull
    public final RadioButton rbNotice;

    @NonNull
    public final RadioGroup rgType;

    @NonNull
    public final RelativeLayout rlSelectTeam;

    @NonNull
    public final InActiveRecyclerView rvImage;

    @Nullable
    public final View topBar;

    @NonNull
    public final TextView tvTeamName;

    public TopicSendActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 18 is the highest slot used, 17, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.cbPositionBackfielder = (CheckBox) bindings[10];
        this.cbPositionCoach = (CheckBox) bindings[13];
        this.cbPositionForward = (CheckBox) bindings[12];
        this.cbPositionGoalkeeper = (CheckBox) bindings[9];
        this.cbPositionMidfielder = (CheckBox) bindings[11];
        this.etContent = (EmojiconEditText) bindings[14];
        this.etExtra = (EmojiconEditText) bindings[4];
        // Tags are cleared only on the views read from slots 0 to 4, which are exactly the slots
        // missing from the id table.
        this.etExtra.setTag(null);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.llTypeContent = (LinearLayout) bindings[3];
        this.llTypeContent.setTag(null);
        this.rbInvitePlayer = (RadioButton) bindings[8];
        this.rbNormal = (RadioButton) bindings[6];
        this.rbNotice = (RadioButton) bindings[7];
        this.rgType = (RadioGroup) bindings[1];
        this.rgType.setTag(null);
        this.rlSelectTeam = (RelativeLayout) bindings[16];
        this.rvImage = (InActiveRecyclerView) bindings[15];
        this.topBar = (View) bindings[5];
        this.tvTeamName = (TextView) bindings[17];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so any single-variable bits already set are
                // replaced by 0x8. Both masks in executeBindings, 0x9 and 0xc, contain 0x8, so
                // this one bit makes every view group update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no child bindings, so only its own flag word decides whether work
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 28, 17 and 13 are accepted. Any other id returns false and stores nothing, and
        // a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (28 == variableId) {
            setType((Integer) variable);
        }
        else if (17 == variableId) {
            setTeamId((Long) variable);
        }
        else if (13 == variableId) {
            setNoticeCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 marks the type as changed. The property change is announced before the
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setTeamId(@Nullable Long TeamId) {
        this.mTeamId = TeamId;
    }
    public void setNoticeCount(@Nullable Integer NoticeCount) {
        this.mNoticeCount = NoticeCount;
        synchronized(this) {
            // Bit 0x4 marks the notice count as changed. Only the mask 0xc in executeBindings
            // picks it up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, because the super constructor was given a local
        // field count of 0. Every field change is therefore ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter running during this
        // pass sets a fresh bit and triggers another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer type = mType;
        Integer noticeCount = mNoticeCount;
        // dirty flags: 0x1 type, 0x4 notice count, 0x8 full rebind
        boolean typeNotNull = (dirtyFlags & 0x9L) != 0 && type != null;
        boolean noticeCountNotNull = (dirtyFlags & 0xcL) != 0 && noticeCount != null;
        // A non-null count, including 0, gives toVisibility(true) for the extra field. Only a null
        // count gives false.
        if ((dirtyFlags & 0xcL) != 0) {
            this.etExtra.setVisibility(BDAdapters.toVisibility(noticeCountNotNull));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvTitle.setVisibility(BDAdapters.toVisibility(typeNotNull));
            this.llTypeContent.setVisibility(BDAdapters.toVisibility(typeNotNull));
            this.rgType.setVisibility(BDAdapters.toVisibility(typeNotNull));
        }
    }
}
