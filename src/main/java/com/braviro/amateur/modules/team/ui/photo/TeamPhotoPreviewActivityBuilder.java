/*
 * Builds the Intent that opens TeamPhotoPreviewActivity with a TeamPhotoListDTO holding the
 * photos, team and starting count; start launches it from an Activity.
 */
package com.braviro.amateur.modules.team.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.team.viewmodel.photo.TeamPhotoListDTO;

public class TeamPhotoPreviewActivityBuilder {

    private TeamPhotoListDTO photoListDTO;

    public static TeamPhotoPreviewActivityBuilder newBuilder() {
        return new TeamPhotoPreviewActivityBuilder();
    }

    public TeamPhotoPreviewActivityBuilder setPhotoListDTO(TeamPhotoListDTO photoListDTO) {
        this.photoListDTO = photoListDTO;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, TeamPhotoPreviewActivity.class);
        // "mTeamPhotoListDTO" is the key TeamPhotoPreviewActivity$$Finder reads, not the field
        // name photoListDTO, so the two must change together.
        intent.putExtra("mTeamPhotoListDTO", photoListDTO);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
