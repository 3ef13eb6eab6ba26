/*
 * Stand-in for Walle's payload reader (com.meituan.android.walle), which no registry serves. It
 * reads the channel from the APK Signing Block (the block before the zip central directory): the
 * JSON value {"channel": ...} under Walle's id 0x71777777. A file without such a block gives null.
 */
package com.meituan.android.walle;

import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class ChannelReader {

    private static final int CHANNEL_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final String BLOCK_MAGIC = "APK Sig Block 42";

    private ChannelReader() {
    }

    public static ChannelInfo get(File apkFile) {
        try (RandomAccessFile file = new RandomAccessFile(apkFile, "r")) {
            String json = readValue(file, CHANNEL_ID);
            if (json == null) {
                return null;
            }
            JSONObject object = new JSONObject(json);
            return new ChannelInfo(object.optString("channel", null));
        } catch (Exception e) {
            return null;
        }
    }

    private static String readValue(RandomAccessFile file, int id) throws Exception {
        long centralDirOffset = findCentralDirOffset(file);
        if (centralDirOffset < 24) {
            return null;
        }
        ByteBuffer footer = read(file, centralDirOffset - 24, 24);
        long blockSize = footer.getLong();
        byte[] magic = new byte[16];
        footer.get(magic);
        if (!BLOCK_MAGIC.equals(new String(magic, Charset.forName("US-ASCII")))
                || blockSize < 24 || blockSize > centralDirOffset - 8) {
            return null;
        }
        // The pairs lie between the leading size field and the trailing size field and magic.
        ByteBuffer pairs = read(file, centralDirOffset - blockSize, (int) blockSize - 24);
        while (pairs.remaining() >= 12) {
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                return null;
            }
            int pairId = pairs.getInt();
            byte[] value = new byte[(int) length - 4];
            pairs.get(value);
            if (pairId == id) {
                return new String(value, Charset.forName("UTF-8"));
            }
        }
        return null;
    }

    private static long findCentralDirOffset(RandomAccessFile file) throws Exception {
        long length = file.length();
        if (length < EOCD_MIN_SIZE) {
            return -1;
        }
        // The end-of-central-directory record ends the file, after a comment of up to 65535 bytes.
        int searchSize = (int) Math.min(length, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer tail = read(file, length - searchSize, searchSize);
        for (int i = searchSize - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE) {
                return tail.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
