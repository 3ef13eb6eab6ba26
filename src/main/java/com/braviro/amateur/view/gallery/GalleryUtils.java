/*
 * Static entry points that route a photo request either to the camera or to the gallery picker
 * according to a SelectPhotoAction, then forward it to the GalleryLoader singleton. Camera routes
 * go through the two actionCamera overloads, which carry a RePermission annotation for the camera
 * and external-storage permissions; gallery routes call GalleryLoader directly without that
 * annotation. Results reach the caller only through the GalleryFinal.ResultCallback passed in.
 */
package com.braviro.amateur.view.gallery;

import android.Manifest;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.widget.crop.CropImageActivity;

import com.braviro.common.aopapi.permission.aspect.RePermission;
import com.braviro.commons.utils.logger.Ln;

public class GalleryUtils {



    public static void selectCroppedPhoto(SelectPhotoAction selectPhotoAction, int cropWidth, int cropHeight, CropImageActivity.CropMode cropMode, GalleryFinal.ResultCallback callback) {
        // Any action other than CAMERA, including null, opens the cropping gallery picker.
        if(selectPhotoAction == SelectPhotoAction.CAMERA) {
            actionCamera(cropWidth, cropHeight, cropMode, callback);
        } else {
            GalleryLoader.getInstance().selectCroppedPhoto(callback, cropWidth, cropHeight, cropMode);
        }
    }

    // 拍照，裁减图片
    @RePermission(
            value = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            deniedMessage = "需开启相机和存储权限:系统设置 → 应用 → 示例应用 → 权限 → 相机、存储空间 → 允许"
    )
    private static void actionCamera(int cropWidth, int cropHeight, CropImageActivity.CropMode cropMode, GalleryFinal.ResultCallback callback) {
        GalleryLoader.getInstance().takeCroppedPhoto(callback, cropWidth, cropHeight, cropMode);
    }


    /**
     * Multi-select has no camera branch and no permission annotation here.
     */
    public static void selectPhotos(int maxImg, GalleryFinal.ResultCallback callback) {
        GalleryLoader.getInstance().selectPhotos(maxImg, callback);
    }

    public static void selectPhoto(SelectPhotoAction selectPhotoAction, GalleryFinal.ResultCallback callback) {
        // Same routing as selectCroppedPhoto, but without cropping: CAMERA takes a single photo,
        // anything else opens the single-pick gallery.
        if(selectPhotoAction == SelectPhotoAction.CAMERA) {
            actionCamera(callback);
        } else {
            GalleryLoader.getInstance().selectPhoto(callback);
        }
    }

    // 单张拍照
    @RePermission(
            value = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            deniedMessage = "需开启相机和存储权限:系统设置 → 应用 → 示例应用 → 权限 → 相机、存储空间 → 允许"
    )
    public static void actionCamera(GalleryFinal.ResultCallback callback) {
        Ln.debug("call actionSingle():  callback = [%s]", callback);
        GalleryLoader.getInstance().takePhoto(callback);
    }


}
