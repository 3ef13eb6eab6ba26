package com.braviro.leveldb.internal;

import org.iq80.leveldb.Options;
import org.iq80.leveldb.impl.Iq80DBFactory;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * A LevelDB store in one directory, handed on to the iq80 LevelDB implementation.
 */
public class DB implements Closeable {
    private final File path;
    private final org.iq80.leveldb.DB db;

    private DB(File path, org.iq80.leveldb.DB db) {
        this.path = path;
        this.db = db;
    }

    /**
     * Opens the store in path, creating it when missing.
     */
    public static DB of(File path) throws IOException {
        return new DB(path, Iq80DBFactory.factory.open(path, new Options().createIfMissing(true)));
    }

    /**
     * Null when the key is absent.
     */
    public byte[] get(byte[] key) {
        return db.get(key);
    }

    public void put(byte[] key, byte[] value) {
        db.put(key, value);
    }

    public void delete(byte[] key) {
        db.delete(key);
    }

    /**
     * Keys in byte order; close it after use.
     */
    public Iterator iterator() {
        return new Iterator(db.iterator());
    }

    @Override
    public void close() throws IOException {
        db.close();
    }

    /**
     * Deletes the store's files; close it first.
     */
    public void destroy() throws IOException {
        Iq80DBFactory.factory.destroy(path, new Options());
    }
}
