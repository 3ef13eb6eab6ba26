/*
 * Stand-in for the Qiniu upload SDK fork (com.qiniu), which no registry serves in this form: deletes
 * a stored file on the server StorageServer names.
 */
package com.qiniu.storage;

import com.qiniu.common.QiniuException;
import com.qiniu.http.QNResponse;
import com.qiniu.util.Auth;

public class BucketManager {

    public BucketManager(Auth auth) {
    }

    public QNResponse delete(String bucket, String key) throws QiniuException {
        return StorageServer.request("DELETE", bucket, key, null, null);
    }
}
