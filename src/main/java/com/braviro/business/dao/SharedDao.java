/*
 * A process-wide LevelDB store "basic_db" with the same lazy reopen-on-close singleton scheme as
 * ImgDao; SimpleBasicConfigManager keeps its config bytes here.
 */
package com.braviro.business.dao;

/**
 * 基础信息缓存
 */
public class SharedDao extends PersistentDao {

    private static volatile SharedDao instance;

    public SharedDao() {
        super("basic_db");

        //记录对象
        instance = this;
    }

    public static SharedDao getInstance() {
        synchronized (SharedDao.class) {
            // A closed instance is replaced, so references obtained before releaseInstance still
            // point at the closed store.
            if (instance == null || instance.isClosed()) {
                instance = new SharedDao();
            }
            return instance;
        }
    }

    public static void releaseInstance() {
        synchronized (SharedDao.class) {
            if (instance != null) {
                instance.close();
                instance = null;
            }
        }
    }
}
