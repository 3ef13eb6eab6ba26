/*
 * Stand-in for the GalleryFinal fork (cn.finalteam.galleryfinal), which no registry serves: what
 * GalleryFinal.init is given.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {

    private final Context context;
    private final ImgLoader imageLoader;
    private final ThemeConfig themeConfig;

    private CoreConfig(Builder builder) {
        this.context = builder.context;
        this.imageLoader = builder.imageLoader;
        this.themeConfig = builder.themeConfig;
    }

    public Context getContext() {
        return context;
    }

    public ImgLoader getImageLoader() {
        return imageLoader;
    }

    public ThemeConfig getThemeConfig() {
        return themeConfig;
    }

    public static class Builder {
        private final Context context;
        private final ImgLoader imageLoader;
        private final ThemeConfig themeConfig;

        public Builder(Context context, ImgLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context.getApplicationContext();
            this.imageLoader = imageLoader;
            this.themeConfig = themeConfig;
        }

        /**
         * setDebug and setNoAnimcation ignore their flags in this stub, while GalleryFinal's
         * builder stores them in the config.
         */
        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setNoAnimcation(boolean noAnimation) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
