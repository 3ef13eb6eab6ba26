/*
 * Drives a sponsor board's rows in a RecyclerView, either as an editor or as a read-only view.
 * Each item's getType picks one of six holders. In editing mode the text, header and image holders
 * attach key, focus and click listeners that keep focusPosition pointing at the row that last
 * gained input focus. Inserts and deletes change the item list, then notifyAndFocus refreshes the
 * list and posts two delayed jobs on the RecyclerView: one nudges the scroll and one focuses the
 * text row at the target position. The image and spacer insert methods place their rows right
 * after focusPosition and do nothing while it is -1 or 0.
 */
package com.braviro.amateur.modules.sponsor.ui;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.braviro.amateur.R;
import com.braviro.amateur.databinding.SponsorFootItemBinding;
import com.braviro.amateur.databinding.SponsorHeaderIvItemBinding;
import com.braviro.amateur.databinding.SponsorIvItemBinding;
import com.braviro.amateur.databinding.SponsorSpItemBinding;
import com.braviro.amateur.databinding.SponsorTvItemBinding;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivityBuilder;
import com.braviro.amateur.modules.sponsor.bean.SponsorItem;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.gallery.ImgUploadPresenter;
import com.braviro.amateur.view.sponsor.SBImageView;
import com.braviro.amateur.view.sponsor.SBTextView;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDRVMultiAdapter;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.detector.DetectHelper;

import java.util.Arrays;

public class SponsorItemAdapter extends BDRVMultiAdapter<SponsorItem> {

    /**
     * Used to open popups, start the user detail screen, hide the keyboard and, in editing mode,
     * find the tools view.
     */
    private Activity activity;

    /**
     * Pending jobs from the last notifyAndFocus call, kept so that the next call can cancel them
     * before it posts new ones.
     */
    private Runnable scrollJob;
    private Runnable focusJob;

    public int getFocusPosition() {
        return focusPosition;
    }

    /**
     * -1 means no row. The focus and Enter listeners set it, and only clearFocusAt resets it.
     */
    private int focusPosition = -1;

    private ImgUploadPresenter imgUploadPresenter;

    /**
     * Same object as this; the inner holders use it to reach the adapter's list methods.
     */
    private SponsorItemAdapter self;

    private RecyclerView recyclerView;

    /**
     * Set only by the editable constructor and read by scrollToItem, so it is null in read-only
     * mode.
     */
    private View toolsView;

    /**
     * Set only by the editable constructor; notifyAndFocus and clearFocusAt use it to turn adapter
     * positions into child views.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Defaults to true and only the read-only constructor clears it; holders read it in onInit and
     * onPostInit to choose between wiring listeners and locking the text.
     */
    private boolean editable = true;

    /**
     * Needs a positive position, so both row 0 and the -1 "none" value are skipped.
     */
    public void clearCurrentFocus() {
        if (focusPosition > 0) {
            clearFocusAt(focusPosition);
        }
    }

    /**
     * Read-only mode: no presenter, layout manager or tools view is kept.
     */
    private SponsorItemAdapter(Activity activity, RecyclerView recyclerView) {
        super(activity);
        this.activity = activity;
        this.self = this;
        this.recyclerView = recyclerView;
        editable = false;
    }

    /**
     * Editable mode. The activity's layout must contain R.id.ll_editor_tools, because
     * scrollToItem measures against that view.
     */
    private SponsorItemAdapter(Activity activity, ImgUploadPresenter imgUploadPresenter, LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        super(activity);
        this.activity = activity;
        this.self = this;
        this.imgUploadPresenter = imgUploadPresenter;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
        toolsView = activity.findViewById(R.id.ll_editor_tools);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type, so every type an item can carry must have a case
        // in newMultiHolder.
        return getItem(position).getType();
    }

    @Override
    public BDMultiHolder<SponsorItem, ? extends ViewDataBinding> newMultiHolder(ViewGroup parent, int viewType, Context mContext, LayoutInflater inflater) {
        // Types 0 and 3 share the sponsor_tv_item layout; type 3 gets HeaderHolder, which is
        // multi-line and has no delete listener.
        switch (viewType) {

            case 0:
                return new TVHolder(inflater, R.layout.sponsor_tv_item, parent);

            case 1:
                return new IVHolder(inflater, R.layout.sponsor_iv_item, parent);

            case 2:
                return new SPHolder(inflater, R.layout.sponsor_sp_item, parent);

            case 3:
                return new HeaderHolder(inflater, R.layout.sponsor_tv_item, parent);

            case 4:
                return new FootHolder(inflater, R.layout.sponsor_foot_item, parent);

            case 5:
                return new HeadIVHolder(inflater, R.layout.sponsor_header_iv_item, parent);
        }

        return null;
    }

    @Override
    public void bindViewHolder(BDRvHolder<SponsorItem> holder, int position, SponsorItem data) {
        // The hint type is recomputed from the position on every bind, before the base class binds
        // the data, so a row shifted by an insert or delete gets a fresh hint.
        data.setHintType(position);
        super.bindViewHolder(holder, position, data);
    }

    class TVHolder extends BDMultiHolder<SponsorItem, SponsorTvItemBinding> {

        public TVHolder(LayoutInflater inflater, int layoutId, ViewGroup parent) {
            super(inflater, layoutId, parent);
        }

        @Override
        public void onInit() {
            super.onInit();
            // Read-only rows lock the text and return before any listener is attached.
            if (!editable) {
                ASUtils.disableEditText(getBinding().sponsorText);
                return;
            }
            final SBTextView textView = getBinding().sponsorText;

            textView.setOnDelListener(() -> {
                deleteItem();
            });

            textView.setOnEnterListener(() -> {
                // Records this row as the focus origin before the split.
                focusPosition = getItemPosition();
                Ln.debug("call TVHolder_setOnEnterListener(): fromPosition = [%s] ", focusPosition);
                // The string returned by cutTail becomes a new text item directly below this row,
                // and addTextItem then focuses that new row.
                addTextItem(textView, textView.cutTail(), getItemPosition() + 1);
            });

            textView.setOnFocusChangeListener((v, hasFocus) -> {
                // Only gaining focus updates focusPosition; losing focus leaves it unchanged.
                if (hasFocus) {
                    focusPosition = getItemPosition();
                }
                Ln.debug("call TVHolder_setOnFocusChangeListener(): hasFocus:%s, focus:%s", hasFocus, focusPosition);
            });
        }

        /**
         * What is removed depends on the type of the row above. If this is row 3 and row 2 has
         * type 2, row 2 is removed, this row moves up to 2, and position 2 is focused.
         */
        private void deleteItem() {
            int position = getItemPosition();
            Ln.debug("call onDelete(): position = [%s]", position);
            // For row 0 this is -1; if the lookup throws, the catch below logs it and the list is
            // not changed.
            int prePosition = position - 1;
            try {
                SponsorItem prevItem = self.getItem(prePosition);
                int sType = prevItem.getType();

                // The row above is text or a header: this row is removed, the list is fully
                // refreshed, and the row above is focused after a small upward scroll (k = -1).
                if (sType == 0 || sType == 3) {

                    self.getItems().remove(position);
                    notifyAndFocus(prePosition, false, 0, -1);

                } else if (sType == 2) {
                    // The row above is removed instead, so this row takes its position, which is
                    // then focused.
                    self.getItems().remove(prePosition);
                    notifyAndFocus(prePosition, false, 0, -1);

                } else {
                    // Any other row above: this row is removed, no row is refocused, and the
                    // keyboard is hidden.
                    self.getItems().remove(position);
                    notifyDataSetChanged();
                    Systems.hideKeyboard(activity);
                }

            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    class HeadIVHolder extends BDMultiHolder<SponsorItem, SponsorHeaderIvItemBinding> {

        public HeadIVHolder(LayoutInflater inflater, int layoutId, ViewGroup parent) {
            super(inflater, layoutId, parent);

        }


        @Override
        public void onPostInit() {
            // Read-only: the top divider is hidden, the user info block is shown and the content
            // text is locked.
            if (!editable) {
                getBinding().divider.setVisibility(View.GONE);//顶部分割线
                getBinding().rlUserInfo.setVisibility(View.VISIBLE);
                ASUtils.disableEditText(getBinding().etContent);
            }
        }

        @Override
        public void onInit() {
            super.onInit();


            // In editing mode both the top area and the user detail area open the image popup for
            // this row. In read-only mode, tapping the user detail opens the detail screen of the
            // item's creator.
            if (editable) {
                getBinding().rlTop.setOnClickListener(v ->
                        imgUploadPresenter.showPopup(activity, getBinding().getRoot(), getItemPosition()));

                getBinding().rlUserDetail.setOnClickListener(v -> imgUploadPresenter.showPopup(activity, getBinding().getRoot(), getItemPosition()));
            } else {
                getBinding().llUserDetail.setOnClickListener(v -> UserDetailActivityBuilder.create().setPbUser(getItem().getCreateUser()).start(activity));
            }
        }
    }

    class HeaderHolder extends BDMultiHolder<SponsorItem, SponsorTvItemBinding> {

        public HeaderHolder(LayoutInflater inflater, int layoutId, ViewGroup parent) {
            super(inflater, layoutId, parent);

        }

        @Override
        public void onPostInit() {
            if (!editable) {
                ASUtils.disableEditText(getBinding().sponsorText);
            }
            // Runs in both modes, so the header always wraps across several lines instead of
            // scrolling sideways.
            getBinding().sponsorText.setSingleLine(false);
            getBinding().sponsorText.setHorizontallyScrolling(false);
        }

        @Override
        public void onInit() {
            super.onInit();
            // Only Enter and focus listeners are attached here; with no delete listener, this row
            // is never removed through the delete key.
            if (editable) {

                try {
                    final SBTextView textView = getBinding().sponsorText;
                    textView.setOnEnterListener(() -> {

                        focusPosition = getItemPosition();
                        Ln.debug("call setOnEnterListener(): ");
                        addTextItem(textView, textView.cutTail(), getItemPosition() + 1);
                    });
                    textView.setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            focusPosition = getItemPosition();
                        }
                    });
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }

    }


    class IVHolder extends BDMultiHolder<SponsorItem, SponsorIvItemBinding> {

        /**
         * The pending scroll job, kept so that a new trigger can cancel it first.
         */
        private Runnable scrollToItemJob;

        public IVHolder(LayoutInflater inflater, int layoutId, ViewGroup parent) {
            super(inflater, layoutId, parent);
        }

        @Override
        public void onInit() {

            if (editable) {
                Ln.debug("call onInitListeners(): ");
                final SBImageView sbImageView = getBinding().ivImage;

                try {
                    if (sbImageView != null) {
                        Ln.debug("call onInitListeners(): initing");
                        sbImageView.setOnDeleteListener(v -> {

                            Ln.debug("call onInitListeners(): OnDelete");
                            // Removes the row at its current adapter position and announces just
                            // that removal.
                            int position = getAdapterPosition();
                            self.removeItemAt(position);
                            notifyItemRemoved(position);
                        });

                        // Tapping the image opens the presenter's popup for this row.
                        sbImageView.getIvContent().setOnClickListener(v -> {
                            imgUploadPresenter.showPopup(activity, getBinding().getRoot(), getItemPosition());
                        });

                        // Focusing the image's text field makes this row the insertion point for
                        // later images and spacers.
                        sbImageView.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
                            if (hasFocus) {
                                focusPosition = getItemPosition();
                            }
                        });

                    } else {
                        Ln.debug("call onInitListeners(): initListeners fail");
                    }
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }

                // When the detector fires, the cursor moves to the end of the text and a scroll
                // toward the tools bar is scheduled.
                DetectHelper.setOnDetectListener(getBinding().ivImage.getEditText(), view -> {
                    Views.moveCursorToEnd(getBinding().ivImage.getEditText());

                    scrollToItem();

                });

            }
        }

        /**
         * Relies on toolsView, so it works only for adapters built with createWithPresenter.
         */
        private void scrollToItem() {
            if (scrollToItemJob != null) {
                recyclerView.removeCallbacks(scrollToItemJob);
            }

            scrollToItemJob = () -> {
                int[] location = new int[2];
                getItemView().getLocationOnScreen(location);

                Ln.debug("call scrollToItem()1:%s ", Arrays.toString(location));

                int[] toolsLoc = new int[2];
                toolsView.getLocationOnScreen(toolsLoc);

                // This is the item's bottom edge minus the tools bar's top edge. For an item at
                // y=800 with height 300 and tools at y=1000, the bias is 100, and scrolling by it
                // brings the item's bottom to the bar's top.
                int bias = location[1] - toolsLoc[1] + getItemView().getHeight();

                Ln.debug("call scrollToItem()2:%s , %s", Arrays.toString(toolsLoc), bias);

                recyclerView.smoothScrollBy(0, bias);
            };


            // Runs after 200 ms; a trigger inside that window replaces the pending job.
            recyclerView.postDelayed(scrollToItemJob, 200);


        }

        @Override
        public void onBindItem(int position, SponsorItem data) {
            super.onBindItem(position, data);

            // The cast needs the image view's parent to be a LinearLayout. The size is reset on
            // every bind so a recycled holder does not keep the previous image's size.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getBinding().ivImage.getLayoutParams();
            params.width = data.getDisplayWidth();
            params.height = data.getDisplayHeight();
            getBinding().ivImage.setLayoutParams(params);
        }
    }

    /**
     * Separator row with no behavior beyond the base binding.
     */
    class SPHolder extends BDMultiHolder<SponsorItem, SponsorSpItemBinding> {
        public SPHolder(LayoutInflater inflater, int layoutId, ViewGroup parent) {
            super(inflater, layoutId, parent);
        }


    }

    /**
     * Footer row with no behavior beyond the base binding.
     */
    class FootHolder extends BDMultiHolder<SponsorItem, SponsorFootItemBinding> {
        public FootHolder(LayoutInflater inflater, int layoutId, ViewGroup parent) {
            super(inflater, layoutId, parent);
        }

    }


    /**
     * Editable adapter; the activity must contain R.id.ll_editor_tools.
     */
    public static SponsorItemAdapter createWithPresenter(Activity activity, ImgUploadPresenter imgUploadPresenter, LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        return new SponsorItemAdapter(activity, imgUploadPresenter, layoutManager, recyclerView);
    }

    /**
     * Read-only adapter with no presenter and no layout manager.
     */
    public static SponsorItemAdapter create(Activity activity, RecyclerView recyclerView) {
        return new SponsorItemAdapter(activity, recyclerView);
    }


    public void addTextItem(SBTextView sbTextView, String addContent, int position) {

        // Positions of 0 or below are ignored, so nothing can be inserted above the first row.
        if (position > 0) {
            self.insertItem(position, SponsorItem.createWithText(addContent));

            // Announces the single insertion, then scrolls down by 2 × dp_1 and focuses the new
            // row.
            notifyAndFocus(position, true, 0, 1);
        }
    }


    public void addImageOrUpdate(String publicUrl, int displayWidth, int displayHeight, int deltaY) {
        // A positive deltaY adds a new image after the focused row, zero replaces the first item's
        // image, and a negative value does nothing.
        if (deltaY > 0) {
            addNewImageItem(publicUrl, displayWidth, displayHeight);
        } else if (deltaY == 0) {
            getItem(0).setImage(publicUrl, displayWidth, displayHeight);
        }
    }

    public void addNewImageItem(String publicUrl, int displayWidth, int displayHeight) {

        if (focusPosition > 0) {

            SponsorItem item = SponsorItem.createImage();
            item.setImage(publicUrl, displayWidth, displayHeight);


            self.insertItem(focusPosition + 1, item);

            Ln.debug("call addNewIV(): getItemViewType = [%s]", self.getItemViewType(focusPosition + 2));

            // Example: with focusPosition 3, the image lands at 4 and the focus job looks at the
            // row after it, row 5.
            notifyAndFocus(focusPosition + 1, true, 1, 1);
            // If the row after the new image is of type 4 (FootHolder), an empty item is put
            // between them so the image is not followed directly by that row.
            if (self.getItemViewType(focusPosition + 2) == 4) {
                self.insertItem(focusPosition + 2, SponsorItem.createEmpty());
                notifyItemInserted(focusPosition + 2);

            }
        }


    }

    /**
     * Inserts a link at focusPosition + 1 and an empty item after it, then fully refreshes the
     * list and focuses the row after the link.
     */
    public void addNewSpacerItem() {
        if (focusPosition > 0) {
            int nextPos = focusPosition + 1;
            int nextTwoPos = nextPos + 1;

            Ln.debug("call addNewSP():nextPos:%s, nextTwoPos:%s", nextPos, nextTwoPos);

            self.insertItem(nextPos, SponsorItem.createLink());

            self.insertItem(nextTwoPos, SponsorItem.createEmpty());

            notifyAndFocus(nextPos, false, 2, 1);
        }
    }


    /**
     * itemType picks the scroll amount and the focus offset. k gives the direction: -1 is up and 1
     * is down.
     */
    private void notifyAndFocus(int position, boolean notifyInsert, int itemType, int k) {

        if (notifyInsert) {
            notifyItemInserted(position);
        } else {
            notifyDataSetChanged();
        }

        // Cancels jobs that are still pending, so rapid edits do not stack scrolls or focus
        // changes.
        if (scrollJob != null) {
            recyclerView.removeCallbacks(scrollJob);
        }

        if (focusJob != null) {
            recyclerView.removeCallbacks(focusJob);
        }

        // The scroll runs at 20 ms and the focus at 50 ms, so focus is requested after the scroll.
        int delay = 20;
        int time = 50;


        /**
         * 滚动到对齐、做过偏差的值 约定：向上走k值为[-1]，向下走k值为[1]
         */
        scrollJob = () -> {
            try {

                // Example: itemType 2 with k = 1 scrolls down by dp_1 + dp_21 pixels. An unknown
                // itemType scrolls by dp_1 only.
                int bias = Views.getDimenPixelSize(R.dimen.dp_1);

                switch (itemType) {

                    case 0:// TEXT
                        bias += Views.getDimenPixelSize(R.dimen.dp_1);
                        break;

                    case 1: //IMAGE
                        bias += Views.getDimenPixelSize(R.dimen.dp_197);
                        break;

                    case 2: //LINK
                        bias += Views.getDimenPixelSize(R.dimen.dp_21);
                        break;

                    default:
                        break;
                }

                Ln.debug("call scrollSetFocusDelay(): scrollBy %s", k * bias);

                recyclerView.scrollBy(0, k * bias);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        };

        focusJob = () -> {

            try {
                int fisrtPosition = layoutManager.findFirstVisibleItemPosition();
                int lastPosition = layoutManager.findLastVisibleItemPosition();

                Ln.debug("call mFocusJob(): position = [%s] fisrtPosition = [%s] lastPosition = [%s]", position, fisrtPosition, lastPosition);

                View targetView;

                // The child index is the position minus the first visible position. Types 1 and 2
                // add 1 to reach the row after the inserted one: with position 6 and first visible
                // 4, child 2 becomes child 3.
                if (itemType == 1 || itemType == 2) {
                    targetView = layoutManager.getChildAt(position - fisrtPosition + 1);
                } else {
                    targetView = layoutManager.getChildAt(position - fisrtPosition);
                }

                if (targetView != null) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(targetView);

                    if (holder != null) {

                        Ln.debug("call mFocusJob(): holder = [%s]", holder);

                        // Only text and header rows get focus and the keyboard; for any other
                        // holder nothing happens.
                        if (holder instanceof TVHolder) {

                            ((TVHolder) holder).getBinding().sponsorText.focusAndShowKeyboard();

                        } else if (holder instanceof HeaderHolder) {
                            ((HeaderHolder) holder).getBinding().sponsorText.focusAndShowKeyboard();
                        }
                    }
                }

            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        };


        recyclerView.postDelayed(scrollJob, delay);

        recyclerView.postDelayed(focusJob, time);

    }


    /**
     * Finds the row's child view from the visible range, clears its text focus and resets
     * focusPosition to -1.
     */
    private void clearFocusAt(int position) {
        int fisrtPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();

        Ln.debug("call clearFocus(): position = [%s] fisrtPosition = [%s] lastPosition = [%s]", position, fisrtPosition, lastPosition);

        try {
            View targetView = layoutManager.getChildAt(position - fisrtPosition);

            // A row that is not laid out only has focusPosition reset; no view is touched.
            if (targetView == null) {
                focusPosition = -1;
                return;
            }

            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(targetView);

            if (holder != null) {
                Ln.debug("call clearFocus(): holder = [%s]", holder);

                // For any holder other than text or header, focusPosition is left as it is.
                if (holder instanceof TVHolder) {
                    ((TVHolder) holder).getBinding().sponsorText.clearFocus();
                    focusPosition = -1;

                } else if (holder instanceof HeaderHolder) {
                    ((HeaderHolder) holder).getBinding().sponsorText.clearFocus();
                    focusPosition = -1;
                }
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

    }

}
