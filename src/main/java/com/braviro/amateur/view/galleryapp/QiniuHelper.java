package com.braviro.amateur.view.galleryapp;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.android.business.upload.IQiniuConfig;
import com.braviro.android.business.upload.MediaStrategy;
import com.braviro.android.business.upload.QiniuManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Sets up the app's QiniuManager: one strategy per MediaType, uploading to the media host of the
 * basic config (BasicConfigManager.getDefaultHost), each file under type/date/random name; the
 * library's upload server is the app's setting qiniu_upload_url.
 */
public class QiniuHelper {

    static final String BUCKET = "amateur";

    private static final IQiniuConfig CONFIG = new IQiniuConfig() {
        @Override
        public String getDomain() {
            return AppContext.component().basicConfigManager().getDefaultHost();
        }

        @Override
        public String getBucket() {
            return BUCKET;
        }
    };

    public static QiniuManager buildQiniuManager() {
        // the upload server of the Qiniu library, from the app's setting (res/values/server.xml)
        System.setProperty("qiniu.upload.url", AppContext.app().getString(R.string.qiniu_upload_url));
        List<MediaStrategy> strategies = new ArrayList<>();
        for (MediaType type : MediaType.values()) {
            String typeName = type.name().toLowerCase();
            strategies.add(MediaStrategy.builder()
                    .mediaType(type.getType())
                    .mediaTypeName(typeName)
                    .reqWidth(type.reqWidth)
                    .reqHeight(type.reqHeight)
                    .maxKb(type.maxKb)
                    .maxImgCount(type.maxImgCount)
                    .cropMode(type.cropMode)
                    .qiniuConfig(CONFIG)
                    .nameGenerator((domain, date, localPath) -> typeName + "/" + date + "/" + UUID.randomUUID() + extension(localPath))
                    .build());
        }
        // the keys sign deletions for Qiniu; the app holds none
        return QiniuManager.getInstance().setup("", "", strategies);
    }

    private static String extension(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot);
    }
}
