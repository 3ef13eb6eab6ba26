/*
 * Holds a bucket and domain pair, built only through create, and returns them unchanged as an
 * IQiniuConfig.
 */
package com.braviro.android.business.upload;

public class CommonQiniuConfig implements IQiniuConfig {
    public static CommonQiniuConfig create(String bucket, String domain) {
        return new CommonQiniuConfig(bucket, domain);
    }

    private String bucket;
    private String domain;

    private CommonQiniuConfig(String bucket, String domain) {
        this.bucket = bucket;
        this.domain = domain;
    }

    @Override
    public String getDomain() {
        return domain;
    }

    @Override
    public String getBucket() {
        return bucket;
    }
}
