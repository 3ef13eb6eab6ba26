/*
 * Holds one persistent store per signed-in user, as a process-wide singleton named
 * user_db_<userId>. getCurrent compares the stored user id with the current one and, when they
 * differ, closes and destroys the old store before building a new one. Each constructor call
 * replaces the singleton. All access to instance goes through the class lock.
 */
package com.braviro.amateur.utils.dao;

import android.support.annotation.NonNull;

import com.braviro.amateur.AppContext;
import com.braviro.business.dao.PersistentDao;
import com.braviro.commons.utils.Strings;

public class UserDao extends PersistentDao {

    private static volatile UserDao instance;
    private String                  userId;

    public UserDao(String dbName, String userId) {
        super(dbName);
        this.userId = userId;
        // Construction makes the new object current, which is how createDao swaps the singleton.
        instance = this;
    }

    public static UserDao getCurrent() {
        synchronized (UserDao.class) {
            // String concatenation gives a non-null id; a null user id becomes the text "null".
            String userId = AppContext.component().userManager().getUserId() + "";
            if (instance == null || instance.isClosed()) {
                return createDao(userId);
            }
            if (instance.userId == null && userId == null) {
            } else if (!Strings.isEqual(instance.userId, userId)) {
                instance.close();
                // The old user's store is closed and destroyed before the new one is created, so
                // at most one user store stays open.
                instance.destroy();
                return createDao(userId);
            }
            return instance;
        }
    }

    @NonNull
    private static UserDao createDao(String userId) {
        return new UserDao(String.format("user_db_%s", userId), userId);
    }

    public static void releaseInstance() {
        synchronized (UserDao.class) {
            if (instance != null) {
                // Closes without destroying, so the next getCurrent opens the same user's store
                // again.
                instance.close();
                instance = null;
            }
        }
    }
}
