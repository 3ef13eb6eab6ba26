/*
 * Binds the league join screen to a LeagueJoinViewModel: team logo, team name, a member-count hint
 * and an editable contact field. The contact field is two-way. executeBindings writes getContact
 * into textInput, and textChangeListener, attached only on a full rebind, copies edits back
 * through setContact. The view model is observed in slot 0, so a whole-object change or a new
 * setViewModel call sets bit 0 and schedules a refresh of the four display values. The loading
 * view and recycler view are only captured by id for callers and get no values here.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.join.LeagueJoinViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;
import com.braviro.commons.ui.widget.LoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeagueJoinActivityBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DoubleTextView textInput;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final CircleImageView imageAvatar;
    @NonNull
    private final TextView textTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textSubtitle;
    @Nullable
    private LeagueJoinViewModel viewModel;
    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are looked up by id and exposed as fields; no binding values are pushed
        // to them.
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    public LeagueJoinActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven slots: 0 is the root, 1 to 4 are the bound views, and 5 and 6 come from the id
        // table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.textInput = (DoubleTextView) bindings[3];
        this.textInput.setTag(null);
        this.loadingView = (LoadingView) bindings[5];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageAvatar = (CircleImageView) bindings[1];
        this.imageAvatar.setTag(null);
        this.textTitle = (TextView) bindings[4];
        this.textTitle.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.textSubtitle = (TextView) bindings[2];
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // textChangeListener is a field initializer, which runs before this constructor body, so
        // it is already set when the scheduled first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone triggers both the value refresh (mask 0x3) and the listener attachment
            // (mask 0x2).
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 sets the view model; any other id returns false.
        if (8 == variableId) {
            setViewModel((LeagueJoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LeagueJoinViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((LeagueJoinViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(LeagueJoinViewModel viewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the values dirty; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeagueJoinViewModel viewModel = this.viewModel;
        java.lang.String viewModelTeamName = null;
        java.lang.String viewModelMobile = null;
        android.text.Spanned viewModelTeamMemberNum = null;
        java.lang.String viewModelTeamLogo = null;

        // With a null view model all four values stay null and are bound as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTeamName = viewModel.getTeamName();
                    viewModelMobile = viewModel.getContact();
                    viewModelTeamMemberNum = viewModel.getMemberCountHint();
                    viewModelTeamLogo = viewModel.getTeamLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DoubleTextViewAdapters.setText(this.textInput, viewModelMobile);
            BDAdapters.bindTeam(this.imageAvatar, viewModelTeamLogo);
            // textTitle shows the member-count hint, a Spanned, while textSubtitle shows the team
            // name and the avatar the team logo.
            TextViewBindingAdapter.setText(this.textTitle, viewModelTeamMemberNum);
            TextViewBindingAdapter.setText(this.textSubtitle, viewModelTeamName);
        }
        // A view-model change alone (0x1) fails this mask, so swapping view models does not
        // reattach the listeners. They are set on full rebinds only, with null as the right-text
        // change listener.
        if ((dirtyFlags & 0x2L) != 0) {
            DoubleTextViewAdapters.setTextRightListeners(this.textInput, (com.braviro.amateur.view.DoubleTextView.IOnTextRightChangeListener)null, textChangeListener);
        }
    }
    // writes the text typed into textInput back to the view model
    private android.databinding.InverseBindingListener textChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text first, then looks up the view model at call time, so
            // edits go to whichever model is set when the text changes.
            java.lang.String callbackArg_0 = com.braviro.amateur.view.DoubleTextViewAdapters.getText(textInput);
            boolean viewModelJavaLangObjectNull = false;
            LeagueJoinViewModel viewModel = LeagueJoinActivityBinding.this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {
                viewModel.setContact(callbackArg_0);
            }
        }
    };

}
