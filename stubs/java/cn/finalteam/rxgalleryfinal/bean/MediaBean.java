/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry serves: one picked
 * video or image.
 */
package cn.finalteam.rxgalleryfinal.bean;

public class MediaBean {

    private long id;
    private String originalPath;
    private String thumbnailBigPath;
    private String thumbnailSmallPath;
    private long duration;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public void setThumbnailBigPath(String thumbnailBigPath) {
        this.thumbnailBigPath = thumbnailBigPath;
    }

    public String getThumbnailSmallPath() {
        return thumbnailSmallPath;
    }

    public void setThumbnailSmallPath(String thumbnailSmallPath) {
        this.thumbnailSmallPath = thumbnailSmallPath;
    }

    /** Milliseconds. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "MediaBean{id=" + id + ", originalPath=" + originalPath + ", thumbnailBigPath=" + thumbnailBigPath
                + ", thumbnailSmallPath=" + thumbnailSmallPath + ", duration=" + duration + '}';
    }
}
