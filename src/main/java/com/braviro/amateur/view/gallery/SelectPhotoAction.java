package com.braviro.amateur.view.gallery;

/**
 * What the user chose in the photo popup: take a photo, pick from the gallery, record a video, or
 * use a recommended image.
 */
public enum SelectPhotoAction {
    CAMERA, GALLERY, VIDEO, RECOMMEND
}
