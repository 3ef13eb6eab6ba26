/*
 * Binds one tile of a team photo grid, telling photos from short videos and choosing the image to
 * show.
 */
package com.braviro.amateur.modules.team.viewmodel.photo;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.team.PBPhotoType;
import com.braviro.as.protos.team.PBTeamPhoto;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.date.Dates;

public class TeamPhotosViewModel extends BaseObservable {
    private PBTeamPhoto photo;

    public TeamPhotosViewModel(PBTeamPhoto photo) {
        this.photo = photo;
    }

    public PBTeamPhoto getPhoto() {
        return photo;
    }

    public boolean isVideo() {
        // Only TEAM_SMALL_VIDEO counts as a video; any other type is shown as a photo.
        return ProtoUtils.getOrDefaultEnum(photo.type, PBPhotoType.class) == PBPhotoType.TEAM_SMALL_VIDEO;
    }

    public String getVideoDuration() {
        // The minute part is always 0; the seconds are videoTime, read as 0 when missing, padded
        // by Dates.padTwoDigits.
        return String.format("0:%s", Dates.padTwoDigits(Values.intOrZero(photo.videoTime)));
    }

    public String getThumbnailUrl() {
        // Uses videoPhoto unless it is blank, in which case url is used instead.
        return ImageLoaderUtil.getImageUrl(Strings.anyBlank(new String[]{photo.videoPhoto}) ? photo.url : photo.videoPhoto);
    }
}
