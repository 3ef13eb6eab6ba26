/*
 * Binds the match-upload screen's views to a MatchUploadViewModel and writes edits made in its
 * eight CountView counters back into the view model. Slot numbers 0–8 each watch one observable
 * (the view model or one of its eight counter fields), and each slot owns one bit of dirtyFlags. A
 * change marks that slot's bit, a rebind is requested, and executeBindings then re-reads and
 * re-applies only the values whose masks hit the dirty bits. The inverse listeners are attached
 * only on a full invalidation; after that, user edits reach the view model's ObservableFields
 * through them, and those writes loop back into this binding as field changes.
 */
package com.braviro.amateur.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.braviro.amateur.modules.match.viewmodel.upload.MatchUploadViewModel;
import com.braviro.amateur.view.CountView;
import com.braviro.amateur.view.CountViewAdapter;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchRecordDetailRsp;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.lesaifootball.R;

public class MatchUploadActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the ids of views that have no binding expression to their slots 19–25 in the bindings
     * array built by mapBindings, after the slots 0–18 used by bound views.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_host, 19);
        viewIdMap.put(R.id.ll_guest, 20);
        viewIdMap.put(R.id.dtv_teammate, 21);
        viewIdMap.put(com.braviro.amateur.R.id.ll_host_event, 22);
        viewIdMap.put(com.braviro.amateur.R.id.rv_host_event, 23);
        viewIdMap.put(com.braviro.amateur.R.id.ll_guest_event, 24);
        viewIdMap.put(com.braviro.amateur.R.id.rv_guest_event, 25);
    }

    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.Button cancelButton;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView awayLogo;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView homeLogo;

    @NonNull
    public final com.braviro.amateur.view.CountView homeGoalCount;

    @NonNull
    public final com.braviro.amateur.view.CountView awayGoalCount;

    @NonNull
    public final com.braviro.amateur.view.CountView homeShotCount;

    @NonNull
    public final com.braviro.amateur.view.CountView awayShotCount;

    @NonNull
    public final com.braviro.amateur.view.CountView homeFoulCount;

    @NonNull
    public final com.braviro.amateur.view.CountView awayFoulCount;

    @NonNull
    public final com.braviro.amateur.view.CountView homeCornerCount;

    @NonNull
    public final com.braviro.amateur.view.CountView awayCornerCount;

    @NonNull
    public final com.braviro.amateur.view.DoubleTextView teammateText;

    @NonNull
    public final android.widget.LinearLayout guestLayout;

    @NonNull
    public final android.widget.LinearLayout guestEventLayout;

    @NonNull
    public final android.widget.LinearLayout hostLayout;

    @NonNull
    public final android.widget.LinearLayout hostEventLayout;
    @NonNull
    public final android.widget.LinearLayout eventLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final com.braviro.commonui.view.NestedInnerRecyclerView guestEventList;

    @NonNull
    public final com.braviro.commonui.view.NestedInnerRecyclerView hostEventList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView awayNameText;

    @NonNull
    public final TextView homeNameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView matchInfoText;
    /**
     * Swapped by setViewModel; every listener and executeBindings copies it into a local first, so
     * one pass works with a single reference even if it is replaced meanwhile.
     */
    @Nullable
    private MatchUploadViewModel viewModel;
    /**
     * Pushes the homeGoalCount value into viewModel.homeGoal. If the view model or its field is
     * null, the value is read and then dropped. Setting the field notifies the callback registered
     * on slot 8, which sets bit 0x100 and leads to a pass that writes the value back into
     * homeGoalCount.
     */
    private InverseBindingListener homeGoalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The counter is read before the null checks, so the view is queried even when there
            // is nowhere to store the value.
            int count = CountViewAdapter.getCountValue(homeGoalCount);
            // localize variables for thread safety
            MatchUploadViewModel viewModel = MatchUploadActivityBinding.this.viewModel;
            boolean viewModelNotNull = false;
            ObservableField<Integer> homeGoal = null;
            boolean homeGoalNotNull = false;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                homeGoal = viewModel.getHomeGoal();

                homeGoalNotNull = (homeGoal) != (null);
                if (homeGoalNotNull) {




                    // The int cast does nothing; the value is autoboxed to Integer for
                    // ObservableField<Integer>.
                    homeGoal.set(((int) (count)));
                }
            }
        }
    };
    /**
     * Same path as homeGoalListener, but for awayGoalCount into viewModel.awayGoal, which is
     * watched on slot 3 (bit 0x8).
     */
    private InverseBindingListener awayGoalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int count = CountViewAdapter.getCountValue(awayGoalCount);
            // localize variables for thread safety
            ObservableField<Integer> awayGoal = null;
            boolean viewModelNotNull = false;
            MatchUploadViewModel viewModel = MatchUploadActivityBinding.this.viewModel;
            boolean awayGoalNotNull = false;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                awayGoal = viewModel.getAwayGoal();

                awayGoalNotNull = (awayGoal) != (null);
                if (awayGoalNotNull) {




                    awayGoal.set(((int) (count)));
                }
            }
        }
    };
    /**
     * Mirrors homeGoalListener for homeShotCount into viewModel.homeShot, watched on slot 6 (bit
     * 0x40).
     */
    private InverseBindingListener homeShotListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int count = CountViewAdapter.getCountValue(homeShotCount);
            // localize variables for thread safety
            boolean homeShotNotNull = false;
            boolean viewModelNotNull = false;
            MatchUploadViewModel viewModel = MatchUploadActivityBinding.this.viewModel;
            ObservableField<Integer> homeShot = null;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                homeShot = viewModel.getHomeShot();

                homeShotNotNull = (homeShot) != (null);
                if (homeShotNotNull) {




                    homeShot.set(((int) (count)));
                }
            }
        }
    };
    /**
     * Mirrors homeGoalListener for awayShotCount into viewModel.awayShot, watched on slot 7 (bit
     * 0x80).
     */
    private InverseBindingListener awayShotListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int count = CountViewAdapter.getCountValue(awayShotCount);
            // localize variables for thread safety
            boolean viewModelNotNull = false;
            ObservableField<Integer> awayShot = null;
            MatchUploadViewModel viewModel = MatchUploadActivityBinding.this.viewModel;
            boolean awayShotNotNull = false;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                awayShot = viewModel.getAwayShot();

                awayShotNotNull = (awayShot) != (null);
                if (awayShotNotNull) {




                    awayShot.set(((int) (count)));
                }
            }
        }
    };
    /**
     * Mirrors homeGoalListener for homeFoulCount into viewModel.homeFoul, watched on slot 4 (bit
     * 0x10).
     */
    private InverseBindingListener homeFoulListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int count = CountViewAdapter.getCountValue(homeFoulCount);
            // localize variables for thread safety
            boolean homeFoulNotNull = false;
            boolean viewModelNotNull = false;
            MatchUploadViewModel viewModel = MatchUploadActivityBinding.this.viewModel;
            ObservableField<Integer> homeFoul = null;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                homeFoul = viewModel.getHomeFoul();

                homeFoulNotNull = (homeFoul) != (null);
                if (homeFoulNotNull) {




                    homeFoul.set(((int) (count)));
                }
            }
        }
    };
    /**
     * Mirrors homeGoalListener for awayFoulCount into viewModel.awayFoul, watched on slot 1 (bit
     * 0x2).
     */
    private InverseBindingListener awayFoulListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int count = CountViewAdapter.getCountValue(awayFoulCount);
            // localize variables for thread safety
            boolean awayFoulNotNull = false;
            boolean viewModelNotNull = false;
            MatchUploadViewModel viewModel = MatchUploadActivityBinding.this.viewModel;
            ObservableField<Integer> awayFoul = null;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                awayFoul = viewModel.getAwayFoul();

                awayFoulNotNull = (awayFoul) != (null);
                if (awayFoulNotNull) {




                    awayFoul.set(((int) (count)));
                }
            }
        }
    };
    /**
     * Mirrors homeGoalListener for homeCornerCount into viewModel.homeCorner, watched on slot 2
     * (bit 0x4).
     */
    private InverseBindingListener homeCornerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int count = CountViewAdapter.getCountValue(homeCornerCount);
            // localize variables for thread safety
            ObservableField<Integer> homeCorner = null;
            boolean viewModelNotNull = false;
            MatchUploadViewModel viewModel = MatchUploadActivityBinding.this.viewModel;
            boolean homeCornerNotNull = false;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                homeCorner = viewModel.getHomeCorner();

                homeCornerNotNull = (homeCorner) != (null);
                if (homeCornerNotNull) {




                    homeCorner.set(((int) (count)));
                }
            }
        }
    };
    /**
     * Mirrors homeGoalListener for awayCornerCount into viewModel.awayCorner, watched on slot 0
     * (bit 0x1).
     */
    private InverseBindingListener awayCornerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int count = CountViewAdapter.getCountValue(awayCornerCount);
            // localize variables for thread safety
            boolean awayCornerNotNull = false;
            ObservableField<Integer> awayCorner = null;
            boolean viewModelNotNull = false;
            MatchUploadViewModel viewModel = MatchUploadActivityBinding.this.viewModel;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                awayCorner = viewModel.getAwayCorner();

                awayCornerNotNull = (awayCorner) != (null);
                if (awayCornerNotNull) {




                    awayCorner.set(((int) (count)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 awayCorner, 0x2 awayFoul, 0x4 homeCorner, 0x8 awayGoal, 0x10 homeFoul, 0x20
     * viewModel, 0x40 homeShot, 0x80 awayShot, 0x100 homeGoal, 0x200 full invalidation. Bit n
     * matches registration slot n, except 0x200. The constructor's invalidateAll overwrites the
     * initial -1 with 0x200.
     */
    private long dirtyFlags = -1L;

    public MatchUploadActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of observable slots (0–8) that updateRegistration and onFieldChange use
        // below.
        super(bindingComponent, root, 9);
        // 26 is one slot per view the binding holds, indices 0–25. A wrong count or map would make
        // the casts below pick the wrong view or fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap);
        this.submitButton = (android.widget.Button) bindings[17];
        // Clears the tag mapBindings used to find this view, so the view's tag is free again for
        // other uses.
        this.submitButton.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[18];
        this.cancelButton.setTag(null);
        this.awayLogo = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
        this.awayLogo.setTag(null);
        this.homeLogo = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.homeLogo.setTag(null);
        this.homeGoalCount = (com.braviro.amateur.view.CountView) bindings[14];
        this.homeGoalCount.setTag(null);
        this.awayGoalCount = (com.braviro.amateur.view.CountView) bindings[10];
        this.awayGoalCount.setTag(null);
        this.homeShotCount = (com.braviro.amateur.view.CountView) bindings[16];
        this.homeShotCount.setTag(null);
        this.awayShotCount = (com.braviro.amateur.view.CountView) bindings[12];
        this.awayShotCount.setTag(null);
        this.homeFoulCount = (com.braviro.amateur.view.CountView) bindings[13];
        this.homeFoulCount.setTag(null);
        this.awayFoulCount = (com.braviro.amateur.view.CountView) bindings[9];
        this.awayFoulCount.setTag(null);
        this.homeCornerCount = (com.braviro.amateur.view.CountView) bindings[15];
        this.homeCornerCount.setTag(null);
        this.awayCornerCount = (com.braviro.amateur.view.CountView) bindings[11];
        this.awayCornerCount.setTag(null);
        // Views found through viewIdMap (slots 19–25) get no setTag call, unlike the bound views.
        this.teammateText = (com.braviro.amateur.view.DoubleTextView) bindings[21];
        this.guestLayout = (android.widget.LinearLayout) bindings[20];
        this.guestEventLayout = (android.widget.LinearLayout) bindings[24];
        this.hostLayout = (android.widget.LinearLayout) bindings[19];
        this.hostEventLayout = (android.widget.LinearLayout) bindings[22];
        this.eventLayout = (android.widget.LinearLayout) bindings[8];
        this.eventLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.guestEventList = (com.braviro.commonui.view.NestedInnerRecyclerView) bindings[25];
        this.hostEventList = (com.braviro.commonui.view.NestedInnerRecyclerView) bindings[23];
        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        this.awayNameText = (TextView) bindings[7];
        this.awayNameText.setTag(null);
        this.homeNameText = (TextView) bindings[2];
        this.homeNameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.matchInfoText = (TextView) bindings[4];
        this.matchInfoText.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {setViewModel((com.braviro.amateur.modules.match.viewmodel.upload.MatchUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves slot 5 to the new view model (null clears the slot), so
     * whole-object changes of the old one are no longer heard. Bit 0x20 then forces every counter
     * block and the 0x220 branch to re-read from the new model, and notifyPropertyChanged(8) tells
     * observers of this binding that the variable changed.
     */
    public void setViewModel(@Nullable MatchUploadViewModel viewModel) {
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAwayCornerChanged((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onAwayFoulChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onHomeCornerChanged((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onAwayGoalChanged((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onHomeFoulChanged((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onViewModelChanged((MatchUploadViewModel) object, fieldId);
            case 6 :
                return onHomeShotChanged((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onAwayShotChanged((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onHomeGoalChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: only change id 0 sets the slot's bit and returns
     * true, so a rebind is requested; any other property id returns false and is ignored.
     */
    private boolean onAwayCornerChanged(ObservableField<Integer> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAwayFoulChanged(ObservableField<Integer> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHomeCornerChanged(ObservableField<Integer> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAwayGoalChanged(ObservableField<Integer> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHomeFoulChanged(ObservableField<Integer> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 is part of every mask in executeBindings, so a whole-object change of the view
     * model refreshes the buttons, texts, visibility and all eight counters.
     */
    private boolean onViewModelChanged(MatchUploadViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHomeShotChanged(ObservableField<Integer> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAwayShotChanged(ObservableField<Integer> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHomeGoalChanged(ObservableField<Integer> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        MatchUploadViewModel viewModel = this.viewModel;
        // !viewModel.countDown
        boolean currentRecordHomeAway = false;
        // field viewModel.canFinishRecord
        boolean viewModelCanFinishRecord = false;
        // field viewModel.canCancelRecord
        boolean viewModelCanCancelRecord = false;
        // field viewModel.started
        boolean viewModelStarted = false;
        // field viewModel.matchBriefText
        String viewModelMatchBriefText = null;
        // field viewModel.countDown
        boolean viewModelCountDown = false;
        // field viewModel.record
        PBMatchRecordDetailRsp viewModelRecord = null;
        // field match
        PBMatch match = null;
        // field viewModel.homeShot
        ObservableField<Integer> viewModelHomeShot = null;
        // field viewModel.awayShot
        ObservableField<Integer> viewModelAwayShot = null;
        // field viewModel.homeShot.get()
        int viewModelHomeShotGet = 0;
        // field awayTeam
        PBTeam awayTeam = null;
        // field awayTeam.logo
        String awayTeamLogo = null;
        // field awayTeam.name
        String awayTeamName = null;
        // field homeTeam
        PBTeam homeTeam = null;
        // field homeTeam.name
        String homeTeamName = null;
        // field homeTeam.logo
        String homeTeamLogo = null;
        // field viewModel.homeGoal
        ObservableField<Integer> viewModelHomeGoal = null;
        // field viewModel.homeGoal.get()
        int viewModelHomeGoalGet = 0;
        // field viewModel.awayGoal
        ObservableField<Integer> viewModelAwayGoal = null;
        // field viewModel.homeFoul
        ObservableField<Integer> viewModelHomeFoul = null;
        // field viewModel.homeFoul.get()
        int viewModelHomeFoulGet = 0;
        // field viewModel.awayShot.get()
        int viewModelAwayShotGet = 0;
        // field viewModel.awayGoal.get()
        int viewModelAwayGoalGet = 0;
        // field "" + viewModel.awayFoul.get()
        String awayFoulText = null;
        // field viewModel.awayFoul
        ObservableField<Integer> viewModelAwayFoul = null;
        // field viewModel.awayFoul.get() before unboxing
        Integer viewModelAwayFoulValue = null;
        // field viewModel.awayFoul.get()
        int viewModelAwayFoulGet = 0;
        // field viewModel.awayCorner
        ObservableField<Integer> viewModelAwayCorner = null;
        // field viewModel.awayCorner.get()
        int viewModelAwayCornerGet = 0;
        // field viewModel.homeCorner
        ObservableField<Integer> viewModelHomeCorner = null;
        // field viewModel.homeCorner.get()
        int viewModelHomeCornerGet = 0;

            // 0x3ff is the union of all ten bits, so the reads below are skipped only when nothing
            // is dirty.
            if ((dirtyFlags & 0x3ffL) != 0) {

                    // 0x220 covers the view-model change and full invalidation; a lone counter
                    // change, e.g. 0x100, skips the button, text and visibility reads.
                    if ((dirtyFlags & 0x220L) != 0) {
                        // With a null view model, the booleans stay false and the strings and
                        // record stay null, so both buttons are disabled and the texts are
                        // cleared.
                        if(viewModel != null) {
                            // read viewModel.canFinishRecord
                            viewModelCanFinishRecord = viewModel.canFinishRecord();
                            // read viewModel.canCancelRecord
                            viewModelCanCancelRecord = viewModel.canCancelRecord();
                            // read viewModel.started
                            viewModelStarted = viewModel.isStarted();
                            // read viewModel.matchBriefText
                            viewModelMatchBriefText = viewModel.getMatchBriefText();
                            // read viewModel.countDown
                            viewModelCountDown = viewModel.isCountDown();
                            // read viewModel.record
                            viewModelRecord = viewModel.getRecord();
                        }


                        // read !viewModel.countDown
                        currentRecordHomeAway = !viewModelCountDown;


                        // read match
                        match = viewModelRecord==null ? null : viewModelRecord.match;
                }

                // read match != null ? match.awayTeam : null
                awayTeam = match != null ? match.awayTeam : null;
                // read match != null ? match.homeTeam : null
                homeTeam = match != null ? match.homeTeam : null;

                // read awayTeam.logo
                if (awayTeam != null) {
                    // awayTeam and homeTeam come from match, which is set only inside the 0x220
                    // branch. On a pass caused only by a counter bit, match is null and these
                    // values stay null, which has no effect because the logo and name views are
                    // written only under 0x220.
                    awayTeamLogo = awayTeam.logo;
                }
                // read awayTeam.name
                if (awayTeam != null) {
                    awayTeamName = awayTeam.name;
                }

                // read homeTeam.name
                if (homeTeam != null) {
                    homeTeamName = homeTeam.name;
                }
                // read homeTeam.logo
                if (homeTeam != null) {
                    homeTeamLogo = homeTeam.logo;
                }
                    // Example: a homeGoal edit sets 0x100, and 0x100 & 0x320 != 0, so this block
                    // runs. An edit to awayShot (0x80) gives 0x80 & 0x320 == 0 and skips it.
                    if ((dirtyFlags & 0x320L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.homeGoal
                            viewModelHomeGoal = viewModel.getHomeGoal();
                        }
                        // Registering before the read makes slot 8 follow whatever field the view
                        // model now returns. A null field clears the slot, and later changes to an
                        // old field no longer mark 0x100.
                        updateRegistration(8, viewModelHomeGoal);


                        if (viewModelHomeGoal != null) {
                            // read viewModel.homeGoal.get()
                            viewModelHomeGoalGet = ViewDataBinding.safeUnbox(viewModelHomeGoal.get());
                        }
                }
                    // Runs on bit 0x8, 0x20 or 0x200 and keeps slot 3 on the current awayGoal
                    // field.
                    if ((dirtyFlags & 0x228L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.awayGoal
                            viewModelAwayGoal = viewModel.getAwayGoal();
                        }
                        updateRegistration(3, viewModelAwayGoal);


                        if (viewModelAwayGoal != null) {
                            // read viewModel.awayGoal.get()
                            viewModelAwayGoalGet = ViewDataBinding.safeUnbox(viewModelAwayGoal.get());
                        }
                }
                    // Runs on bit 0x10, 0x20 or 0x200 and keeps slot 4 on the current homeFoul
                    // field.
                    if ((dirtyFlags & 0x230L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.homeFoul
                            viewModelHomeFoul = viewModel.getHomeFoul();
                        }
                        updateRegistration(4, viewModelHomeFoul);


                        if (viewModelHomeFoul != null) {
                            // read viewModel.homeFoul.get()
                            viewModelHomeFoulGet = ViewDataBinding.safeUnbox(viewModelHomeFoul.get());
                        }
                }
                    // Runs on bit 0x40, 0x20 or 0x200 and keeps slot 6 on the current homeShot
                    // field.
                    if ((dirtyFlags & 0x260L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.homeShot
                            viewModelHomeShot = viewModel.getHomeShot();
                        }
                        updateRegistration(6, viewModelHomeShot);


                        if (viewModelHomeShot != null) {
                            // read viewModel.homeShot.get()
                            viewModelHomeShotGet = ViewDataBinding.safeUnbox(viewModelHomeShot.get());
                        }
                }
                    // Runs on bit 0x80, 0x20 or 0x200 and keeps slot 7 on the current awayShot
                    // field.
                    if ((dirtyFlags & 0x2a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.awayShot
                            viewModelAwayShot = viewModel.getAwayShot();
                        }
                        updateRegistration(7, viewModelAwayShot);


                        if (viewModelAwayShot != null) {
                            // read viewModel.awayShot.get()
                            viewModelAwayShotGet = ViewDataBinding.safeUnbox(viewModelAwayShot.get());
                        }
                }
                    // Runs on bit 0x1, 0x20 or 0x200 and keeps slot 0 on the current awayCorner
                    // field.
                    if ((dirtyFlags & 0x221L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.awayCorner
                            viewModelAwayCorner = viewModel.getAwayCorner();
                        }
                        updateRegistration(0, viewModelAwayCorner);


                        if (viewModelAwayCorner != null) {
                            // read viewModel.awayCorner.get()
                            viewModelAwayCornerGet = ViewDataBinding.safeUnbox(viewModelAwayCorner.get());
                        }
                }
                    // Runs on bit 0x2, 0x20 or 0x200. The value is kept boxed because it feeds
                    // both a string and an int.
                    if ((dirtyFlags & 0x222L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.awayFoul
                            viewModelAwayFoul = viewModel.getAwayFoul();
                        }
                        updateRegistration(1, viewModelAwayFoul);


                        if (viewModelAwayFoul != null) {
                            // read viewModel.awayFoul.get()
                            viewModelAwayFoulValue = viewModelAwayFoul.get();
                        }


                        // read "" + viewModel.awayFoul.get()
                        awayFoulText = "" + viewModelAwayFoulValue;
                        // Both values come from one get() call. A null Integer becomes the text
                        // "null" through string concatenation, while safeUnbox gives 0 here.
                        viewModelAwayFoulGet = ViewDataBinding.safeUnbox(viewModelAwayFoulValue);
                }
                    // Runs on bit 0x4, 0x20 or 0x200 and keeps slot 2 on the current homeCorner
                    // field.
                    if ((dirtyFlags & 0x224L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.homeCorner
                            viewModelHomeCorner = viewModel.getHomeCorner();
                        }
                        updateRegistration(2, viewModelHomeCorner);


                        if (viewModelHomeCorner != null) {
                            // read viewModel.homeCorner.get()
                            viewModelHomeCornerGet = ViewDataBinding.safeUnbox(viewModelHomeCorner.get());
                        }
                }
        }

        // Writes everything read in the 0x220 branch. countText and timeText share
        // viewModelStarted for their visibility.
        if ((dirtyFlags & 0x220L) != 0) {
            this.submitButton.setEnabled(viewModelCanFinishRecord);
            this.cancelButton.setEnabled(viewModelCanCancelRecord);
            com.braviro.amateur.utils.binding.BDAdapters.bindTeam(this.awayLogo, awayTeamLogo);
            com.braviro.amateur.utils.binding.BDAdapters.bindTeam(this.homeLogo, homeTeamLogo);
            // Visibility follows currentRecordHomeAway, which is the negation of countDown, passed
            // through toVisibility.
            this.eventLayout.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(currentRecordHomeAway));
            this.countText.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelStarted));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.awayNameText, awayTeamName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeNameText, homeTeamName);
            this.timeText.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelStarted));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.matchInfoText, viewModelMatchBriefText);
        }
        // Writes to the counter view only when its own bit, the view-model bit or a full
        // invalidation is set, the same mask that guarded the read.
        if ((dirtyFlags & 0x320L) != 0) {
            com.braviro.amateur.view.CountViewAdapter.setCountValue(this.homeGoalCount, viewModelHomeGoalGet);
        }
        // The inverse listeners are attached only on a full invalidation, once per invalidateAll,
        // not every time the view model is replaced; the listeners read this.viewModel at event
        // time instead.
        if ((dirtyFlags & 0x200L) != 0) {
                // The null argument means no plain OnCountChangeListener is attached, only the
                // listener that writes the value back into the view model.
                com.braviro.amateur.view.CountViewAdapter.bindCountChanged(this.awayCornerCount, (CountView.OnCountChangeListener)null, awayCornerListener);
                com.braviro.amateur.view.CountViewAdapter.bindCountChanged(this.awayFoulCount, (CountView.OnCountChangeListener)null, awayFoulListener);
                com.braviro.amateur.view.CountViewAdapter.bindCountChanged(this.awayGoalCount, (CountView.OnCountChangeListener)null, awayGoalListener);
                com.braviro.amateur.view.CountViewAdapter.bindCountChanged(this.awayShotCount, (CountView.OnCountChangeListener)null, awayShotListener);
                com.braviro.amateur.view.CountViewAdapter.bindCountChanged(this.homeCornerCount, (CountView.OnCountChangeListener)null, homeCornerListener);
                com.braviro.amateur.view.CountViewAdapter.bindCountChanged(this.homeFoulCount, (CountView.OnCountChangeListener)null, homeFoulListener);
                com.braviro.amateur.view.CountViewAdapter.bindCountChanged(this.homeGoalCount, (CountView.OnCountChangeListener)null, homeGoalListener);
                com.braviro.amateur.view.CountViewAdapter.bindCountChanged(this.homeShotCount, (CountView.OnCountChangeListener)null, homeShotListener);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            com.braviro.amateur.view.CountViewAdapter.setCountValue(this.awayGoalCount, viewModelAwayGoalGet);
            // The awayGoal value also sets countText, as a string such as "2" for a value of 2.
            this.countText.setText(String.valueOf(viewModelAwayGoalGet));
        }
        if ((dirtyFlags & 0x260L) != 0) {
            com.braviro.amateur.view.CountViewAdapter.setCountValue(this.homeShotCount, viewModelHomeShotGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            com.braviro.amateur.view.CountViewAdapter.setCountValue(this.awayShotCount, viewModelAwayShotGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            com.braviro.amateur.view.CountViewAdapter.setCountValue(this.homeFoulCount, viewModelHomeFoulGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            com.braviro.amateur.view.CountViewAdapter.setCountValue(this.awayFoulCount, viewModelAwayFoulGet);
            // The same awayFoul read that updates the counter also supplies timeText's text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, awayFoulText);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            com.braviro.amateur.view.CountViewAdapter.setCountValue(this.homeCornerCount, viewModelHomeCornerGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            com.braviro.amateur.view.CountViewAdapter.setCountValue(this.awayCornerCount, viewModelAwayCornerGet);
        }
    }
}
