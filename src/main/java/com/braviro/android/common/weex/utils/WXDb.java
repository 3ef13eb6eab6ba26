package com.braviro.android.common.weex.utils;

import com.braviro.commons.BaseApp;
import com.braviro.leveldb.utils.LevelDBDao;

import java.io.Serializable;
import java.util.List;

/**
 * The weex cache's records (manifest, bundle entries), kept as serialized objects in the LevelDB
 * store "weex_db".
 */
public class WXDb {

    private static LevelDBDao dao;

    private static synchronized LevelDBDao getDao() {
        if (dao == null || dao.isClosed()) {
            dao = new LevelDBDao(BaseApp.getInstance().getApplicationContext(), "weex_db");
        }
        return dao;
    }

    /**
     * Null when nothing is stored under key or the stored object is not a T.
     */
    public static <T extends Serializable> T getObject(String key, Class<T> clazz) {
        Serializable object = getDao().getSerializable(key);
        return clazz.isInstance(object) ? clazz.cast(object) : null;
    }

    public static void putObject(String key, Serializable object) {
        getDao().putSerializable(key, object);
    }

    /**
     * Every stored T whose key starts with prefix; records that no longer read back are dropped.
     */
    public static <T extends Serializable> List<T> getObjectsByPrefix(String prefix, Class<T> clazz) {
        return getDao().findSerializableList(prefix);
    }

    public static void remove(String key) {
        getDao().remove(key);
    }
}
