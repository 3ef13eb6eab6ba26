/*
 * Shows a list of image URLs and opens a photo preview of the whole list when an image is tapped.
 * Each holder gets its tap listener once, when it is created, and binding only pushes the URL into
 * the layout's h variable. A tap maps every URL to a PhotoInfo and starts the preview at the
 * tapped position.
 */
package com.braviro.amateur.modules.league.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.amateur.BR;
import com.braviro.amateur.R;
import com.braviro.amateur.databinding.TopicImageListItemBinding;
import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.utils.Collections;

import io.reactivex.functions.Function;

import java.util.List;

public class TopicImageAdapter extends BDRvListAdapter<String> {

    private LayoutInflater inflater;

    public TopicImageAdapter(Activity activity) {
        super(activity);
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public BDRvHolder<String> createViewHolder(ViewGroup parent, int viewType, Context context) {
        // The view is inflated against the parent without attaching, so the parent's layout params
        // apply while the RecyclerView adds the view itself.
        TopicImageListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.topic_image_list_item, parent, false);
        BDRvHolder<String> rvHolder = new BDRvHolder<>(binding);
        bindClickListener(rvHolder, binding);
        return rvHolder;
    }

    public void bindClickListener(BDRvHolder<String> rvHolder, TopicImageListItemBinding binding) {
        binding.imageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at tap time, so a recycled holder opens the preview at the
                // item it shows now.
                openPreview(rvHolder.getItemPosition(), getItems());
            }
        });
    }

    @Override
    public void bindViewHolder(BDRvHolder<String> holder, int position, String item) {
        holder.getBinding().setVariable(BR.h, item);
        // This runs the pending binding now instead of on the next frame, so the row shows its new
        // URL at once.
        holder.getBinding().executePendingBindings();
    }

    private void openPreview(int index, List<String> imageUrlList) {
        List<PhotoInfo> photoInfos = Collections.mapList(imageUrlList, (Function<String, PhotoInfo>) imageUrl -> {
            PhotoInfo photoInfo = new PhotoInfo();
            // Each stored URL goes through ImageLoaderUtil.getImageUrl before it becomes the photo
            // path.
            photoInfo.setPhotoPath(ImageLoaderUtil.getImageUrl(imageUrl));
            return photoInfo;
        });

        // index picks the starting photo in photoInfos, which keeps the adapter's order.
        IntentUtils.openPhotoPreview((Activity) getContext(), photoInfos, index, false, "", true);
    }

}
