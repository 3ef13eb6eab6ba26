/*
 * Keeps one shared LevelDB store named "image_db": getInstance reopens it when it is absent or
 * closed, and releaseInstance closes and forgets it, both under the class lock.
 */
package com.braviro.business.dao;

import com.braviro.commons.BaseApp;
import com.braviro.leveldb.utils.LevelDBDao;

public class ImgDao extends LevelDBDao {

    protected static volatile ImgDao instance;

    /**
     * Constructing this directly also makes the new object the shared instance.
     */
    public ImgDao() {
        super(BaseApp.getInstance().getApplicationContext(), "image_db");

        //记录对象
        instance = this;
    }

    public static ImgDao getInstance() {
        synchronized (ImgDao.class) {
            if (instance == null || instance.isClosed()) {
                instance = new ImgDao();
            }
            return instance;
        }
    }

    public static void releaseInstance() {
        synchronized (ImgDao.class) {
            if (instance != null) {
                instance.close();
                instance = null;
            }
        }
    }
}
