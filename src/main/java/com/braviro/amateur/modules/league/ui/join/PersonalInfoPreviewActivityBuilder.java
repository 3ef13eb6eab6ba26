/*
 * Builds or starts the intent for PersonalInfoPreviewActivity, carrying the photo list and the
 * page to open first.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.league.viewmodel.join.PersonalInfoPhotoListDTO;

public class PersonalInfoPreviewActivityBuilder {
    private PersonalInfoPhotoListDTO photoListDTO;
    /**
     * Stays 0, the first page, unless setCurrentPosition is called.
     */
    private int currentPosition;

    public static PersonalInfoPreviewActivityBuilder newBuilder() {
        return new PersonalInfoPreviewActivityBuilder();
    }

    public PersonalInfoPreviewActivityBuilder setPhotoListDTO(PersonalInfoPhotoListDTO photoListDTO) {
        this.photoListDTO = photoListDTO;
        return this;
    }

    public PersonalInfoPreviewActivityBuilder setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, PersonalInfoPreviewActivity.class);
        // These keys must match the ones the generated finder reads. initData reads the list
        // without a null check, so it has to be set.
        intent.putExtra("mPersonalInfoPhotoListDTO", photoListDTO);
        intent.putExtra("mCurrentPosition", currentPosition);
        return intent;
    }

    /**
     * Uses the calling activity as the intent's context and starts it without expecting a result.
     */
    public void start(Activity activity) {
        Intent intent = createIntent(activity);
        activity.startActivity(intent);
    }
}
