/*
 * Uploads file to the strategy's bucket under keyName through the manager's put, without progress
 * reporting. The manager, strategy, file and keyName must be set before call runs.
 */
package com.braviro.android.business.upload;

import com.qiniu.http.QNResponse;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * DESC: 定义上传任务
 */
class UploadCallable implements Callable {

    QiniuManager manager;
    MediaStrategy strategy;
    File file;
    String keyName;

    @Override
    public Object call() throws Exception {
        return upload();
    }

    public QNResponse upload() throws Exception {
        String bucket = strategy.getQiniuConfig().getBucket();
        return manager.put(bucket, file, keyName);
    }

}
