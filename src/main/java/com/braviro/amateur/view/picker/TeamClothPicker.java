/*
 * Shows a confirm popup with jersey colour choices for a home team and an away team. Each team's
 * choices span two rows of the inflated layout. makeCenterView preselects views matching the
 * colours given to setColors, spaces each row evenly across the screen, and makes each team's
 * group single-choice. The layout's own buttons act as confirm and cancel, since the header is
 * hidden and the footer is null. Confirm reports the chosen home and away colours to
 * ISelectListener after dismissing.
 */
package com.braviro.amateur.view.picker;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.view.ClothView;
import com.braviro.as.protos.team.PBClothColor;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commonui.view.picker.ConfirmPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 球队球衣选择弹框
 */
public class TeamClothPicker extends ConfirmPopup<View> {

    /**
     * Both lists are filled in makeCenterView with addAll and never cleared, so a second build
     * would append to them.
     */
    private final List<ClothView> homeClothViews = new ArrayList<>();
    private final List<ClothView> awayClothViews = new ArrayList<>();
    /**
     * Each is compared with == against a view's getPB() to decide the preselection.
     */
    private PBClothColor homeColor;
    private PBClothColor awayColor;
    private ISelectListener selectListener;

    public TeamClothPicker(Activity activity) {
        super(activity);
        // Hiding the header is set here so it is in place before the popup builds its views.
        headerVisible = false;
    }

    public void setSelectListener(ISelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Must be called before the center view is built for the preselection to apply.
     */
    public void setColors(PBClothColor homeColor, PBClothColor awayColor) {
        this.homeColor = homeColor;
        this.awayColor = awayColor;
    }

    @NonNull
    @Override
    protected View makeCenterView() {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.team_cloth_picker, null, false);
        int clothW = Views.getDimenPixelSize(R.dimen.team_cloth_item_width);
        int clothH = Views.getDimenPixelSize(R.dimen.team_cloth_item_height);
        int paddingO = Views.getDimenPixelSize(R.dimen.team_cloth_item_margin_outer);
        int screenW = Systems.getScreenWidth((Context) activity);
        // The width left after the outer padding and five cloth widths is split into four gaps.
        // Each gap is then halved, because it is made of one view's right margin plus the next
        // view's left margin. For example, with a 1080px screen, 30px padding and 180px cloths:
        // (1080-60-900)/4/2 = 15px.
        int margin = (int) (((screenW - paddingO * 2 - clothW * 5) / 4f) / 2);
        homeClothViews.addAll(buildClothViews((LinearLayout) rootView.findViewById(R.id.ll_cloth1), clothW, clothH, margin, homeColor));
        homeClothViews.addAll(buildClothViews((LinearLayout) rootView.findViewById(R.id.ll_cloth1_b), clothW, clothH, margin, homeColor));
        awayClothViews.addAll(buildClothViews((LinearLayout) rootView.findViewById(R.id.ll_cloth2), clothW, clothH, margin, awayColor));
        awayClothViews.addAll(buildClothViews((LinearLayout) rootView.findViewById(R.id.ll_cloth2_b), clothW, clothH, margin, awayColor));
        // Selection is scoped per team list, so each team keeps exactly one choice across both of
        // its rows.
        bindSelection(homeClothViews);
        bindSelection(awayClothViews);
        rootView.findViewById(R.id.btn_dialog_sure).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Confirm does nothing until one view per team is selected, either preset by
                // setColors or by a tap.
                if (selectListener != null) {
                    // Confirm does nothing until one view per team is selected, either preset by
                    // setColors or by a tap.
                    ClothView homeView = Collections.firstMatch(homeClothViews, ClothView::isSelected);
                    ClothView awayView = Collections.firstMatch(awayClothViews, ClothView::isSelected);
                    if (homeView == null || awayView == null) {
                        return;
                    }
                    PBClothColor home = homeView.getPB();
                    PBClothColor away = awayView.getPB();
                    // The popup is dismissed before the listener runs, and both colours are read
                    // first.
                    dismiss();
                    selectListener.onSelect(home, away);
                }
            }
        });
        rootView.findViewById(R.id.btn_dialog_cancel).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        return rootView;
    }

    private void bindSelection(List<ClothView> clothViews) {
        int len = clothViews.size();
        // The shared listener selects the tapped view and deselects every other view in the same
        // list.
        View.OnClickListener clickListener = v -> {
            for (int i = 0; i < len; i++) {
                ClothView cv = clothViews.get(i);
                if (v == cv) {
                    cv.setSelected(true);
                } else {
                    cv.setSelected(false);
                }
            }
        };
        for (int i = 0; i < len; i++) {
            clothViews.get(i).setOnClickListener(clickListener);
        }
    }

    private List<ClothView> buildClothViews(LinearLayout layout, int clothW, int clothH, int margin, PBClothColor clothColor) {
        List<ClothView> list = new ArrayList<>(layout.getChildCount());
        for (int i = 0; i < layout.getChildCount(); i++) {
            ClothView clothView = (ClothView) layout.getChildAt(i);
            if (clothView.getPB() == clothColor) {
                clothView.setSelected(true);
            }
            LinearLayout.LayoutParams mlp = (LinearLayout.LayoutParams) clothView.getLayoutParams();
            if (mlp == null) {
                mlp = new LinearLayout.LayoutParams(clothW, clothH);
            }
            // The first view gets no left margin and the last no right margin, so spacing appears
            // only between views, 2*margin per gap.
            if (i != 0) {
                mlp.leftMargin = margin;
            }
            if (i != layout.getChildCount() - 1) {
                mlp.rightMargin = margin;
            }
            list.add(clothView);
        }
        return list;
    }

    @Nullable
    @Override
    protected View makeFooterView() {
        // A null footer removes the popup's default buttons. The layout's own confirm and cancel
        // buttons are used instead.
        return null;
    }

    public interface ISelectListener {
        void onSelect(PBClothColor home, PBClothColor away);
    }
}
