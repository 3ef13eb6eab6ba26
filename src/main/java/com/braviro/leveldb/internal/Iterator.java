package com.braviro.leveldb.internal;

import org.iq80.leveldb.DBIterator;

import java.io.Closeable;
import java.io.IOException;
import java.util.Map;

/**
 * A cursor over a DB's entries in key order. After seek it stands on the first key at or after the
 * target; it is valid until it moves past the last key.
 */
public class Iterator implements Closeable {
    private final DBIterator iterator;
    private Map.Entry<byte[], byte[]> current;

    Iterator(DBIterator iterator) {
        this.iterator = iterator;
    }

    public void seek(byte[] key) {
        iterator.seek(key);
        next();
    }

    public boolean isValid() {
        return current != null;
    }

    public byte[] getKey() {
        return current.getKey();
    }

    public void next() {
        current = iterator.hasNext() ? iterator.next() : null;
    }

    @Override
    public void close() {
        try {
            iterator.close();
        } catch (IOException e) {
            throw new LevelDBException();
        }
    }
}
