/*
 * Wraps a RecyclerView adapter so that an item fades in and slides up from below the first time
 * its position is bound; later rebinds show it without animation. animatedPositions records the
 * positions already handled. A full data-set change resets it and pre-marks every position at or
 * beyond animatedItemLimit, so after such a change only the first few items animate. Each
 * animation waits for a one-millisecond view animation before it starts, which gives the item a
 * measured height to slide from.
 */
package com.braviro.amateur.modules.league.ui.plait;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.braviro.commons.ui.interfaces.SimpleAnimatorListener;

import java.util.HashSet;
import java.util.Set;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

public class FirstTimeSlideInBottomAdapter extends SlideInBottomAnimationAdapter {
    /**
     * A new limit takes effect at the next full data-set change. A limit of zero or less pre-marks
     * nothing, so every position animates once.
     */
    private int animatedItemLimit = 3;
    private int animationDuration = 300;
    private Interpolator interpolator = new LinearInterpolator();
    private Set<Integer> animatedPositions = new HashSet<>();

    public FirstTimeSlideInBottomAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                animatedPositions.clear();
                int itemCount = adapter.getItemCount();
                // 超出数量限制的位置视为已显示，只有前几项执行动画
                if (animatedItemLimit > 0 && itemCount > 0) {
                    // With limit 3 and 10 items, positions 3 to 9 are marked and only 0, 1 and 2
                    // animate; with 2 items the loop starts at 2 and marks nothing. Only onChanged
                    // resets the set, and range notifications leave it as it is.
                    for (int i = Math.min(animatedItemLimit, itemCount); i < itemCount; i++) {
                        animatedPositions.add(i);
                    }
                }
            }
        });
    }

    public void setAnimatedItemLimit(int animatedItemLimit) {
        this.animatedItemLimit = animatedItemLimit;
    }

    @Override
    protected Animator[] getAnimators(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F}),
                ObjectAnimator.ofFloat(view, "translationY", new float[]{(float) view.getMeasuredHeight(), 0.0F})};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        if (animatedPositions.contains(position)) {
            return;
        }

        animatedPositions.add(position);

        // The item stays hidden until its slide starts, so it never appears at its final place
        // first.
        viewHolder.itemView.setVisibility(View.INVISIBLE);
        viewHolder.itemView.animate().setDuration(1).setListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                Animator[] animators = getAnimators(viewHolder.itemView);

                for (Animator subAnimator : animators) {
                    subAnimator.addListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The start offset is applied here because the animators begin only
                            // after the one-millisecond delay.
                            viewHolder.itemView.setTranslationY(viewHolder.itemView.getMeasuredHeight());
                            viewHolder.itemView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            viewHolder.itemView.setTranslationY(0);
                        }
                    });

                    subAnimator.setDuration(animationDuration).start();
                }

                animator.setInterpolator(interpolator);
            }
        }).start();
    }
}
