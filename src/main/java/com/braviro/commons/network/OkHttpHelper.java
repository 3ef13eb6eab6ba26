/*
 * Saves an OkHttp response body to dirPath/filename through a 4 KB buffer and returns the file. It
 * returns null if the directory can't be created, the body is null, or an IOException occurs.
 */
package com.braviro.commons.network;

import com.braviro.commons.utils.Files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpHelper {
  public static File writeResponseToFile(Response response, String dirPath, String filename) {
    InputStream is = null;
    FileOutputStream fos = null;
    File outputFile = null;

    try {
      if (!Files.createDirectory(dirPath)) return null;
      outputFile = new File(dirPath, filename);
      Files.deleteFile(outputFile);
      ResponseBody body = response.body();
      if (body == null) {
        return null;
      }

      is = body.byteStream();
      fos = new FileOutputStream(outputFile);
      int len;
      byte[] bytes = new byte[1024 * 4];
      // read returns -1 at end of stream, and only the len bytes filled by each read are written.
      while ((len = is.read(bytes)) != -1) {
        fos.write(bytes, 0, len);
      }
      fos.flush();
      return outputFile;
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    } finally {
      // Both streams are closed in finally, and a close failure is only printed, so the return
      // value stays as decided above.
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
