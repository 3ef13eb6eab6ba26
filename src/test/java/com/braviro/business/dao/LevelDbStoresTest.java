/*
 * Checks the LevelDB-backed stores. QiniuManager keeps a pending-upload list for each media type,
 * and SharedDao stores raw bytes and Wire messages. setUp configures QiniuManager with strategies
 * for media types 1 and 2. Each test releases a DAO in the middle, so the later reads reopen it
 * and read what was stored. tearDown releases both DAOs so the next test opens them again.
 */
package com.braviro.business.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.amateur.utils.Encrypts;
import com.braviro.android.business.upload.MediaStrategy;
import com.braviro.android.business.upload.QiniuManager;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.BaseApp;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * N4, the LevelDB stores: QiniuManager keeps the photos still to upload in ImgDao's image store,
 * keyed per media type; the basic store keeps the user record as the app's cipher encrypts it and
 * Wire messages as their encoding.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelDbStoresTest {

    private QiniuManager manager;

    @Before
    public void setUp() {
        // Set before QiniuManager or any DAO is used, because they reach the app's context through
        // BaseApp.
        BaseApp.application = RuntimeEnvironment.getApplication();
        manager = QiniuManager.getInstance().setup("ak", "sk", Arrays.asList(
                MediaStrategy.builder().mediaType(1).mediaTypeName("team").build(),
                MediaStrategy.builder().mediaType(2).mediaTypeName("user").build()));
    }

    @After
    public void tearDown() {
        ImgDao.releaseInstance();
        SharedDao.releaseInstance();
    }

    private static PhotoInfo photo(int mediaType, String key, String photoPath) {
        PhotoInfo info = new PhotoInfo();
        info.setMediaType(mediaType);
        info.setKey(key);
        info.setPhotoPath(photoPath);
        return info;
    }

    @Test
    public void pendingPhotosAreStoredPerMediaTypeAndSurviveReopening() {
        // Of the three type-1 photos, a.jpg has a null path and c.jpg an empty one, and both count
        // as pending. b.jpg already has a server path, so pending has two entries.
        List<PhotoInfo> pending = manager.collectPendingImages(Arrays.asList(
                photo(1, "a.jpg", null), photo(1, "b.jpg", "team/b.jpg"), photo(1, "c.jpg", "")));
        manager.saveImage(photo(2, "d.jpg", null));
        assertEquals(2, pending.size());

        // Releasing the DAO makes the next read reopen the store, so the counts below come from
        // what was written.
        ImgDao.releaseInstance();
        List<PhotoInfo> saved = manager.getSavedImages(1);
        assertEquals(2, saved.size());
        assertEquals("a.jpg", manager.getSavedImage(1, "a.jpg").getKey());

        manager.removeImage(1, "a.jpg");
        assertNull(manager.getSavedImage(1, "a.jpg"));
        manager.clearImageList(1);
        assertTrue(manager.getSavedImages(1).isEmpty());
        // Clearing type 1 leaves the type-2 list untouched.
        assertEquals("d.jpg", manager.getSavedImages(2).get(0).getKey());
    }

    @Test
    public void basicStoreKeepsTheUserRecordEncrypted() {
        PBUser user = new PBUser.Builder().userId(7).nickName("球员").accessToken("token").build();
        SharedDao.getInstance().putBytes("KEY_LOCAL_USER_INFO", Encrypts.encryptUser(user));
        SharedDao.getInstance().putMessage("KEY_PLAIN_USER", user);

        SharedDao.releaseInstance();
        byte[] stored = SharedDao.getInstance().getBytes("KEY_LOCAL_USER_INFO");
        // The stored bytes differ from the plain Wire encoding, yet they decrypt back to the same
        // user.
        assertFalse(Arrays.equals(user.encode(), stored));
        assertEquals(user, Encrypts.decryptUser(stored));
        assertEquals(user, SharedDao.getInstance().getMessage("KEY_PLAIN_USER", PBUser.class));

        // Putting null removes the message, so reading it back returns null.
        SharedDao.getInstance().putMessage("KEY_PLAIN_USER", null);
        assertNull(SharedDao.getInstance().getMessage("KEY_PLAIN_USER", PBUser.class));
    }
}
