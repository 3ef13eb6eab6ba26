/*
 * Builds the basic-information section of a league's detail page from a LeagueDetailViewModel. The
 * constructor inflates the layout and binds it at once, then fills the deadline line, adds
 * apply-way tags, stripes the visible info rows and wires the rule-link and fee-dialog clicks.
 * Later, callers push data in through setAdPlacements and showApplyTeams. The applied-team list
 * starts at three rows tall and gets an expand/collapse toggle that animates its height between
 * three rows and one row per team.
 */
package com.braviro.amateur.modules.league.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.BR;
import com.braviro.amateur.R;
import com.braviro.amateur.databinding.LeagueDetailApplyTeamListItemBinding;
import com.braviro.amateur.databinding.LeagueDetailFragmentBasicInfoBinding;
import com.braviro.amateur.modules.advertisement.ui.AdWebViewActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.detail.LeagueDetailViewModel;
import com.braviro.amateur.modules.league.viewmodel.teams.TeamLeagueApply;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.ad.PBAdPlacement;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.league.PBLeagueLineupAddType;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyList;
import com.braviro.as.protos.league.PBTeamLeagueApplyWayType;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.date.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class LeagueDetailInfoView {

  /**
   * Backgrounds for applyAlternateBackgrounds: even positions among the visible rows get the gray
   * one, odd positions get the white one.
   */
  private static final int grayBorderBg = R.drawable.bg_info_gray_border_gray_without_bottom;
  private static final int whiteBorderBg = R.drawable.bg_info_white_border_gray_without_bottom;


  private LeagueDetailViewModel viewModel;
  private LeagueDetailFragmentBasicInfoBinding binding;
  private Context context;
  /**
   * Height of one applied-team row in pixels, resolved once when the class loads; the collapsed
   * list is three of these tall and the expanded list is one per team.
   */
  private static final int rowHeight = Views.getDimenPixelSize(R.dimen.dp_37);

  /**
   * Inflates the layout without a parent and binds right away, so the view is ready after
   * construction; the view model must already hold the league, because showApplyDeadline and the
   * rule link read getPbLeague() without a null check.
   */
  LeagueDetailInfoView(Context context, LeagueDetailViewModel viewModel) {
    this.context = context;
    binding = LeagueDetailFragmentBasicInfoBinding.inflate(LayoutInflater.from(context));
    this.viewModel = viewModel;

    bind();
  }

  public View getRootView() {
    return binding.getRoot();
  }

  /**
   * Indexes placements by their inventory type value, so a later placement with the same type
   * replaces an earlier one; a null list leaves both ad slots as they were.
   */
  public void setAdPlacements(PBAdPlacementList adPlacementList) {
    if (adPlacementList == null) {
      return;
    }
    SparseArray<PBAdPlacement> adPlacementMap = new SparseArray<>();
    for (PBAdPlacement pbAdPlacement : adPlacementList.placements) {
      adPlacementMap.put(pbAdPlacement.adInventory.type.getValue(), pbAdPlacement);
    }
    bindAdPlacements(adPlacementMap);
  }

  private void bindAdPlacements(SparseArray<PBAdPlacement> adPlacementMap) {
    // Each slot gets the placement for its own inventory type, or null when no placement of that
    // type came in.
    binding.adLayoutFirst.adView.setPlacement(adPlacementMap.get(PBInventoryType.INVENTORY_LEAGUE_INTRODUCTION_FIRST_AD.getValue()));
    binding.adLayoutSecond.adView.setPlacement(adPlacementMap.get(PBInventoryType.INVENTORY_LEAGUE_INTRODUCTION_SECOND_AD.getValue()));

    // The second ad's top padding is added only if the ad ended up visible after setPlacement, so
    // a hidden ad leaves no gap.
    if (binding.adLayoutSecond.adView.getVisibility() == View.VISIBLE) {
      binding.adLayoutSecond.adContainer.setPadding(0, Views.getDimenPixelSize(R.dimen.dp_7), 0, 0);
    } else {
      binding.adLayoutSecond.adContainer.setPadding(0, 0, 0, 0);
    }

  }

  /**
   * Pending bindings run at once so that values bound from the view model, visibilities included,
   * are applied before setupViews inspects the rows.
   */
  public void bind() {
    binding.setVariable(BR.viewModel, viewModel);
    binding.executePendingBindings();

    setupViews();

  }

  public void setupViews() {
    // RecyclerView layout params let the root sit directly as a full-width, content-wrapping item
    // of a RecyclerView.
    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    getRootView().setLayoutParams(params);
    showApplyDeadline();
    showApplyWays();
    // Striping runs after binding and tag setup, so it sees which rows the bindings left visible.
    applyAlternateBackgrounds();
    // The league id is concatenated directly onto the rule URL from the asset basic config; the
    // context is cast to Activity, so this view must be built with an Activity.
    binding.dtvFirst.setOnClickListener(v ->
            AdWebViewActivityBuilder.builder()
                    .setUrl(AppContext.component().basicConfigManager().loadAssetBasicConfig().leagueRaceRuleUrl + viewModel.getPbLeague().leagueId)
                    .setTitle(Views.getString(R.string.league_detail_race_rule)).start((Activity) context));

    // The fee details are shown in a dialog with only a positive button, which just dismisses it.
    binding.imageView.setOnClickListener(v ->
            new ConfirmDialog.Builder(context)
                    .setTitle(Views.getString(R.string.pay_fee_detail_title))
                    .setMessage(viewModel.getPayDetail())
                    .setNegativeVisible(false)
                    .setPositiveButton(Views.getString(R.string.user_know_message), (d, w) -> d.dismiss())
                    .create()
                    .show());
  }

  private void showApplyDeadline() {
    // A null deadline becomes 0 before formatting; when formatDeadline returns a blank string, the
    // dead_line_over text is shown instead of a date.
    String str = DateUtil.formatDeadline(Values.longOrZero(viewModel.getPbLeague().applyDeadline));
    if (Strings.anyBlank(str)) {
      binding.deadlineView.getChildRight().setText(Views.getString(R.string.league_schedule_apply_dead_line_over));
    }
    else {
      // The prefix text keeps its default color, and the red span covers only the formatted
      // deadline, from index 0 to its length.
      SpannableStringBuilder builder = new SpannableStringBuilder();
      SpannableString spannableString = new SpannableString(Views.getString(R.string.league_schedule_apply_dead_line));
      builder.append(spannableString);
      spannableString = new SpannableString(str+"");
      ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Views.getColor(R.color.red_hint));
      spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), 0);
      builder.append(spannableString);
      binding.deadlineView.getChildRight().setText(builder, TextView.BufferType.SPANNABLE);
    }

  }

  private void showApplyWays() {
    Ln.debug("call applyWays():");
    List<String> list = new ArrayList<>();
    // Each apply-way value adds zero, one or two tags; APPLY_WAY_TRUE_NAME_AND_ID_CARD adds two,
    // while a null result from getOrDefaultEnum or any unlisted value adds none.
    if (viewModel != null && viewModel.getPbLeague() != null) {
      PBTeamLeagueApplyWayType applyWay = ProtoUtils.getOrDefaultEnum(viewModel.getPbLeague().applyWay, PBTeamLeagueApplyWayType.class);
      if (applyWay != null) {
        switch (applyWay) {
          case APPLY_WAY_ID_CARD:
            list.add("身份证");
            break;
          case APPLY_WAY_TRUE_NAME:
            list.add("真实姓名");
            break;
          case APPLY_WAY_TRUE_NAME_AND_ID_CARD:
            list.add("真实姓名");
            list.add("身份证");
            break;
          case APPLY_WAY_REAL_PERSON:
            list.add("实名制");
            break;
          case APPLY_WAY_NOT_REAL_PERSON:
            list.add("非实名制");
            break;
          default:
            break;
        }
      }
      // The lineup-add tag comes after any apply-way tags and is added only when the rule info
      // allows adding to the lineup; its text comes from ProtoUtils.
      if (viewModel.getPbLeague().ruleInfo != null) {
        PBLeagueLineupAddType lineupAdd = ProtoUtils.getOrDefaultEnum(viewModel.getPbLeague().ruleInfo.lineupAdd, PBLeagueLineupAddType.class);
        if (lineupAdd == PBLeagueLineupAddType.LEAGUE_ALLOW_LINEUP_ADD) {
          list.add(ProtoUtils.getLeagueLineupAddComment(viewModel.getPbLeague().ruleInfo.lineupAdd));
        }
      }
    }

    // An empty list adds no tags.
    addApplyWayTags(list);
  }

  /**
   * Makes one 20dp-tall label per string, with 6dp horizontal padding and a 6dp right margin
   * between tags, and appends it to llApplyWayType without clearing what the container already
   * holds.
   */
  private void addApplyWayTags(List<String> list) {
    int height = Views.getDimenPixelSize(R.dimen.dp_20);
    int dp6 = Views.getDimenPixelSize(R.dimen.dp_6);
    int color = Views.getColor(R.color.red_hint);
    for (String str : list) {
      TextView tv = new TextView(context);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
      params.setMargins(0, 0, dp6, 0);
      params.gravity = Gravity.CENTER_VERTICAL;
      tv.setLayoutParams(params);
      tv.setPadding(dp6, 0, dp6, 0);
      tv.setText(str);
      tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
      tv.setTextColor(color);
      tv.setBackgroundResource(R.drawable.shape_league_apply_way);
      tv.setGravity(Gravity.CENTER);
      binding.llApplyWayType.addView(tv);
    }
  }

  /**
   * Works in two passes: first it collects the visible children of llItem, then it stripes them by
   * their index in that list, so hidden rows don't break the alternation; for rows A, B (gone), C,
   * A gets gray, B is untouched and C gets white.
   */
  private void applyAlternateBackgrounds() {
    List<View> list = new ArrayList<>();
    for (int i = 0, count = binding.llItem.getChildCount(); i < count; i++) {
      View view = binding.llItem.getChildAt(i);
      if (view.getVisibility() == View.VISIBLE) {
        list.add(view);
      }
    }
    for (int count = list.size(), i = 0; i < count; i++) {
      View view = list.get(i);
      view.setBackgroundResource(i % 2 == 0 ? grayBorderBg : whiteBorderBg);
    }
  }

  /**
   * A null or empty list returns early and leaves the section as the layout set it; otherwise the
   * section and count are shown, the rows are rebuilt and the list is sized.
   */
  public void showApplyTeams(PBTeamLeagueApplyList list) {
    if (list == null || list.apply.size() == 0) {
      return;
    }
    binding.llApplyTeam.setVisibility(View.VISIBLE);
    binding.tvApplyTeamNum.setVisibility(View.VISIBLE);
    binding.tvApplyTeamNum.setText(Views.getFormattedString(R.string.league_apply_team_num, list.apply.size()));
    addTeamItems(list.apply);
    updateTeamMoreButton(list.apply.size());
  }

  /**
   * Old rows are removed first, so repeated calls replace the list rather than append to it; each
   * click listener captures its own apply and opens that team's detail.
   */
  private void addTeamItems(List<PBTeamLeagueApply> list) {
    binding.llApplyTeamItem.removeAllViews();
    for (int i = 0; i < list.size(); i++) {
      LeagueDetailApplyTeamListItemBinding itemBinding = LeagueDetailApplyTeamListItemBinding.inflate(LayoutInflater.from(context));
      PBTeamLeagueApply apply = list.get(i);
      itemBinding.itemLayout.setOnClickListener(v -> {
        TeamDetailActivityBuilder.create().setTeam(new Team(apply.team)).start((Activity) context);
      });
      itemBinding.setVariable(BR.viewModel, new TeamLeagueApply(apply));
      itemBinding.executePendingBindings();
      binding.llApplyTeamItem.addView(itemBinding.getRoot());
    }
  }

  /**
   * With more than three teams, the list is fixed to three rows' height and the toggle is
   * attached; with three or fewer, the button is hidden and the list keeps its size. The logged
   * height can still be the old one, because no layout pass has run yet.
   */
  private void updateTeamMoreButton(int no) {
    if (no > 3) {
      binding.tvApplyTeamMore.setVisibility(View.VISIBLE);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight * 3);
      binding.llApplyTeamItem.setLayoutParams(params);
      Ln.debug("showTeamMore:%s", binding.llApplyTeamItem.getHeight());
      setExpandListener(no);
    } else {
      binding.tvApplyTeamMore.setVisibility(View.GONE);
    }
  }

  /**
   * The listener keeps its own expanded flag, which starts out collapsed and is flipped before
   * each animation is built.
   */
  private void setExpandListener(int no) {
    binding.tvApplyTeamMore.setOnClickListener(new View.OnClickListener() {
      private boolean expanded = false;
      private int duration = 350;

      @Override
      public void onClick(View v) {
        expanded = !expanded;
        binding.llApplyTeamItem.clearAnimation();
        // The list's current height is where the animation starts; any running animation is
        // cleared first.
        int h = binding.llApplyTeamItem.getHeight();
        Ln.debug("expandClick:%s", h);
        int targetHeight;
        // targetHeight ends up as a change in height, not an absolute one: with five teams and a
        // collapsed height of 3R, expanding gives 5R − 3R = 2R, and collapsing back gives 3R − 5R
        // = −2R.
        if (expanded) {
          targetHeight = rowHeight * no;
          targetHeight = targetHeight - h;
          binding.llApplyTeamItem.startAnimation(createRotateAnimation(duration));
        } else {
          targetHeight = rowHeight * 3;
          targetHeight = targetHeight - h;
          binding.llApplyTeamItem.startAnimation(createRotateAnimation(duration));
        }
        binding.llApplyTeamItem.startAnimation(createHeightAnimation(duration, h, targetHeight));
        // The button's selected state and text follow the flag.
        binding.tvApplyTeamMore.setSelected(expanded);
        binding.tvApplyTeamMore.setText(expanded ? "点击收起" : "查看更多");
      }

    });
  }

  /**
   * Rotates from 180 to 0 degrees about the view's center; fillAfter keeps the final rotation once
   * it ends.
   */
  private RotateAnimation createRotateAnimation(int duration) {
    RotateAnimation ra = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
    ra.setDuration(duration);
    ra.setFillAfter(true);
    return ra;
  }

  /**
   * Each frame sets the height to oldHeight + delta × interpolatedTime, truncated to int, by
   * installing new layout params; with oldHeight 3R and delta 2R, the height is 4R halfway and 5R
   * at the end.
   */
  private Animation createHeightAnimation(int duration, int oldHeight, int delta) {
    Animation animation = new Animation() {
      @Override
      protected void applyTransformation(float interpolatedTime, Transformation t) {
        int d = (int)(oldHeight + delta * interpolatedTime);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, d);
        binding.llApplyTeamItem.setLayoutParams(params);
      }
    };
    animation.setDuration(duration);
    return animation;
  }
}
