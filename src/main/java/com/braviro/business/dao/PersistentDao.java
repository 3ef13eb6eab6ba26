/*
 * A LevelDB store keyed by strings that saves wire messages as protobuf bytes and reads them back
 * into a requested class.
 */
package com.braviro.business.dao;

import com.braviro.commons.BaseApp;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.leveldb.utils.LevelDBDao;
import com.pridaria.protobuf.core.Protos;
import com.squareup.wire.Message;

public class PersistentDao extends LevelDBDao {

    /**
     * name selects the database, as SharedDao does with "basic_db".
     */
    public PersistentDao(String name) {
        super(BaseApp.getInstance().getApplicationContext(), name);
    }

    public <M extends Message> void putMessage(String key, M message) {
        // Putting null deletes the key, whereas an encode that returns null leaves whatever was
        // stored before.
        if (message == null) {
            Ln.debug("put pb message but pb is null");
            remove(key);
            return;
        }
        Ln.debug("<PutDB> key=%s, data=%s", key, message.toString());
        byte[] bytes = Protos.encode(message);
        if (bytes == null) {
            Ln.warn("put pb message but pb to bytes is null");
            return;
        }
        putBytes(key, bytes);
    }

    public <T extends Message> T getMessage(String key, Class<T> clazz) {
        byte[] bytes = getBytes(key);
        // A missing key and a failed decode both come back as null, so callers cannot tell them
        // apart; decode errors are only logged.
        if (bytes == null) {
            return null;
        }
        try {
            Message message = Protos.decode(bytes, clazz);
            Ln.debug("<GetDB> key=%s, data=%s", key, message);
            return (T) message;
        } catch (Throwable e) {
            Ln.errorWithThrowable(e, "<getPB> key=" + key + " but catch exception=" + e);
        }
        return null;
    }
}
