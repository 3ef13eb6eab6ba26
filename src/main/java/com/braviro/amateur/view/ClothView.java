/*
 * Square image button showing a team kit colour chosen by the cloth resource attribute, on a fixed
 * background with uniform padding. getPB maps the same resource id back to a PBClothColor, so the
 * drawable chosen in XML is also the data value. The view gives itself a default size only when it
 * has no layout params yet.
 */
package com.braviro.amateur.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.team.PBClothColor;
import com.braviro.commons.utils.Views;

public class ClothView extends AppCompatImageButton {

    /**
     * Drawable resource id from the cloth attribute, or 0 when none was given; 0 shows no image.
     */
    private int clothRes;

    public ClothView(final Context context) {
        this(context, null);
    }

    public ClothView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClothView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        setupView();
    }

    private void readAttributes(final Context context, final AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClothView);
        // With no attribute set, the id stays 0.
        if (attrs != null) {
            clothRes = typedArray.getResourceId(R.styleable.ClothView_cloth, 0);
        }
        typedArray.recycle();
    }

    private void setupView() {
        this.setBackgroundResource(R.drawable.bg_team_cloth);
        this.setImageResource(clothRes);

        // Fixed padding on all sides, so the kit drawable sits inside the background shape.
        final int padding = Views.getDimenPixelSize(R.dimen.dp_9);
        this.setPadding(padding, padding, padding, padding);

        final ViewGroup.LayoutParams lp = getLayoutParams();
        // Without existing params the view gets the fixed item width and height; params supplied
        // later, for example by a parent's addView, replace them.
        setLayoutParams(
                lp == null
                        ?
                        new ViewGroup.LayoutParams(
                                Views.getDimenPixelSize(R.dimen.team_cloth_item_width),
                                Views.getDimenPixelSize(R.dimen.team_cloth_item_height)
                        )
                        :
                        lp
        );
    }

    public PBClothColor getPB() {
        // The result depends only on the resource id, so a view without a cloth attribute passes
        // 0.
        return ProtoUtils.getClothColorFromResource(clothRes);
    }

}
