package com.braviro.amateur.view.galleryapp;

import cn.finalteam.galleryfinal.widget.crop.CropImageActivity.CropMode;

/**
 * What a picture or video is uploaded for: its type number (PhotoInfo's media type, QiniuManager's
 * strategy key) and how it is prepared: the size it is compressed to, how many may be picked, how
 * it is cropped. Videos are not compressed (maxKb 0).
 */
public enum MediaType {
    TYPE_USER_AVATAR(1, 400, 400, 200, 1, CropMode.SQUARE),
    TYPE_TEAM_AVATAR(2, 400, 400, 200, 1, CropMode.SQUARE),
    TYPE_LEAGUE_AVATAR(3, 400, 400, 200, 1, CropMode.SQUARE),
    TYPE_MEMBER_BAREHEADED(4, 400, 400, 200, 1, CropMode.SQUARE),
    TYPE_USER_ID_CARD(5, 1280, 1280, 500, 1, CropMode.NONE),
    TYPE_USER_ID_PHOTO(6, 1280, 1280, 500, 1, CropMode.NONE),
    TYPE_TEAM_POST_IMG(7, 1280, 1280, 500, 9, CropMode.NONE),
    TYPE_LEAGUE_POST_IMG(8, 1280, 1280, 500, 9, CropMode.NONE),
    TYPE_MATCH_POST_IMG(9, 1280, 1280, 500, 9, CropMode.NONE),
    TYPE_TEAM_GALLERY(10, 1280, 1280, 500, 9, CropMode.NONE),
    TYPE_FEEDBACK_IMG(11, 1280, 1280, 500, 4, CropMode.NONE),
    TYPE_OFFICIAL_AD(12, 1080, 1080, 500, 1, CropMode.NONE),
    TYPE_MERCHANTS_AD(13, 1080, 1080, 500, 1, CropMode.NONE),
    TYPE_TEAM_VIDEO(14, 0, 0, 0, 1, CropMode.NONE),
    TYPE_COMMUNITY_POST_VIDEO(15, 0, 0, 0, 1, CropMode.NONE);

    private final int type;
    final int reqWidth;
    final int reqHeight;
    final int maxKb;
    final int maxImgCount;
    final CropMode cropMode;

    MediaType(int type, int reqWidth, int reqHeight, int maxKb, int maxImgCount, CropMode cropMode) {
        this.type = type;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.maxKb = maxKb;
        this.maxImgCount = maxImgCount;
        this.cropMode = cropMode;
    }

    public int getType() {
        return type;
    }
}
