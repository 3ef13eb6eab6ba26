/*
 * Wraps a LevelDB handle as a string-keyed store. Keys are stored as UTF-8 bytes. Values are
 * stored as raw bytes, UTF-8 text, Java-serialized objects, or big-endian 4- and 8-byte numbers.
 * The constructor opens the database, and callers then read and write until close or destroy. Most
 * methods catch any Throwable, log it through LevelDbUtils and return null, a default or nothing,
 * so a failure and an absent value often look alike to the caller. Prefix scans walk the sorted
 * iterator and feed bulk delete and bulk load.
 */
package com.braviro.leveldb.utils;

import android.content.Context;

import com.braviro.leveldb.internal.DB;
import com.braviro.leveldb.internal.Iterator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class LevelDBDao {
    private static final String TAG = LevelDBDao.class.getSimpleName();
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private DB db;
    private File dbFile;
    private boolean closed;

    /**
     * Rejects a null name at once, creates the directory chain if needed, then opens the database.
     * An open failure is only logged; db stays null, so isClosed reports true.
     */
    public LevelDBDao(Context context, String dbName) {
        if (null == dbName) throw new NullPointerException();
        dbFile = LevelDbUtils.getLevelDbDir(context, dbName);
        LevelDbUtils.debug(TAG, "db_path:%s", dbFile.getAbsolutePath());
        this.ensureDirectory(dbFile);

        try {
            this.db = DB.of(dbFile);
            this.closed = false;
        } catch (Throwable e) {
            LevelDbUtils.error(e, TAG, "<open db> but catch exception:" + e);
        }
    }

    private void ensureDirectory(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public boolean isClosed() {
        return db == null || closed;
    }

    /**
     * The flag is set before the null check and the close attempt, so isClosed reports true even
     * when the handle was never opened or closing fails.
     */
    public void close() {
        closed = true;
        if (db == null) return;
        try {
            db.close();
            LevelDbUtils.debug(TAG, "close db finished.");
        } catch (Throwable e) {
            LevelDbUtils.error(e, TAG, "<close db> but catch exception:" + e);
        }
    }

    /**
     * Closes the handle first, then calls db.destroy. Either failure is logged and swallowed, and
     * the flag is already set by then.
     */
    public void destroy() {
        closed = true;
        try {
            db.close();
            db.destroy();
        } catch (Throwable e) {
            LevelDbUtils.error(e, TAG, "<delete db> but catch exception:" + e);
        }
    }

    private byte[] toBytes(String string) {
        return string.getBytes(UTF8);
    }

    private String fromBytes(byte[] bytes) {
        if (null == bytes) {
            return null;
        }
        return new String(bytes, UTF8);
    }

    public void remove(String key) {
        try {
            db.delete(toBytes(key));
        } catch (Throwable e) {
            LevelDbUtils.debug(e, TAG, "<delete key> but catch exception:" + e);
        }
    }


    /**
     * Returns null when the read throws; otherwise it returns whatever db.get gives back for the
     * key.
     */
    public byte[] getBytes(String key) {
        byte[] value = null;
        try {
            value = db.get(toBytes(key));
        } catch (Throwable th) {
            LevelDbUtils.debug(th, TAG, "<getBytes> but catch exception:" + th);
        }
        return value;
    }

    public String getString(String key) {
        byte[] bytes = getBytes(key);
        return fromBytes(bytes);
    }

    /**
     * Any failure to build the stream or read the object, such as bytes that are not valid
     * serialized data, yields null. The cast to T is unchecked, so a type mismatch surfaces at the
     * caller's assignment.
     */
    public <T extends Serializable> T getSerializable(String key) {
        LevelDbUtils.debug(TAG, "<DB_getSerializable>try to get serializable, key:%s ", key);
        T obj = null;
        byte[] bytes = this.getBytes(key);
        if (null == bytes) return null;
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bais);
            obj = (T) ois.readObject();
        } catch (Throwable th) {
            LevelDbUtils.debug(th, TAG, "<get Serializable> key=%s, but catch exception:" + th, key);
        }
        // Both streams are closed after the read whether or not it succeeded, and any close errors
        // are ignored.
        try {
            bais.close();
            bais = null;
        } catch (Throwable ignored) {
        }
        if (ois != null) {
            try {
                ois.close();
                ois = null;
            } catch (Throwable ignored) {
            }
        }
        return obj;
    }

    public void putString(String key, String value) {
        LevelDbUtils.debug(TAG, "<DB_put>try to put String, key:%s, value:%s", key, value);
        this.putBytes(key, toBytes(value));
    }

    public void putBytes(String key, byte[] value) {
        try {
            db.put(toBytes(key), value);
        } catch (Throwable e) {
            LevelDbUtils.debug(e, TAG, "<put byte[]> but catch exception:" + e);
        }
    }

    /**
     * Serializes with ObjectOutputStream, so item and everything it references must be
     * Serializable. The bytes are taken from the buffer before the streams are closed.
     */
    public void putSerializable(String key, Object item) {
        LevelDbUtils.debug(TAG, "<DB_put>try to put obj, key:%s, obj:%s", key, item);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutput oo = null;
        byte[] bytes = null;
        try {
            oo = new ObjectOutputStream(out);
            oo.writeObject(item);
            bytes = out.toByteArray();
        } catch (Throwable th) {
            LevelDbUtils.debug(th, TAG, "<put Serializable> but catch exception:" + th);
        }
        if (oo != null) {
            try {
                oo.close();
                oo = null;
            } catch (Throwable ignored) {
            }
        }
        try {
            out.close();
            out = null;
        } catch (Throwable ignored) {
        }
        this.putBytes(key, bytes);
    }

    /**
     * The cast to List is checked at runtime. A stored non-List value therefore throws
     * ClassCastException here, which is caught and turned into null.
     */
    public <T extends Serializable> List<T> getList(String key) {
        LevelDbUtils.debug(TAG, "<DB_getList>try to get serializable list, key:%s", key);
        List<T> list = null;
        try {
            list = (List<T>) this.getSerializable(key);
        } catch (Throwable e) {
            LevelDbUtils.debug(e, TAG, "<get List<Serializable>> key=%s but catch exception:" + e, key);
        }
        return list;
    }

    /**
     * Collects all matching keys first and only then deletes them one at a time. A failure
     * part-way through leaves the earlier deletions in place.
     */
    public void deleteByPrefix(String prefix) {
        LevelDbUtils.debug(TAG, "<DB_deleteByPrefix>try to deleteByPrefix, prefix:%s", prefix);
        try {
            String[] keys = getKeysByPrefix(prefix);
            for (String key : keys) this.remove(key);
        } catch (Throwable e) {
            LevelDbUtils.debug(e, TAG, "<deleteByPrefix> prefix=%s but catch exception:" + e, prefix);
        }
    }

    /**
     * Relies on bytewise key order. The seek moves to the first key not below the prefix, matching
     * keys are collected, and the walk stops at the first key whose first byte differs from the
     * prefix's. For prefix "ab" over keys ab1, ab2, ac and b, it returns ab1 and ab2, steps past
     * ac without adding it, and stops at b. Exceptions are not caught here; the callers in this
     * class catch them.
     */
    public String[] getKeysByPrefix(String prefix) {
        List<String> result = new LinkedList<String>();
        try (Iterator iterator = db.iterator()) {
            byte[] bytePrefix = this.toBytes(prefix);
            iterator.seek(bytePrefix);
            while (iterator.isValid()) {
                byte[] byteKey = iterator.getKey();
                String key = fromBytes(byteKey);
                if (key.startsWith(prefix)) result.add(key);
                // 判断相邻key的第一个字符是否还是 指定前缀的首字符，如果不是，就可以停止遍历
                if (byteKey[0] != bytePrefix[0]) {
                    break;
                }
                iterator.next();
            }
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * A key whose value reads back as null, such as undecodable data, is deleted when it is
     * reached, so one call both loads and prunes the prefix.
     */
    public <T extends Serializable> List<T> findSerializableList(String prefix) {
        LevelDbUtils.debug(TAG, "<DB_findSerializableList>try to findSerializableList, prefix:%s", prefix);

        List<T> result = new ArrayList<T>();
        try {
            String[] keys = this.getKeysByPrefix(prefix);
            for (String key : keys) {
                T each = getSerializable(key);
                if (each != null) result.add(each);
                else this.remove(key);// 若 deSerializable 失败，直接清除该key-value
            }
        } catch (Throwable e) {
            LevelDbUtils.debug(e, TAG, "<findSerializableList> prefix=%s but catch exception:" + e, prefix);
        }
        return result;
    }


    // int ---------------------------------------------------------------------------------------

    private static byte[] intToBytes(int num) {
        // Big-endian, which is ByteBuffer's default: 1 becomes 0, 0, 0, 1.
        return ByteBuffer.allocate(4).putInt(num).array();
    }

    private static int bytesToInt(byte[] b) {
        // Reads the first four bytes; fewer than four throws.
        return ByteBuffer.wrap(b).getInt();
    }

    public void putInt(String key, int value) {
        LevelDbUtils.debug(TAG, "<put int> key:%s, value:%s", key, value);
        try {
            byte[] bytes = intToBytes(value);
            db.put(toBytes(key), bytes);
        } catch (Throwable e) {
            LevelDbUtils.debug(e, TAG, "<put int> but catch exception:" + e);
        }
    }

    /**
     * A missing or empty value gives defaultValue. So does an array shorter than four bytes, whose
     * underflow is caught. A longer array is read from its first four bytes only, so a value
     * written by putLong(key, 5) gives 0.
     */
    public Integer getInteger(String key, Integer defaultValue) {
        Integer value = defaultValue;
        try {
            byte[] bytes = db.get(toBytes(key));
            if (null != bytes && bytes.length > 0) {
                value = bytesToInt(bytes);
            } else {
                LevelDbUtils.debug(TAG, "<getInteger> but the result is unexpected, key:%s", key);
            }
        } catch (Throwable e) {
            LevelDbUtils.debug(e, TAG, "<getInteger> key=%s but catch exception:" + e, key);
        }
        return value;
    }


    // long --------------------------------------------------------------------------------------

    private static byte[] longToBytes(long num) {
        // Fills the array from the last byte backwards, so the result is big-endian: 258 becomes
        // six zero bytes followed by 1, 2.
        byte[] b = new byte[8];
        for (int i = 7; i >= 0; --i) {
            b[i] = (byte) (num & 0xFF);
            num >>= 8;
        }
        return b;
    }

    /**
     * Needs at least 8 bytes. A 4-byte value from putInt throws here, and getLong then returns
     * the default.
     */
    private static long bytesToLong(byte[] bytes) {
        long result = 0;
        // Each step shifts the total left by one byte and ORs in the next byte masked to 0..255,
        // so the sign bit of a negative byte does not spread.
        for (int i = 0; i < 8; ++i) {
            result <<= 8;
            result |= (bytes[i] & 0xFF);
        }
        return result;
    }

    public void putLong(String key, long num) {
        LevelDbUtils.debug(TAG, "<put long> key:%s, value:%s", key, num);
        try {
            byte[] bytes = longToBytes(num);
            db.put(toBytes(key), bytes);
        } catch (Throwable e) {
            LevelDbUtils.debug(e, TAG, "<put long> but catch exception:" + e);
        }
    }

    /**
     * A missing or empty value gives defaultValue without reaching bytesToLong.
     */
    public Long getLong(String key, Long defaultValue) {
        Long value = defaultValue;
        try {
            byte[] bytes = db.get(toBytes(key));
            if (null != bytes && bytes.length > 0) {
                value = bytesToLong(bytes);
            } else {
                LevelDbUtils.debug(TAG, "<getLong> but the result is unexpected, key:%s", key);
            }
        } catch (Throwable e) {
            LevelDbUtils.debug(e, TAG, "<getLong> key=%s but catch exception:" + e, key);
        }
        return value;
    }

    /**
     * Works like getList: a stored value that is not a Set fails the runtime cast and yields null.
     */
    public <T extends Serializable> Set<T> getSet(String key) {
        LevelDbUtils.debug(TAG, "<DB_getSet>try to get serializable set, key:%s", key);
        Set<T> t = null;
        try {
            t = (Set<T>) getSerializable(key);
        } catch (Throwable e) {
            LevelDbUtils.debug(e, TAG, "<get Set<Serializable>> key=%s but catch exception:" + e, key);
        }
        return t;
    }

}
