/*
 * A ViewPager adapter that shows a list of team photos and short videos, one page per item.
 * instantiateItem builds each page through an inner holder, which inflates the bound layout and
 * shows either an image or a video player, depending on the photo's type. The holder is stored as
 * the page root's tag, so destroyItem can get it back and release it. A map keyed by photo_id
 * keeps weak references to live holders, so pauseItem can stop the video on a page chosen by its
 * index. getItemPosition always returns POSITION_NONE, so notifyDataSetChanged after setPhotos
 * rebuilds every page.
 */
package com.braviro.amateur.modules.team.ui.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.TeamPhotoPreviewVpItemBinding;
import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.utils.VideoPlayHelper;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.team.PBPhotoType;
import com.braviro.as.protos.team.PBTeamPhoto;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamPhotoPreviewAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private List<PBTeamPhoto> photos;
    private Activity activity;
    /**
     * Keyed by photo_id, not by position, so lookups still match after setPhotos reorders the
     * list. If two photos share an id, the holder instantiated later replaces the earlier entry,
     * and destroying either page removes it. Weak references let a holder be collected without
     * this map holding it.
     */
    private Map<Integer, WeakReference<TeamPhotoPreviewViewHolder>> holderMap = new HashMap<>();

    public TeamPhotoPreviewAdapter(Activity activity, List<PBTeamPhoto> photos) {
        this.activity = activity;
        // A null list becomes an empty one, so getCount returns 0 rather than failing.
        this.photos = photos == null ? new ArrayList<PBTeamPhoto>() : photos;
        this.inflater = LayoutInflater.from(activity);
    }

    public void setPhotos(List<PBTeamPhoto> photos) {
        // The list is stored as given, not copied, so later changes by the caller show here.
        this.photos = photos == null ? new ArrayList<PBTeamPhoto>() : photos;
        this.notifyDataSetChanged();
    }

    public List<PBTeamPhoto> getPhotos() {
        return this.photos;
    }

    public PBTeamPhoto getPhoto(int index) {
        // The index goes straight to List.get with no range check, unlike pauseItem.
        return photos.get(index);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every existing page as gone on notifyDataSetChanged,
        // so each one is destroyed and instantiated again from the current list.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PBTeamPhoto pbPhoto = photos.get(position);
        TeamPhotoPreviewViewHolder holder = new TeamPhotoPreviewViewHolder(container, pbPhoto);
        container.addView(holder.binding.getRoot());
        holderMap.put(pbPhoto.photo_id, new WeakReference<>(holder));
        // The page root is both the added view and the key object, which is what the identity
        // check in isViewFromObject expects.
        return holder.binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // This works because the holder constructor sets itself as the root's tag.
        TeamPhotoPreviewViewHolder holder = (TeamPhotoPreviewViewHolder) view.getTag();
        holder.release();
        container.removeView(view);
        // The id comes from the holder's own photo, not from photos.get(position), because
        // setPhotos may have replaced the list since the page was built.
        holderMap.remove(holder.photo.photo_id);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void pauseItem(int index) {
        // Out-of-range or empty input returns quietly, e.g. index 3 with three photos. A page that
        // was never instantiated, or whose holder was collected, is skipped as well.
        if (index < 0 || Collections.isEmpty(photos) || index >= photos.size()) return;
        int photoId = photos.get(index).photo_id;
        WeakReference<TeamPhotoPreviewViewHolder> holderWeakReference = holderMap.get(photoId);
        if (holderWeakReference != null) {
            TeamPhotoPreviewViewHolder holder = holderWeakReference.get();
            if (holder != null) {
                Ln.debug("call pauseItem(): holder = [%s]", holder);
                holder.pause();
            }
        }
    }

    /**
     * Non-static inner class, so it can use the adapter's inflater and activity.
     */
    class TeamPhotoPreviewViewHolder {
        private TeamPhotoPreviewVpItemBinding binding;
        private VideoPlayHelper videoHelper;
        private PBTeamPhoto photo;

        TeamPhotoPreviewViewHolder(ViewGroup container, PBTeamPhoto photo) {
            // attachToRoot is false because instantiateItem adds the root to the container itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.team_photo_preview_vp_item, container, false);
            bindPhoto(activity, photo);
            binding.getRoot().setTag(this);
        }

        private void bindPhoto(Context context, PBTeamPhoto pbPhoto) {
            this.photo = pbPhoto;
            // If the result is null, or a type other than these two, neither bind method runs and
            // the layout keeps its inflated visibility.
            PBPhotoType type = ProtoUtils.getOrDefaultEnum(pbPhoto.type, PBPhotoType.class);
            if (type != null) {
                if (type == PBPhotoType.TEAM_PHOTO) bindImage(context, pbPhoto);
                else if (type == PBPhotoType.TEAM_SMALL_VIDEO) bindVideo(context, pbPhoto);
            }
        }

        private void bindImage(Context context, PBTeamPhoto pbPhoto) {
            binding.photoView.setVisibility(View.VISIBLE);
            binding.videoLayout.setVisibility(View.GONE);
            BDAdapters.bindQiniuNone(binding.photoView, pbPhoto.url);
        }

        private void bindVideo(Context context, PBTeamPhoto pbPhoto) {
            binding.photoView.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.VISIBLE);
            // The preview image is shown only when videoPhoto is not blank; otherwise it is
            // hidden.
            if (Strings.allNotBlank(pbPhoto.videoPhoto)) {
                BDAdapters.bindQiniuNone(binding.previewImage, pbPhoto.videoPhoto);
            } else binding.previewImage.setVisibility(View.GONE);
            // The video url goes through ImageLoaderUtil.getImageUrl before it reaches the helper,
            // which drives the play button, progress, preview, video view and controller.
            videoHelper = new VideoPlayHelper(ImageLoaderUtil.getImageUrl(pbPhoto.url),
                    binding.playButton,
                    binding.progressView,
                    binding.previewImage,
                    binding.videoView,
                    binding.videoController);
            // The video loads only when the play button is tapped, not when the page is built.
            binding.playButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    videoHelper.loadVideo();
                }
            });
        }

        private void release() {
            binding.photoView.setImageBitmap(null);
            // videoHelper is set only by bindVideo, so image pages skip it.
            if (videoHelper != null) videoHelper.release();
        }

        private void pause() {
            Ln.debug("call pause(): ");
            if (videoHelper != null) {
                // Image pages have no helper, so pausing them does nothing.
                videoHelper.stop();
            }
        }
    }
}
