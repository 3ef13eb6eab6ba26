/*
 * Bundles per-media upload settings: compression size and size limit, selection count, crop mode,
 * media type, Qiniu config, name generator and try limits. Lombok generates the builder, accessors
 * and all-arguments constructor; through the builder the two try limits default to 1 while other
 * unset fields take Java defaults.
 */
package com.braviro.android.business.upload;

import cn.finalteam.galleryfinal.widget.crop.CropImageActivity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class MediaStrategy {

    /** 压缩图片的宽 **/
    public int reqWidth;
    /** 压缩图片的高 **/
    public int reqHeight;
    /** 压缩图片的指定kb **/
    public int maxKb;
    /** 能够选择的总数量 **/
    public int maxImgCount;
    /** 上传图片的裁剪模式 **/
    public CropImageActivity.CropMode cropMode;
    /** 上传所使用的媒体格式 **/
    public int mediaType;
    /** 上传媒体格式名称 可以为空 **/
    public String mediaTypeName;
    /** 七牛云配置 **/
    public IQiniuConfig qiniuConfig;
    /** 图片名字生成器 **/
    public INameGenerator nameGenerator;
    /** 最大上传尝试次数 **/
    @Builder.Default
    public int maxUploadTry = 1;

    /** 删除七牛图片的最大尝试次数 **/
    @Builder.Default
    public int maxDeleteTry = 1;

    public interface INameGenerator {
        String generate(String filePath, String originalPath, String compressedPath);
    }
}
