/*
 * Stand-in for the GalleryFinal fork (cn.finalteam.galleryfinal), which no registry serves: what one
 * pick may do. The stand-in picker honours the number of photos and the crop; the system picker
 * decides on camera entry, preview and editing itself.
 */
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.widget.crop.CropImageActivity;

public class FunctionConfig {

    final int maxSize;
    final boolean enableCrop;
    final CropImageActivity.CropMode cropMode;
    final int cropWidth;
    final int cropHeight;

    private FunctionConfig(Builder builder) {
        this.maxSize = builder.maxSize;
        this.enableCrop = builder.enableCrop;
        this.cropMode = builder.cropMode;
        this.cropWidth = builder.cropWidth;
        this.cropHeight = builder.cropHeight;
    }

    public static class Builder {
        private int maxSize = 1;
        private boolean enableCrop;
        private CropImageActivity.CropMode cropMode = CropImageActivity.CropMode.NONE;
        private int cropWidth;
        private int cropHeight;

        public Builder setMutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        /**
         * setForceCrop ignores its flag in this stub, unlike GalleryFinal's builder, which records
         * it; cropping here follows only setEnableCrop and the crop mode.
         */
        public Builder setForceCrop(boolean force) {
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            this.enableCrop = enable;
            return this;
        }

        public Builder setCropMode(CropImageActivity.CropMode cropMode) {
            this.cropMode = cropMode;
            return this;
        }

        public Builder setCropWidth(int width) {
            this.cropWidth = width;
            return this;
        }

        public Builder setCropHeight(int height) {
            this.cropHeight = height;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
