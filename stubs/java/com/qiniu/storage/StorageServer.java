/*
 * Stand-in for the Qiniu upload SDK fork (com.qiniu), which no registry serves in this form. Qiniu's
 * cloud cannot be reached here, so uploads and deletes go to the server whose base URL the system
 * property "qiniu.upload.url" names (the app sets it from its setting qiniu_upload_url, in
 * QiniuHelper; the backend stand-in serves it):
 *   POST   {url}?bucket=B&key=K   with the file as the body (application/octet-stream)
 *   DELETE {url}?bucket=B&key=K
 */
package com.qiniu.storage;

import com.qiniu.common.QiniuException;
import com.qiniu.http.QNResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends each upload or delete as one plain unsigned HTTP request and turns any status outside 2xx
 * into a QiniuException with that status; any I/O failure becomes one with code -1. Qiniu's SDK
 * instead signs its requests and picks its own hosts.
 */
final class StorageServer {

    static final String URL_PROPERTY = "qiniu.upload.url";

    private StorageServer() {
    }

    static QNResponse request(String method, String bucket, String key, File file, ProgressHandler progress)
            throws QiniuException {
        String base = System.getProperty(URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            // With the property unset, every upload and delete fails at once with code -1, before
            // any connection is opened.
            throw new QiniuException(-1, URL_PROPERTY + " is not set");
        }
        HttpURLConnection connection = null;
        try {
            URL url = new URL(base + "?bucket=" + URLEncoder.encode(bucket, "UTF-8")
                    + "&key=" + URLEncoder.encode(key, "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            if (file != null) {
                send(connection, file, progress);
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : read(in);
            if (status / 100 != 2) {
                throw new QiniuException(status, body);
            }
            return new QNResponse(status, body);
        } catch (IOException e) {
            throw e instanceof QiniuException ? (QiniuException) e : new QiniuException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void send(HttpURLConnection connection, File file, ProgressHandler progress) throws IOException {
        int total = (int) file.length();
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode(total);
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
            byte[] buffer = new byte[16 * 1024];
            int sent = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                sent += n;
                if (progress != null) {
                    progress.onProgress(sent, total);
                }
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
