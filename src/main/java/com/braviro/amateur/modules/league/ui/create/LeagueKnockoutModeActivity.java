/*
 * Lets the user choose between the standard and custom knockout types and returns the choice as an
 * activity result. The type passed at launch is shown as selected in initData. Tapping the other
 * row switches to it via applyKnockoutType, which swaps the check icon and flag view and slides
 * the rows with two shared translate animations. The submit button puts the current type into the
 * result intent under "key_knockout_type" with RESULT_OK and finishes, so callers must start this
 * screen for a result and read that key.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueKnockoutModeActivityBinding;
import com.braviro.as.protos.league.PBLeagueKnockoutType;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnClick;
import com.braviro.commons.ui.interfaces.SimpleAnimationListener;
import com.braviro.commons.utils.Views;

public class LeagueKnockoutModeActivity extends BaseBDActivity<LeagueKnockoutModeActivityBinding> {

    private static final int slideOffsetSmall = Views.getDimenPixelSize(R.dimen.dp_14);
    private static final int slideOffsetLarge = Views.getDimenPixelSize(R.dimen.dp_28);

    /**
     * Null unless passed at launch or picked here; submit returns whatever value it holds.
     */
    @Extra PBLeagueKnockoutType knockoutType;

    /**
     * Slides the selected row left by the 14dp offset. initViews sets a 500 ms duration and
     * fill-after, so the row stays shifted once the animation ends.
     */
    private Animation selectAnimation = new TranslateAnimation(
            Animation.ABSOLUTE, 0,
            Animation.ABSOLUTE, -slideOffsetSmall,
            Animation.ABSOLUTE, 0,
            Animation.ABSOLUTE, 0);
    /**
     * The reverse of selectAnimation: moves a row from the shifted position back to 0.
     */
    private Animation deselectAnimation = new TranslateAnimation(
            Animation.ABSOLUTE, -slideOffsetSmall,
            Animation.ABSOLUTE, 0,
            Animation.ABSOLUTE, 0,
            Animation.ABSOLUTE, 0);

    @Override public int getLayoutRes() {
        return R.layout.league_knockout_mode_activity;
    }

    @Override public void initViews() {
        topBar.setTitle(R.string.title_league_knockout_mode_activity);
        selectAnimation.setDuration(500);
        selectAnimation.setFillAfter(true);
        deselectAnimation.setDuration(500);
        deselectAnimation.setFillAfter(true);
    }

    @OnClick(name = {"R.id.rl_standard", "R.id.rl_custom", "R.id.btn_submit"})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_standard:
                // Tapping the row that is already selected returns early, so no animation
                // restarts.
                if (knockoutType == PBLeagueKnockoutType.LEAGUE_KNOCKOUT_TYPE_STANDARD) {
                    return;
                }
                applyKnockoutType(PBLeagueKnockoutType.LEAGUE_KNOCKOUT_TYPE_STANDARD);
                break;
            case R.id.rl_custom:
                if (knockoutType == PBLeagueKnockoutType.LEAGUE_KNOCKOUT_TYPE_CUSTOMER) {
                    return;
                }
                applyKnockoutType(PBLeagueKnockoutType.LEAGUE_KNOCKOUT_TYPE_CUSTOMER);
                break;
            case R.id.btn_submit:
                Intent intent = new Intent();
                // This is the result key the caller reads. The value is null if no type was passed
                // or chosen.
                intent.putExtra("key_knockout_type", knockoutType);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override public void initData() {
        if (knockoutType != null) {
            applyKnockoutType(knockoutType);
        }
    }

    /**
     * Both rows are disabled first so no tap lands while the animations run. Each animation's end
     * listener then re-enables its row only if that row's flag is hidden, leaving the selected row
     * disabled and the other tappable. Any other enum value only updates the stored type.
     */
    private void applyKnockoutType(PBLeagueKnockoutType knockoutType) {
        this.knockoutType = knockoutType;
        switch (knockoutType) {
            case LEAGUE_KNOCKOUT_TYPE_STANDARD:
                getBinding().rlStandard.setEnabled(false);
                getBinding().rlCustom.setEnabled(false);
                showChecked(getBinding().rlStandard, getBinding().tvStandard, getBinding().viewFlagStandard);
                hideChecked(getBinding().rlCustom, getBinding().tvCustom, getBinding().viewFlagCustom);
                break;
            case LEAGUE_KNOCKOUT_TYPE_CUSTOMER:
                getBinding().rlStandard.setEnabled(false);
                getBinding().rlCustom.setEnabled(false);
                showChecked(getBinding().rlCustom, getBinding().tvCustom, getBinding().viewFlagCustom);
                hideChecked(getBinding().rlStandard, getBinding().tvStandard, getBinding().viewFlagStandard);
                break;
            default:
                break;
        }
    }

    private void showChecked(final RelativeLayout container, TextView label, final View flag) {
        label.setCompoundDrawablesWithIntrinsicBounds(null, null, Views.getDrawable(R.drawable.icon_gou), null);
        flag.setVisibility(View.VISIBLE);
        container.clearAnimation();
        // The animation object is shared, so this listener replaces the previous one. It is set
        // before startAnimation so the end callback refers to this container.
        selectAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override public void onAnimationEnd(Animation animation) {
                // A row is enabled only when its flag is hidden, which keeps the checked row from
                // being tapped again.
                container.setEnabled(flag.getVisibility() != View.VISIBLE);
            }
        });
        container.startAnimation(selectAnimation);
    }

    private void hideChecked(final RelativeLayout container, TextView label, final View flag) {
        label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        flag.setVisibility(View.GONE);
        container.clearAnimation();
        deselectAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override public void onAnimationEnd(Animation animation) {
                container.setEnabled(flag.getVisibility() != View.VISIBLE);
            }
        });
        container.startAnimation(deselectAnimation);
    }

    @Override public void beforeInitViews() {
    }

    @Override public void initListeners() {
    }
}
