/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry serves: what a pick
 * is for (images or videos) and how many may be picked; by default one image.
 */
package cn.finalteam.rxgalleryfinal;

public class Configuration {

    private boolean image = true;
    private int maxSize = 1;

    public boolean isImage() {
        return image;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
