/*
 * Stand-in for the Qiniu upload SDK fork (com.qiniu), which no registry serves in this form: uploads
 * a file under a key to the server StorageServer names.
 */
package com.qiniu.storage;

import com.qiniu.common.QiniuException;
import com.qiniu.http.QNResponse;

import java.io.File;

public class UploadManager {

    public QNResponse put(String bucket, File file, String key) throws QiniuException {
        return put(bucket, file, key, null);
    }

    public QNResponse put(String bucket, File file, String key, ProgressHandler progressHandler) throws QiniuException {
        return StorageServer.request("POST", bucket, key, file, progressHandler);
    }
}
