/*
 * Static file helpers for Android: copying streams into files, checking paths, creating and
 * deleting directories, looking up app storage directories, and computing MD5 hashes. writeStream
 * and copyFile both feed into writeStreamWithMode, which pumps bytes through a 1 KB buffer.
 * createDirectory builds on isDirectoryPath. Each storage getter builds a subdirectory path and
 * creates it when it is missing. The class keeps no state and cannot be instantiated.
 */
package com.braviro.commons.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件工具类
 */
@SuppressWarnings("ALL")
public class Files {

    /**
     * Throwing here also stops reflection from creating an instance, not just ordinary code.
     */
    private Files() {
        throw new Error("this is static util.");
    }

    /**
     * Truncates any existing file. The input stream is read to its end but not closed here, so the
     * caller must close it.
     */
    public static void writeStream(final File file, final InputStream inputStream) throws IOException {
        writeStreamWithMode(file, inputStream, false);
    }

    /**
     * With append false the file is replaced; with true the bytes go after its current end. Only
     * the count actually read is written, so a last read of 300 bytes into the 1024-byte buffer
     * writes exactly 300.
     */
    public static void writeStreamWithMode(final File file, final InputStream inputStream, boolean append) throws IOException {
        try (OutputStream outputStream = new FileOutputStream(file, append)) {
            byte[] buffer = new byte[1024];
            int size;
            while ((size = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, size);
            }
            outputStream.flush();
        }
    }

    /**
     * Overwrites dest. This method opens and closes the source stream, while writeStream opens and
     * closes the output.
     */
    public static void copyFile(final File src, final File dest) throws IOException {
        try (InputStream inputStream = new FileInputStream(src)) {
            writeStream(dest, inputStream);
        }
    }

    /**
     * False for blank input, for a missing path, and for a path that exists but is a directory.
     */
    public static boolean isFilePath(String filePath) {
        if (Strings.anyBlank(filePath)) {
            return false;
        }
        File dest = new File(filePath);
        if (dest.exists() && dest.isFile()) {
            return true;
        }
        return false;
    }

    public static boolean isDirectoryPath(String filePath) {
        if (Strings.anyBlank(filePath)) {
            return false;
        }
        File dest = new File(filePath);
        if (dest.exists() && dest.isDirectory()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true at once for an existing directory, since mkdirs returns false when there is
     * nothing to create. mkdirs also creates any missing parent directories.
     */
    public static boolean createDirectory(String filePath) {
        if (isDirectoryPath(filePath)) {
            return true;
        }
        return new File(filePath).mkdirs();
    }

    /**
     * A missing file counts as success, so calling this twice returns true both times; only a null
     * argument or a failed delete gives false.
     */
    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        return file.delete();
    }

    /**
     * Children are removed depth first so a directory is empty before its own delete runs. Results
     * of the child deletes are not checked, so a stuck child shows only as the final delete
     * returning false.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] flavorFiles = file.listFiles();
            // When listing returns null or the length check is zero, the directory is left in
            // place and false is returned.
            if (flavorFiles != null && file.length() > 0) {
                for (File temp : flavorFiles) {
                    if (temp.isFile()) {
                        temp.delete();
                    } else if (temp.isDirectory()) {
                        deleteRecursively(temp);
                    }
                }
            } else {
                return false;
            }
        }
        return file.delete();
    }

    /**
     * 外部存储当前状态
     */
    public static boolean isExternalStorageMounted() {
        return Strings.isEqual(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED);
    }

    /**
     * 该方法只应用于对应目录在sdcard上。并且Android Lint, AppScan could flag your code anyways.
     *
     * @param ctx        上下文环境
     * @param subDirName sdcard//X 目录中的子目录名。即"X"
     * @return 子目录 file
     */
    public static File getExternalDir(Context ctx, String subDirName) {
        // Falls back to the app cache directory when external storage is not mounted, so the
        // location can differ between calls. The mkdirs result is ignored, so the returned
        // directory may not exist.
        File ret;
        if (isExternalStorageMounted()) {
            ret = new File(Environment.getExternalStorageDirectory() + File.separator + subDirName);
        } else {
            ret = new File(ctx.getCacheDir() + File.separator + subDirName);
        }
        if (!ret.exists()) {
            ret.mkdirs();
        }
        return ret;
    }

    /**
     * {@link Context#getExternalFilesDir(String)} 下的子目录，外部存储未挂载时使用 {@link Context#getFilesDir()}
     */
    public static File getExternalFilesDir(Context context, String path) {
        File ret;
        // The mounted check chooses between the app-specific external root and internal files;
        // either way the subdirectory is created if absent.
        if (isExternalStorageMounted()) {
            ret = new File(context.getExternalFilesDir(null) + File.separator + path);
        } else {
            ret = new File(context.getFilesDir() + File.separator + path);
        }
        if (!ret.exists()) {
            ret.mkdirs();
        }
        return ret;
    }

    /**
     * /data/data/包名/files 目录路径
     *
     */
    public static File getInternalFilesDir(Context context, String path) {
        // Gives the same result as getAppFilesDir: a subdirectory of internal files, created if
        // absent.
        File ret = new File(context.getFilesDir() + File.separator + path);
        if (!ret.exists()) {
            ret.mkdirs();
        }
        return ret;
    }

    /**
     * {@link Context#getFilesDir()} 下的子目录
     */
    public static File getAppFilesDir(Context context, String path) {
        File ret = new File(context.getFilesDir() + File.separator + path);
        if (!ret.exists()) {
            ret.mkdirs();
        }
        return ret;
    }

    /**
     * /data/data/包名/cache 目录路径
     *
     */
    public static File getCacheDir(Context context, String path) {
        File ret = new File(context.getCacheDir() + File.separator + path);
        if (!ret.exists()) {
            ret.mkdirs();
        }
        return ret;
    }

    /**
     * 计算文件MD5值
     */
    public static String getFileMd5(File file) throws NoSuchAlgorithmException, IOException {
        // Returns null rather than throwing for a directory or a missing path.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            // Signum 1 reads the 16 digest bytes as a non-negative number, so toString(16) has no
            // sign but also drops leading zeros.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            String md5Str = bigInt.toString(16);
            StringBuilder builder = new StringBuilder(32);

            // Left-pads to 32 hex digits. For example, a digest whose hex starts with 00ab prints
            // with only 30 digits, and this loop adds the two zeros back.
            for (int i = 0; i < 32 - md5Str.length(); i++) {
                builder.append("0");
            }
            md5Str = builder.append(md5Str).toString();

            return md5Str;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
