/*
 * Stand-in for the GalleryFinal fork (cn.finalteam.galleryfinal), which no registry serves: how a
 * picked photo is cropped (the stand-in picker crops it itself, see GalleryActivity).
 */
package cn.finalteam.galleryfinal.widget.crop;

public class CropImageActivity {

    public enum CropMode {
        /** Kept as picked. */
        NONE,
        /** Cut to the ratio of the configured crop width and height. */
        WIDTH_HEIGHT,
        /** Cut to a square. */
        SQUARE
    }
}
