/*
 * Data-binding view model for editing one ad placement. It holds the known placements, the
 * placement being edited, the pending action and the image and click-URL state shown by the
 * layout. selectInventory switches to the first listed placement whose inventory type matches and
 * copies its image and click URL, or else builds a new placement of that type with both cleared.
 * setPlacementList must run before selectInventory, or no existing placement can be found. The
 * submit label and submit state come from the current placement's id and review status.
 */
package com.braviro.amateur.modules.advertisement.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.ad.PBAdAction;
import com.braviro.as.protos.ad.PBAdInventory;
import com.braviro.as.protos.ad.PBAdPlacement;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBAdStatus;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;

public class AdPlaceViewModel extends BaseObservable {

    private PBAdPlacementList    placementList;
    private PBAdPlacement        placement;
    private PBAdAction           action;
    private String               imageUrl;
    private String               imageTip;
    /**
     * Observable on its own, so the layout sees updates from selectInventory and createPlacement
     * without a full notifyChange.
     */
    private ObservableField<String> clickUrl = new ObservableField<>();

    public void setPlacementList(PBAdPlacementList placements) {
        this.placementList = placements;
    }

    public String getInventoryTypeName() {
        // Returns an empty string rather than null while nothing is selected, so bound text simply
        // shows nothing.
        if (placement == null || placement.adInventory == null) {
            return "";
        }
        return ProtoUtils.getInventoryTypeName(placement.adInventory.type);
    }

    public String getActionText() {
        PBAdAction action = ProtoUtils.getOrDefaultEnum(this.action, PBAdAction.class);
        if (action == null) {
            return null;
        }
        // Only the offline and online actions have labels; any other value falls through to null.
        switch (action) {
            case AD_ACTION_OFFLINE:
                return "撤销";
            case AD_ACTION_ONLINE:
                return "投放";
        }
        return null;
    }

    public void setAction(PBAdAction action) {
        this.action = action;
        notifyChange();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        // The ready tip is set only when anyBlank reports the URL as non-blank; otherwise the tip
        // is null.
        imageTip = Strings.anyBlank(imageUrl) ? null : Views.getString(R.string.ad_image_ready);
        notifyChange();
    }

    public PBAdPlacement getPlacement() {
        return placement;
    }

    public PBAdAction getAction() {
        return action;
    }

    public void selectInventory(PBInventoryType type) {
        if (placement != null) {
            // Choosing the type already shown is a no-op, so an in-progress placement is not
            // replaced.
            if (ProtoUtils.getOrDefaultEnum(placement.adInventory.type, PBInventoryType.class) == type) {
                return;
            }
        }

        // The action defaults to online on the first selection, and an action set earlier is kept.
        action = action == null ? PBAdAction.AD_ACTION_ONLINE : action;
        if (this.placementList != null && !Collections.isEmpty(placementList.placements)) {
            // The first match wins, so if two placements share a type the later ones are never
            // reached.
            for (PBAdPlacement placement : placementList.placements) {
                if (ProtoUtils.getOrDefaultEnum(placement.adInventory.type, PBInventoryType.class) == type) {
                    this.placement = placement;
                    setImageUrl(placement.adContent.image);
                    clickUrl.set(placement.adContent.clickUrl);
                    // Refreshes the getters derived from the placement itself, such as the
                    // inventory name and the submit text.
                    notifyChange();
                    return;
                }
            }
        }
        // A null list, an empty list or no matching type all end here with a newly built
        // placement.
        createPlacement(type);
    }

    private void createPlacement(PBInventoryType type) {
        // The builder starts from the current placement's fields when there is one, and only the
        // inventory is replaced.
        PBAdPlacement.Builder builder = this.placement != null ? this.placement.newBuilder() : new PBAdPlacement.Builder();
        placement = builder.adInventory(new PBAdInventory.Builder().type(type).build()).build();
        setImageUrl((String) null);
        clickUrl.set(null);
        notifyChange();
    }

    /**
     * Submittable with no placement, with an unsaved placement (id null or at most 0), or with any
     * status other than reviewing. For example, id 42 with status reviewing gives false.
     */
    public boolean isSubmittable() {
        if (placement == null) {
            return true;
        }
        if (Values.longOrZero(placement.placementId) <= 0) {
            return true;
        }
        return ProtoUtils.getOrDefaultEnum(placement.status, PBAdStatus.class) != PBAdStatus.AD_STATUS_REVIEWING;
    }

    public String getSubmitText() {
        return Views.getString(isSubmittable()
                ? R.string.as_submit_action
                : R.string.as_submit_reviewing);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageTip() {
        return imageTip;
    }

    public ObservableField<String> getClickUrl() {
        return clickUrl;
    }
}
