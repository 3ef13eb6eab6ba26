/*
 * Binds the match detail screen to a MatchDetailViewModel. The header shows team names, logos and
 * badge drawables, support counts and a support progress bar, plus the league name, match time,
 * status title and a styled status text; the model also decides whether each of three buttons is
 * visible. setModel stores the model, registers it as observable field 0 and sets dirty bit 1, and
 * a change the model reports with field id 0 sets the same bit. executeBindings takes and clears
 * the flags, gathers every value from the model and its PBMatchDetailRsp in one pass, then writes
 * them into the views. Untagged views such as the app bar, the tabs and the pager are only exposed
 * for the activity to set up.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchDetailRsp;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.Values;
import com.braviro.commonui.view.tab.SmartTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps untagged view ids to slots 18 to 28, while slots 0 to 17 are filled from binding tags.
     * Some ids come from com.braviro.lesaifootball.R and the rest from com.braviro.amateur.R.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CircleImageView guestLogo;
    @NonNull
    public final CircleImageView hostLogo;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final ImageView guestSupportIcon;
    @NonNull
    public final ImageView hostSupportIcon;
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    public final LinearLayout guestLayout;
    @NonNull
    public final LinearLayout hostLayout;
    @NonNull
    public final ViewPager matchViewPager;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout matchInfoLayout;
    @NonNull
    public final SmartTabLayout tabLayout;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView awayName;
    @NonNull
    public final TextView awaySupportText;
    @NonNull
    public final TextView homeName;
    @NonNull
    public final TextView homeSupportText;
    @NonNull
    public final TextView leagueName;
    @NonNull
    public final TextView matchTime;
    @NonNull
    public final TextView matchStatus;
    @NonNull
    public final TextView detailText;
    /**
     * The two badge views are private, so their drawables and visibility are set only inside
     * executeBindings.
     */
    @NonNull
    private final ImageView hostBadge;
    @NonNull
    private final ImageView guestBadge;
    @Nullable
    private MatchDetailViewModel model;
    /**
     * Bit 1 marks a model change and bit 2 a full invalidation. The initial -1 keeps all bits set
     * until the constructor's invalidateAll sets the flags to 2.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.top_bar, 18);
        viewIds.put(com.braviro.lesaifootball.R.id.action_share, 19);
        viewIds.put(R.id.app_bar, 20);
        viewIds.put(com.braviro.lesaifootball.R.id.ll_host, 21);
        viewIds.put(R.id.rl_match_info, 22);
        viewIds.put(com.braviro.lesaifootball.R.id.ll_guest, 23);
        viewIds.put(com.braviro.lesaifootball.R.id.iv_host_support, 24);
        viewIds.put(R.id.ll_center, 25);
        viewIds.put(com.braviro.lesaifootball.R.id.iv_guest_support, 26);
        viewIds.put(R.id.smart_tab, 27);
        viewIds.put(R.id.match_main_vp, 28);
    }

    public MatchDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 29 slots cover the tagged views at 0 to 17 and the id-mapped views at 18 to 28.
        Object[] bindings = mapBindings(bindingComponent, root, 29, includedLayouts, viewIds);
        this.firstButton = (Button)bindings[2];
        this.firstButton.setTag(null);
        this.secondButton = (Button)bindings[3];
        this.secondButton.setTag(null);
        this.thirdButton = (Button)bindings[4];
        this.thirdButton.setTag(null);
        this.shareButton = (ImageButton)bindings[19];
        this.appBar = (AppBarLayout)bindings[20];
        this.guestLogo = (CircleImageView)bindings[10];
        this.guestLogo.setTag(null);
        this.hostLogo = (CircleImageView)bindings[5];
        this.hostLogo.setTag(null);
        // The root view is itself tagged as slot 0 and is exposed as statusLayout.
        this.statusLayout = (LinearLayout)bindings[0];
        this.statusLayout.setTag(null);
        this.guestSupportIcon = (ImageView)bindings[26];
        this.hostSupportIcon = (ImageView)bindings[24];
        this.centerLayout = (LinearLayout)bindings[25];
        this.guestLayout = (LinearLayout)bindings[23];
        this.hostLayout = (LinearLayout)bindings[21];
        this.matchViewPager = (ViewPager)bindings[28];
        this.hostBadge = (ImageView)bindings[12];
        this.hostBadge.setTag(null);
        this.guestBadge = (ImageView)bindings[7];
        this.guestBadge.setTag(null);
        this.progressBar = (ProgressBar)bindings[15];
        this.progressBar.setTag(null);
        this.matchInfoLayout = (RelativeLayout)bindings[22];
        this.tabLayout = (SmartTabLayout)bindings[27];
        this.topBar = (LinearLayout)bindings[18];
        this.titleLayout = (RelativeLayout)bindings[1];
        this.titleLayout.setTag(null);
        this.awayName = (TextView)bindings[11];
        this.awayName.setTag(null);
        this.awaySupportText = (TextView)bindings[17];
        this.awaySupportText.setTag(null);
        this.homeName = (TextView)bindings[6];
        this.homeName.setTag(null);
        this.homeSupportText = (TextView)bindings[13];
        this.homeSupportText.setTag(null);
        this.leagueName = (TextView)bindings[14];
        this.leagueName.setTag(null);
        this.matchTime = (TextView)bindings[16];
        this.matchTime.setTag(null);
        this.matchStatus = (TextView)bindings[9];
        this.matchStatus.setTag(null);
        this.detailText = (TextView)bindings[8];
        this.detailText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.setModel((MatchDetailViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable MatchDetailViewModel model) {
        // Moves the change listener onto the new model. A later change that it reports with field
        // id 0 then sets bit 1 through onModelChanged.
        this.updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // 8 is the same id that setVariable routes to this method.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0:
                // Falls through to default, which returns the result; any other local field id
                // returns false.
                changed = this.onModelChanged((MatchDetailViewModel)object, fieldId);
            default:
                return changed;
        }
    }

    private boolean onModelChanged(MatchDetailViewModel model, int fieldId) {
        // Only field id 0 sets the dirty bit and returns true to schedule a rebind. Notifications
        // with any other id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MatchDetailViewModel model = this.model;
        // Either bit triggers the rebind, because setModel gives 1 and invalidateAll gives 2, and
        // both stay nonzero after masking with 3. No finer bits exist, so every model change
        // rewrites every view below.
        long modelDirty = dirtyFlags & 3L;
        // These defaults are what the views receive when the model is null: false is passed to
        // toVisibility for the buttons and badges, 0 for the progress values and the text size,
        // and null for all texts and images.
        boolean firstButtonVisible = false;
        boolean secondButtonVisible = false;
        boolean thirdButtonVisible = false;
        boolean hostBadgeVisible = false;
        boolean guestBadgeVisible = false;
        int progress = 0;
        int secondaryProgress = 0;
        int detailTextSize = 0;
        String awayLogo = null;
        String homeLogo = null;
        Drawable hostBadgeDrawable = null;
        Drawable guestBadgeDrawable = null;
        String awayTeamName = null;
        String awaySupportCountText = null;
        String homeTeamName = null;
        String homeSupportCountText = null;
        String leagueDisplayName = null;
        String matchTimeText = null;
        String matchStatusText = null;
        Spanned detailContent = null;
        if (modelDirty != 0L) {
            PBMatchDetailRsp matchDetail = null;
            if (model != null) {
                secondButtonVisible = model.isMatchRecordVisible();
                detailTextSize = model.getStatusTextSize();
                // getHomeLogo supplies the host badge drawable and getAwayLogo the guest badge
                // drawable. These are separate from the team logo URLs that are read from PBTeam
                // further down.
                hostBadgeDrawable = model.getHomeLogo();
                matchDetail = model.getMatchDetail();
                thirdButtonVisible = model.hasCommunity();
                secondaryProgress = model.getAwaySupportIndicator();
                matchStatusText = model.getMatchTitle();
                detailContent = model.getStatusText();
                matchTimeText = model.getDateFieldText();
                firstButtonVisible = model.isScoreVisible();
                guestBadgeDrawable = model.getAwayLogo();
                progress = model.getSupportProgress();
            }
            // Each badge's visibility flag is true exactly when its drawable is non-null.
            hostBadgeVisible = hostBadgeDrawable != null;
            guestBadgeVisible = guestBadgeDrawable != null;

            // The chain from the model to PBMatchDetailRsp, then PBMatch, then the teams and
            // league is null-checked at each step. A response missing any link leaves the later
            // values at their defaults.
            PBMatch match = null;
            if (matchDetail != null) {
                match = matchDetail.match;
            }

            Integer homeSupportCount = null;
            Integer awaySupportCount = null;
            PBTeam homeTeam = null;
            PBTeam awayTeam = null;
            PBLeague league = null;
            if (match != null) {
                homeSupportCount = match.homeSupportCount;
                homeTeam = match.homeTeam;
                awayTeam = match.awayTeam;
                awaySupportCount = match.awaySupportCount;
                league = match.league;
            }

            // The boxed counts are passed to Values.intOrZero rather than unboxed directly; when
            // match is null, both of them are null.
            int homeSupport = Values.intOrZero(homeSupportCount);
            int awaySupport = Values.intOrZero(awaySupportCount);
            // league is passed as it is, including when it is null.
            leagueDisplayName = ASUtils.getLeagueDisplayName(league);
            if (homeTeam != null) {
                homeTeamName = homeTeam.name;
                homeLogo = homeTeam.logo;
            }

            if (awayTeam != null) {
                awayLogo = awayTeam.logo;
                awayTeamName = awayTeam.name;
            }

            // String concatenation writes the int in decimal, so a count of 128 becomes "128".
            homeSupportCountText = "" + homeSupport;
            awaySupportCountText = "" + awaySupport;
        }

        // This is the same condition as the gathering block, so views are written only when fresh
        // values were collected; otherwise the defaults would overwrite them.
        if (modelDirty != 0L) {
            // The first button follows isScoreVisible, the second isMatchRecordVisible and the
            // third hasCommunity.
            this.firstButton.setVisibility(BDAdapters.toVisibility(firstButtonVisible));
            this.secondButton.setVisibility(BDAdapters.toVisibility(secondButtonVisible));
            this.thirdButton.setVisibility(BDAdapters.toVisibility(thirdButtonVisible));
            BDAdapters.bindTeam(this.guestLogo, awayLogo);
            BDAdapters.bindTeam(this.hostLogo, homeLogo);
            ImageViewBindingAdapter.setImageDrawable(this.hostBadge, hostBadgeDrawable);
            this.hostBadge.setVisibility(BDAdapters.toVisibility(hostBadgeVisible));
            ImageViewBindingAdapter.setImageDrawable(this.guestBadge, guestBadgeDrawable);
            this.guestBadge.setVisibility(BDAdapters.toVisibility(guestBadgeVisible));
            // The primary progress comes from getSupportProgress and the secondary from
            // getAwaySupportIndicator; both are 0 with a null model.
            this.progressBar.setProgress(progress);
            this.progressBar.setSecondaryProgress(secondaryProgress);
            TextViewBindingAdapter.setText(this.awayName, awayTeamName);
            TextViewBindingAdapter.setText(this.awaySupportText, awaySupportCountText);
            TextViewBindingAdapter.setText(this.homeName, homeTeamName);
            TextViewBindingAdapter.setText(this.homeSupportText, homeSupportCountText);
            TextViewBindingAdapter.setText(this.leagueName, leagueDisplayName);
            TextViewBindingAdapter.setText(this.matchTime, matchTimeText);
            TextViewBindingAdapter.setText(this.matchStatus, matchStatusText);
            // detailText receives a Spanned, so the styling from getStatusText is kept. Its size
            // is then set from getStatusTextSize.
            TextViewBindingAdapter.setText(this.detailText, detailContent);
            TextViewBindingAdapter.setTextSize(this.detailText, detailTextSize);
        }
    }
}
