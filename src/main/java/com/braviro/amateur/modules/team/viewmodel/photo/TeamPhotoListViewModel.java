/*
 * Exposes a count line for a team photo list to data binding.
 */
package com.braviro.amateur.modules.team.viewmodel.photo;

import android.databinding.BaseObservable;

import com.braviro.as.protos.team.PBTeamPhotoList;
import com.braviro.commons.utils.Values;

public class TeamPhotoListViewModel extends BaseObservable {

    private PBTeamPhotoList photoList;

    public TeamPhotoListViewModel(PBTeamPhotoList photoList) {
        this.photoList = photoList;
        notifyChange();
    }

    public String getCountText() {
        // Missing totals count as 0: 12 photos and no video count give 12张图片、0个视频.
        return String.format("%s张图片、%s个视频", Values.intOrZero(photoList.photoCount), Values.intOrZero(photoList.videoCount));
    }
}
