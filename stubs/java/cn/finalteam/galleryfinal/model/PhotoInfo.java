/*
 * Stand-in for the GalleryFinal fork (cn.finalteam.galleryfinal), which no registry serves: one
 * picked photo or video and its upload state. localPath is the file on the device; photoPath is
 * where it is served from (the upload key, or a URL for a photo that is already online).
 */
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

public class PhotoInfo implements Serializable {

    private int photoId;
    private String localPath;
    private String compressPath;
    private String photoPath;
    private String key;
    private int albumId;
    private int mediaType;
    private int width;
    private int height;
    private long createTime;
    private long duration;
    private int uploadTimes;
    private boolean image;
    private boolean finished;
    private boolean deleted;
    private PhotoInfo video;

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getUploadTimes() {
        return uploadTimes;
    }

    public void setUploadTimes(int uploadTimes) {
        this.uploadTimes = uploadTimes;
    }

    public boolean isImage() {
        return image;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public PhotoInfo getVideo() {
        return video;
    }

    public void setVideo(PhotoInfo video) {
        this.video = video;
    }

    /**
     * Equal when they name the same files under the same key, so a copy that went through an
     * Intent or a store still matches the original.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoInfo)) {
            return false;
        }
        PhotoInfo other = (PhotoInfo) o;
        return same(key, other.key) && same(localPath, other.localPath) && same(photoPath, other.photoPath);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * hash(key) + hash(localPath)) + hash(photoPath);
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static int hash(String s) {
        return s == null ? 0 : s.hashCode();
    }

    @Override
    public String toString() {
        return "PhotoInfo{photoId=" + photoId + ", key=" + key + ", localPath=" + localPath
                + ", photoPath=" + photoPath + ", mediaType=" + mediaType + ", finished=" + finished + '}';
    }
}
