/*
 * Provides the previewed photo and its upload-date line to data binding.
 */
package com.braviro.amateur.modules.team.viewmodel.photo;

import android.databinding.BaseObservable;

import com.braviro.as.protos.team.PBTeamPhoto;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.date.Date;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class TeamPhotoPreViewViewModel extends BaseObservable {

    private PBTeamPhoto photo;

    public TeamPhotoPreViewViewModel(PBTeamPhoto photo) {
        this.photo = photo;
    }

    public String getUploadDateText() {
        // Prefixes 上传于 to createDate formatted by ASDates.dateFormat; a missing createDate is
        // passed as 0.
        return String.format("上传于 %s", ASDates.dateFormat.format(new Date(Values.longOrZero(photo.createDate))));
    }

    public PBTeamPhoto getPhoto() {
        return photo;
    }
}
