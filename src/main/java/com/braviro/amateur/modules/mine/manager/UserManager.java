/*
 * Holds the logged-in account in memory and persists it. The user is restored at construction from
 * encrypted bytes in SharedDao, replaced by login and cleared by logout. The access token is
 * cached in its own field and filled lazily from the user. validateSession logs out a user who has
 * no token. The created team is kept in memory and written to UserDao in the background.
 */
package com.braviro.amateur.modules.mine.manager;

import com.braviro.amateur.modules.mine.bean.User;
import com.braviro.amateur.utils.Encrypts;
import com.braviro.amateur.utils.dao.UserDao;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.user.PBUser;
import com.braviro.business.dao.SharedDao;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Tasks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 用户账户管理类
 */
@Singleton
public class UserManager {

  private String accessToken;

  private User currentUser;

  private PBTeam createdTeam;

  @Inject
  public UserManager() {
    loadUser();
  }

  public boolean isLoggedIn() {
    return getUser() != null;
  }

  public int getUserId() {
    if (getUser() == null) {
      return 0;
    }
    return Values.intOrZero(getUser().getPbUser().userId);
  }

  public User getUser() {
    return currentUser;
  }

  public PBUser getPbUser() {
    if (currentUser == null) {
      return null;
    }

    return currentUser.getPbUser();
  }

  public PBUser getUserIdentity() {
    if (currentUser == null) {
      return null;
    }

    return new PBUser.Builder() //
        .userId(currentUser.getPbUser().userId) //
        .build();
  }

  public PBUser getUserSummary() {
    if (currentUser == null) {
      return null;
    }

    return new PBUser.Builder() //
        .userId(currentUser.getPbUser().userId) //
        .nickName(currentUser.getPbUser().nickName) //
        .avatar(currentUser.getPbUser().avatar) //
        .build();
  }

  public String getLocalMobile() {
    return SharedDao.getInstance().getString("KEY_LOCAL_USER_MOBILE");
  }

  /**
   * When the stored bytes decrypt to null, currentUser keeps its earlier value, which is null
   * during construction.
   */
  private User loadUser() {
    byte[] userBytes = SharedDao.getInstance().getBytes("KEY_LOCAL_USER_INFO");
    PBUser pbUser = Encrypts.decryptUser(userBytes);
    Ln.debug("<loadUser> user=%s", pbUser);
    if (pbUser == null) {
      return null;
    }

    currentUser = new User(pbUser);

    return currentUser;
  }


  public void saveUser(PBUser pbUser) {
    if (pbUser == null) {
      return;
    }

    SharedDao.getInstance().putBytes("KEY_LOCAL_USER_INFO", Encrypts.encryptUser(pbUser));
  }

  public void saveMobile(String mobile) {
    if (mobile == null) {
      return;
    }

    SharedDao.getInstance().putString("KEY_LOCAL_USER_MOBILE", mobile);
  }

  /**
   * A null user, or one whose userId is 0, is ignored. A non-blank incoming token becomes the
   * cached token. Otherwise the token held for the current user is copied into the message, so
   * logging in again with a message that has no token keeps the session.
   */
  public void login(PBUser user) {
    if (user == null || Values.intOrZero(user.userId) == 0) {
      return;
    }

    Ln.debug("user:%s", user);
    if (Strings.allNotBlank(user.accessToken)) {
      accessToken = user.accessToken;
    } else {
      if (getAccessToken() != null) {
        user = user.newBuilder() //
            .accessToken(getAccessToken()) //
            .build();
      }
    }
    currentUser = new User(user);

    // A second variable is needed because user is reassigned above, and the lambda needs an
    // effectively final value.
    PBUser pbUser = user;
    Tasks.submit(() -> {
      saveUser(pbUser);
    });
  }

  public void logout() {
    currentUser = null;
    accessToken = null;
    SharedDao.getInstance().remove("KEY_LOCAL_USER_INFO");
    // 清除数据库中已保存的创建的队伍
    saveCreatedTeam((PBTeam) null);
  }

  /**
   * After the first call the token is served from the field, so a later change to the user's own
   * token is not seen until the field is cleared.
   */
  public String getAccessToken() {
    if (getUser() == null) {
      return null;
    }

    if (accessToken != null) {
      return accessToken;
    } else {
      return accessToken = getUser().getPbUser().accessToken;
    }
  }

  /**
   * 强制 session 过期检查
   */
  public void validateSession() {
    if (getUser() == null) {
      return;
    }

    if (getAccessToken() != null) {
      return;
    }

    logout();
  }

  /**
   * Accepts a 1 followed by 10 to 20 digits. For example, an 11-digit string that starts with 1
   * passes, while a 10-digit string, or one that starts with 2, fails.
   */
  public static boolean isValidMobile(String mobile) {
    if (Strings.anyBlank(mobile)) {
      return false;
    }
    Pattern p = Pattern.compile("^(1\\d{10,20})$");
    Matcher m = p.matcher(mobile);
    return m.matches();
  }

  /**
   * A teamId of 0 counts as no team. When the creator id matches the current user id, createUser
   * is replaced by the full current PBUser. The background write reads the field when it runs, so
   * it stores whatever value the field holds at that moment.
   */
  public PBTeam saveCreatedTeam(PBTeam team) {
    if (team != null && Values.intOrZero(team.teamId) == 0) {
      team = null;
    }
    if (team != null && team.createUser != null && Values.intOrZero(team.createUser.userId) == getUserId()) {
      createdTeam = team.newBuilder().createUser(getPbUser()).build();
    } else {
      createdTeam = team;
    }

    RxHelper.runInBackground(() -> {
      UserDao.getCurrent().putMessage("KEY_LOCAL_CREATED_TEAM_v1", createdTeam);
    });

    return createdTeam;
  }

  /**
   * If UserDao returns null, the field stays null, so each call repeats the lookup until a team is
   * saved.
   */
  public PBTeam getCreatedTeam() {
    if (createdTeam != null) {
      return createdTeam;
    }

    createdTeam = UserDao.getCurrent().getMessage("KEY_LOCAL_CREATED_TEAM_v1", PBTeam.class);
    return createdTeam;
  }

  public boolean hasCreatedTeam() {
    return getCreatedTeam() != null;
  }
}
