/*
 * Static helpers for team screens: opening the member edit dialog and the cloth colour picker,
 * launching the description editor, and wiring two groups of TextViews to act as single-choice
 * selectors. Each bind method installs one shared click listener. The listener selects the clicked
 * view, clears the rest and writes the matching value into TeamCreateViewModel. After installing
 * the listener, the bind method marks the view for the model's current value, or falls back to a
 * default when no view matches.
 */
package com.braviro.amateur.modules.team.components;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.braviro.amateur.modules.team.ui.edit.TeamEditDescActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.amateur.modules.team.viewmodel.teammate.TeamMateMember;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.picker.TeamClothPicker;
import com.braviro.as.protos.team.PBIndustry;
import com.braviro.as.protos.team.PBPlayerPosition;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;

import java.util.List;

import ui.dialog.MemberEditInfoDialog;

public class TeamUtils {
    public static void showMemberEditDialog(Context context,
                                            TeamMateMember member,
                                            MemberEditInfoDialog.OnPositiveClickListener onPositiveClickListener) {
        // The phone field is enabled only for normally registered members and is never editable.
        // The name field is enabled in exactly the opposite case, so one of the two is always on.
        new MemberEditInfoDialog.Builder(context)
                .setPhoneEnabled(member.isNormalRegister())
                .setPhoneText(Values.stringOrEmpty(member.getMember().user.mobile))
                .setPhoneEditable(false)
                .setNameEnabled(!member.isNormalRegister())
                .setNameText(ASUtils.getNickName(member.getMember().user))
                .setNumberText(ASUtils.getTeamNumberText(member.getMember()))
                .setPosition(ProtoUtils.getOrDefaultEnum(member.getMember().positon, PBPlayerPosition.class))
                .setPositiveListener(onPositiveClickListener)
                .create()
                .show();
    }

    /**
     * The picker starts from the model's two current colours, and a selection writes both colours
     * back to the model in one setClothColors call.
     */
    public static void showClothPicker(final Activity activity, final TeamCreateViewModel model) {
        TeamClothPicker clothPicker = new TeamClothPicker(activity);
        clothPicker.setColors(model.getClothColor1(), model.getClothColor2());
        clothPicker.setSelectListener((colorA, colorB) -> {
            Ln.debug("call onSelect(): colorA = [%s], colorB = [%s]", colorA, colorB);
            model.setClothColors(colorA, colorB);
        });
        clothPicker.show();
    }

    public static void startEditDescription(Activity activity, String description) {
        // 10030 is the request code under which the description result comes back in this
        // activity's onActivityResult, so the receiver must check for the same number.
        activity.startActivityForResult(TeamEditDescActivityBuilder.create().setDescription(description).createIntent(activity), 10030);
    }


    // region  俱乐部属性  =======================================================

    public static void bindIndustryViews(final TeamCreateViewModel model, final List<TextView> views) {
        // One listener serves every view. It walks the whole list so that exactly one view ends up
        // selected, and it updates the model only for the clicked view.
        View.OnClickListener listener = view -> {
            for (TextView teamView : views) {
                if (teamView == view) {
                    teamView.setSelected(true);
                    model.setIndustry(getIndustryValue(view, views)); // 选中业态
                } else {
                    teamView.setSelected(false);
                }
            }
        };

        for (TextView textView : views) {
            textView.setOnClickListener(listener);
        }

        // handled stays false when the model holds no industry (0 or less) or when its value maps
        // to no view. In either case the default below is applied.
        boolean handled = false;
        if (model.getIndustry() > 0) {
            // findIndustryView returns null for a null industry, so a value that PBIndustry cannot
            // resolve also falls through to the default.
            View view = findIndustryView(PBIndustry.fromValue(model.getIndustry()), views);
            if (view != null) {
                view.setSelected(true);
                handled = true;
            }
        }

        if (!handled) {
            // The default stores INDUSTRY_GOVENMENT and selects views[0]. It needs a non-empty
            // list, because get(0) throws otherwise.
            model.setIndustry(PBIndustry.INDUSTRY_GOVENMENT.getValue());
            views.get(0).setSelected(true); // 设置默认值
        }
    }

    /**
     * Views are laid out by enum value: an industry with value n sits at index n-1. The list must
     * therefore hold at least as many views as the largest value looked up, or get throws.
     */
    private static View findIndustryView(PBIndustry industry, List<TextView> views) {
        if (industry == null) return null;
        switch (industry) {
            case INDUSTRY_GOVENMENT:
                return views.get(PBIndustry.INDUSTRY_GOVENMENT.getValue() - 1);
            case INDUSTRY_COMPANY:
                return views.get(PBIndustry.INDUSTRY_COMPANY.getValue() - 1);
            case INDUSTRY_COLLEGE:
                return views.get(PBIndustry.INDUSTRY_COLLEGE.getValue() - 1);
            case INDUSTRY_OTHER:
                return views.get(PBIndustry.INDUSTRY_OTHER.getValue() - 1);
            default:
                return null;
        }
    }

    /**
     * This is the inverse of findIndustryView, matching by identity: the view at index n-1 yields
     * value n. A view at none of the four indexes yields 0.
     */
    private static int getIndustryValue(View view, List<TextView> views) {
        if (view == views.get(PBIndustry.INDUSTRY_GOVENMENT.getValue() - 1))
            return PBIndustry.INDUSTRY_GOVENMENT.getValue();
        else if (view == views.get(PBIndustry.INDUSTRY_COMPANY.getValue() - 1))
            return PBIndustry.INDUSTRY_COMPANY.getValue();
        else if (view == views.get(PBIndustry.INDUSTRY_COLLEGE.getValue() - 1))
            return PBIndustry.INDUSTRY_COLLEGE.getValue();
        else if (view == views.get(PBIndustry.INDUSTRY_OTHER.getValue() - 1))
            return PBIndustry.INDUSTRY_OTHER.getValue();
        return 0;
    }


    /**
     * Same pattern as bindIndustryViews, except that the value is a preferred player count taken
     * from a fixed table instead of an enum.
     */
    public static void bindCategoryViews(final TeamCreateViewModel model, final List<TextView> views) {
        View.OnClickListener listener = view -> {
            for (TextView teamView : views) {
                if (teamView == view) {
                    teamView.setSelected(true);
                    model.setPreferPlayCount(getCategoryValue(view, views));
                } else {
                    teamView.setSelected(false);
                }
            }
        };

        for (TextView textView : views) {
            textView.setOnClickListener(listener);
        }

        boolean handled = false;
        // A count of 0 or less, or one that is not in the table, leaves handled false.
        if (model.getPreferPlayCount() > 0) {
            View view = findCategoryView(model.getPreferPlayCount(), views);
            if (view != null) {
                view.setSelected(true);
                handled = true;
            }
        }

        if (!handled) {
            // The default count 3 corresponds to views[0], so the model and the selection agree.
            // An empty list throws here.
            model.setPreferPlayCount(3);
            views.get(0).setSelected(true); // 设置默认值
        }
    }

    /**
     * Fixed table: 3, 5, 7, 8 and 11 map to indexes 0 to 4, so a stored 7 selects views[2]. Any
     * other count returns null, and a list shorter than the mapped index throws.
     */
    private static View findCategoryView(int category, List<TextView> views) {
        switch (category) {
            case 3:
                return views.get(0);
            case 5:
                return views.get(1);
            case 7:
                return views.get(2);
            case 8:
                return views.get(3);
            case 11:
                return views.get(4);
            default:
                return null;
        }
    }

    /**
     * Reverse of the table above: views[2] gives 7 and views[4] gives 11. Checks run in index
     * order, so only indexes up to the clicked view's are read. A view that matches none returns
     * 0.
     */
    private static int getCategoryValue(View view, List<TextView> views) {
        if (view == views.get(0))
            return 3;
        else if (view == views.get(1))
            return 5;
        else if (view == views.get(2))
            return 7;
        else if (view == views.get(3))
            return 8;
        else if (view == views.get(4))
            return 11;
        return 0;
    }

    // endregion =================================================================
}
