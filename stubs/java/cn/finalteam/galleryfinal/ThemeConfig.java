/*
 * Stand-in for the GalleryFinal fork (cn.finalteam.galleryfinal), which no registry serves: the
 * look of the gallery screens. The preview uses the title bar colour, the back icon and the
 * loading image; the system picker that stands in for the gallery has its own look.
 */
package cn.finalteam.galleryfinal;

public class ThemeConfig {

    private final int titleBarBgColor;
    private final int iconBack;
    private final int loadingImage;

    private ThemeConfig(Builder builder) {
        this.titleBarBgColor = builder.titleBarBgColor;
        this.iconBack = builder.iconBack;
        this.loadingImage = builder.loadingImage;
    }

    public int getTitleBarBgColor() {
        return titleBarBgColor;
    }

    public int getIconBack() {
        return iconBack;
    }

    public int getLoadingImage() {
        return loadingImage;
    }

    public static class Builder {
        private int titleBarBgColor;
        private int iconBack;
        private int loadingImage;

        public Builder setTitleBarBgColor(int color) {
            this.titleBarBgColor = color;
            return this;
        }

        public Builder setTitleBarTextColor(int color) {
            return this;
        }

        public Builder setTitleBarIconColor(int color) {
            return this;
        }

        public Builder setCheckNornalColor(int color) {
            return this;
        }

        public Builder setCheckSelectedColor(int color) {
            return this;
        }

        public Builder setFabNornalColor(int color) {
            return this;
        }

        public Builder setIconBack(int drawable) {
            this.iconBack = drawable;
            return this;
        }

        public Builder setThemeStyle(int style) {
            return this;
        }

        public Builder setLoadingImage(int drawable) {
            this.loadingImage = drawable;
            return this;
        }

        public Builder setErrorImage(int drawable) {
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig(this);
        }
    }
}
