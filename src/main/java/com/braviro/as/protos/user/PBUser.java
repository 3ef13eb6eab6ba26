/*
 * Holds one user record as an immutable protocol buffer message run by the Square Wire runtime,
 * covering profile, device, login, lock, mute, verification, counter and registration fields, each
 * bound to a fixed tag number. Values enter either through the Builder, whose setters fill public
 * mutable slots that build() copies into a new PBUser, or through ProtoAdapter_PBUser.decode,
 * which reads tags from a ProtoReader into a Builder. The same adapter measures and writes a
 * PBUser back out, and newBuilder reverses build so a record can be copied and then changed. Tags
 * the adapter does not know, and enum numbers with no matching constant, are kept as raw unknown
 * fields, so they survive a decode followed by a re-encode. Fields left unset stay null and are
 * left out of the encoded bytes.
 */
package com.braviro.as.protos.user;

import com.braviro.framework.protos.PBDevice;
import com.braviro.framework.protos.PBDeviceType;
import com.braviro.framework.protos.PBSex;
import com.braviro.framework.protos.location.PBLocation;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 用户信息
 */
public final class PBUser extends Message<PBUser, PBUser.Builder> {
    /**
     * The one adapter object handed to each instance through super(ADAPTER, unknownFields) and
     * used for sizing, writing, reading and redacting PBUser values. ProtoAdapter_PBUser holds no
     * fields of its own, so all instances and threads share this one object.
     */
    public static final ProtoAdapter<PBUser> ADAPTER = new ProtoAdapter_PBUser();

    /**
     * Message is Serializable, and without a declared ID Java would derive one from the class
     * shape, so adding or removing a field would change it; pinning it to 0 keeps the declared ID
     * fixed.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Default values, one per field, each typed to its field's boxed Java type. Nothing in this
     * class copies them into a field: build() and the constructors pass nulls through unchanged,
     * so a reader that wants these fallbacks must apply them itself. Every Integer field here,
     * including userId, travels as UINT32 but is held in a signed Java int, so a wire value of
     * 4294967295 arrives in Java as -1.
     */
    public static final Integer DEFAULT_USERID = 0;

    /**
     * Empty-string defaults like this one differ from an unset field: a field set to "" is still
     * written on encode (key plus a zero length byte), while a null field contributes no bytes at
     * all.
     */
    public static final String DEFAULT_TRUENAME = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_AVATAR = "";

    public static final String DEFAULT_MOBILE = "";

    public static final String DEFAULT_MOBILECODE = "";

    public static final String DEFAULT_PASSWORD = "";

    /**
     * birthday (tag 10) is the only Long field encoded as signed INT64; every other Long field
     * here (tags 8, 9, 45, 46, 58, 71, 72) uses UINT64. Under INT64 a negative value such as -1 is
     * sign-extended and takes the full 10-byte varint, while small positive values take as few
     * bytes as under UINT64.
     */
    public static final Long DEFAULT_BIRTHDAY = 0L;

    /**
     * Enum defaults name a constant of the field's enum type. On the wire an enum field is a
     * VARINT carrying the constant's number, read and written through that enum's own ADAPTER.
     */
    public static final PBSex DEFAULT_SEX = PBSex.SEX_NONE;

    public static final Integer DEFAULT_HEIGHT = 0;

    public static final String DEFAULT_INTRODUCTION = "";

    public static final PBFoot DEFAULT_FOOT = PBFoot.FOOT_NONE;

    /**
     * Default for type (tag 23); as with the other enum fields, decode keeps a number that
     * PBUserType cannot map as an unknown VARINT field and leaves type unchanged.
     */
    public static final PBUserType DEFAULT_TYPE = PBUserType.USER_AUTO_CREATE;

    /**
     * Default for deviceType (tag 30). registerDeviceType (tag 33) has the same Java type and its
     * own default below, so the two fields are told apart only by tag number on the wire.
     */
    public static final PBDeviceType DEFAULT_DEVICETYPE = PBDeviceType.DEVICE_ANDROID;

    public static final String DEFAULT_DEVICEID = "";

    public static final PBDeviceType DEFAULT_REGISTERDEVICETYPE = PBDeviceType.DEVICE_ANDROID;

    public static final String DEFAULT_REGISTERDEVICEID = "";

    /**
     * Default for accessToken (tag 40), a STRING field; strings are written as a key, a varint
     * byte length and the UTF-8 bytes, so "abc" at this tag costs 1 + 1 + 3 = 5 bytes.
     */
    public static final String DEFAULT_ACCESSTOKEN = "";

    public static final Integer DEFAULT_LOGINTIMES = 0;

    public static final String DEFAULT_REGISTERIP = "";

    /**
     * Default for registerDate, which uses tag 8 even though it is declared after tag 42;
     * lastLoginDate likewise uses tag 9. The Java field order therefore does not follow tag order,
     * and encode writes these two after tag 42.
     */
    public static final Long DEFAULT_REGISTERDATE = 0L;

    public static final Long DEFAULT_LASTLOGINDATE = 0L;

    public static final String DEFAULT_LASTLOGINIP = "";

    /**
     * Default for locked (tag 44). A BOOL is a one-byte varint, and tag 44 needs a two-byte key
     * ((44 << 3) | 0 = 352, which is at least 128), so a set locked field costs 3 bytes.
     */
    public static final Boolean DEFAULT_LOCKED = false;

    public static final Long DEFAULT_LOCKDATE = 0L;

    public static final Long DEFAULT_UNLOCKDATE = 0L;

    public static final String DEFAULT_LOCKREASON = "";

    /**
     * Default for lockType (tag 48), the enum that accompanies locked, lockDate, unlockDate and
     * lockReason; none of these five fields is checked against the others anywhere in this class.
     */
    public static final PBUserLockType DEFAULT_LOCKTYPE = PBUserLockType.USER_LOCK_ADVERTISEMENT;

    public static final Integer DEFAULT_FOLLOWCOUNT = 0;

    public static final Integer DEFAULT_FANSCOUNT = 0;

    public static final PBUserStatus DEFAULT_STATUS = PBUserStatus.USER_UNVALID;

    public static final PBUserAuthenStatus DEFAULT_AUTHENSTATUS = PBUserAuthenStatus.USER_AUTHEN_NONE;

    public static final String DEFAULT_IDCARDNUMBER = "";

    public static final String DEFAULT_IDCARDPHOTO = "";

    public static final String DEFAULT_AUTHENPHOTO = "";

    public static final Long DEFAULT_AUTHDATE = 0L;

    /**
     * Default for isFollow (tag 60); like every Boolean field here it is a boxed value, so null
     * (absent), false and true are three distinct states that equals and hashCode all tell apart.
     */
    public static final Boolean DEFAULT_ISFOLLOW = false;

    public static final Boolean DEFAULT_SHUTUP = false;

    public static final Long DEFAULT_SHUTUPDATE = 0L;

    public static final Long DEFAULT_UNSHUTUPDATE = 0L;

    public static final Boolean DEFAULT_VIRTUALUSE = false;

    /**
     * Default for score (tag 74), the only DOUBLE field. It is written as a fixed 64-bit value
     * whatever the number: key (74 << 3) | 1 = 593 needs 2 bytes, plus 8 data bytes, so any set
     * score costs 10 bytes, 0.0 included.
     */
    public static final Double DEFAULT_SCORE = 0.0D;

    /**
     * Default for clothSize (tag 75), another enum field whose unmapped numbers decode keeps in
     * the unknown fields.
     */
    public static final PBUserClothSize DEFAULT_CLOTHSIZE = PBUserClothSize.CLOTH_SIZE_NOT_CHOSE;

    public static final Integer DEFAULT_TOPICCOUNT = 0;

    public static final Integer DEFAULT_TEAMCOUNT = 0;

    public static final Integer DEFAULT_LEAGUECOUNT = 0;

    public static final Integer DEFAULT_TOPICCOLLECTIONCOUNT = 0;

    public static final Integer DEFAULT_TIMELINECOUNT = 0;

    /**
     * Default for unionId, which uses tag 100; its key (100 << 3) | 2 = 802 is above 127, so it
     * takes two bytes before the length prefix.
     */
    public static final String DEFAULT_UNIONID = "";

    /**
     * Defaults for platform, registerType and registerChannel (tags 101 to 103), all enum fields
     * decoded with the same try/catch fallback as the others.
     */
    public static final PBPlatform DEFAULT_PLATFORM = PBPlatform.WECHAT;

    public static final PBUserRegisterType DEFAULT_REGISTERTYPE = PBUserRegisterType.URT_TELEPHONE;

    public static final PBUserRegisterChannelType DEFAULT_REGISTERCHANNEL = PBUserRegisterChannelType.UCT_APP;

    /**
     * 用户ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer userId;

    /**
     * 真实姓名
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String trueName;

    /**
     * 昵称
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickName;

    /**
     * 用户头像
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String avatar;

    /**
     * 手机号
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mobile;

    /**
     * 手机号验证码
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mobileCode;

    /**
     * 密码
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String password;

    /**
     * 出生日期
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long birthday;

    /**
     * 性别
     */
    @WireField(
            tag = 11,
            adapter = "com.braviro.framework.protos.PBSex#ADAPTER"
    )
    public final PBSex sex;

    /**
     * 身高
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer height;

    /**
     * 简介
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String introduction;

    /**
     * 惯用脚
     */
    @WireField(
            tag = 22,
            adapter = "com.braviro.as.protos.user.PBFoot#ADAPTER"
    )
    public final PBFoot foot;

    /**
     * 用户类型
     */
    @WireField(
            tag = 23,
            adapter = "com.braviro.as.protos.user.PBUserType#ADAPTER"
    )
    public final PBUserType type;

    /**
     * 设备类型
     */
    @WireField(
            tag = 30,
            adapter = "com.braviro.framework.protos.PBDeviceType#ADAPTER"
    )
    public final PBDeviceType deviceType;

    /**
     * 设备ID
     */
    @WireField(
            tag = 31,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String deviceId;

    /**
     * 设备信息
     */
    @WireField(
            tag = 32,
            adapter = "com.braviro.framework.protos.PBDevice#ADAPTER"
    )
    public final PBDevice device;

    /**
     * 注册设备类型
     */
    @WireField(
            tag = 33,
            adapter = "com.braviro.framework.protos.PBDeviceType#ADAPTER"
    )
    public final PBDeviceType registerDeviceType;

    /**
     * 注册设备ID
     */
    @WireField(
            tag = 34,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String registerDeviceId;

    /**
     * 注册设备信息
     */
    @WireField(
            tag = 35,
            adapter = "com.braviro.framework.protos.PBDevice#ADAPTER"
    )
    public final PBDevice registerDevice;

    /**
     * 位置信息
     */
    @WireField(
            tag = 36,
            adapter = "com.braviro.framework.protos.location.PBLocation#ADAPTER"
    )
    public final PBLocation location;

    /**
     * 用户登录凭证
     */
    @WireField(
            tag = 40,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String accessToken;

    /**
     * 登录次数
     */
    @WireField(
            tag = 41,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer loginTimes;

    /**
     * 注册ip
     */
    @WireField(
            tag = 42,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String registerIp;

    /**
     * 注册时间
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long registerDate;

    /**
     * 最后登录时间
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long lastLoginDate;

    /**
     * 最后一次登录的Ip
     */
    @WireField(
            tag = 43,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String lastLoginIp;

    /**
     * 是否锁定
     */
    @WireField(
            tag = 44,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean locked;

    /**
     * 锁定时间
     */
    @WireField(
            tag = 45,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long lockDate;

    /**
     * 解锁时间
     */
    @WireField(
            tag = 46,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long unlockDate;

    /**
     * 锁定原因
     */
    @WireField(
            tag = 47,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String lockReason;

    /**
     * 锁定类型
     */
    @WireField(
            tag = 48,
            adapter = "com.braviro.as.protos.user.PBUserLockType#ADAPTER"
    )
    public final PBUserLockType lockType;

    /**
     * 关注数量
     */
    @WireField(
            tag = 51,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer followCount;

    /**
     * 粉丝数量
     */
    @WireField(
            tag = 52,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer fansCount;

    /**
     * 用户状态
     */
    @WireField(
            tag = 53,
            adapter = "com.braviro.as.protos.user.PBUserStatus#ADAPTER"
    )
    public final PBUserStatus status;

    /**
     * 认证状态
     */
    @WireField(
            tag = 54,
            adapter = "com.braviro.as.protos.user.PBUserAuthenStatus#ADAPTER"
    )
    public final PBUserAuthenStatus authenStatus;

    /**
     * 身份证号
     */
    @WireField(
            tag = 55,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String idCardNumber;

    /**
     * 身份证照片
     */
    @WireField(
            tag = 56,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String idCardPhoto;

    /**
     * 认证照片
     */
    @WireField(
            tag = 57,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String authenPhoto;

    /**
     * 认证时间
     */
    @WireField(
            tag = 58,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long authDate;

    /**
     * 是否关注
     */
    @WireField(
            tag = 60,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isFollow;

    /**
     * 是否禁言
     */
    @WireField(
            tag = 70,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean shutup;

    /**
     * 禁言时间
     */
    @WireField(
            tag = 71,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long shutupDate;

    /**
     * 解除禁言时间
     */
    @WireField(
            tag = 72,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long unshutupDate;

    /**
     * 是否虚拟用户
     */
    @WireField(
            tag = 73,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean virtualUse;

    /**
     * 评分
     */
    @WireField(
            tag = 74,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double score;

    /**
     * 衣服尺码
     */
    @WireField(
            tag = 75,
            adapter = "com.braviro.as.protos.user.PBUserClothSize#ADAPTER"
    )
    public final PBUserClothSize clothSize;

    /**
     * 话题数量
     */
    @WireField(
            tag = 76,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer topicCount;

    /**
     * 球队数量
     */
    @WireField(
            tag = 77,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer teamCount;

    /**
     * 联赛数量
     */
    @WireField(
            tag = 78,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer leagueCount;

    /**
     * 话题收藏数量
     */
    @WireField(
            tag = 79,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer topicCollectionCount;

    /**
     * 动态数量
     */
    @WireField(
            tag = 80,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer timelineCount;

    /**
     * unionId
     */
    @WireField(
            tag = 100,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String unionId;

    /**
     * 注册平台
     */
    @WireField(
            tag = 101,
            adapter = "com.braviro.as.protos.user.PBPlatform#ADAPTER"
    )
    public final PBPlatform platform;

    /**
     * 注册类型
     */
    @WireField(
            tag = 102,
            adapter = "com.braviro.as.protos.user.PBUserRegisterType#ADAPTER"
    )
    public final PBUserRegisterType registerType;

    /**
     * 注册渠道
     */
    @WireField(
            tag = 103,
            adapter = "com.braviro.as.protos.user.PBUserRegisterChannelType#ADAPTER"
    )
    public final PBUserRegisterChannelType registerChannel;

    /**
     * Convenience constructor for callers holding no unknown fields: it passes every argument
     * through unchanged and adds ByteString.EMPTY as the unknown-field bytes.
     */
    public PBUser(Integer userId, String trueName, String nickName, String avatar, String mobile,
            String mobileCode, String password, Long birthday, PBSex sex, Integer height,
            String introduction, PBFoot foot, PBUserType type, PBDeviceType deviceType,
            String deviceId, PBDevice device, PBDeviceType registerDeviceType, String registerDeviceId,
            PBDevice registerDevice, PBLocation location, String accessToken, Integer loginTimes,
            String registerIp, Long registerDate, Long lastLoginDate, String lastLoginIp, Boolean locked,
            Long lockDate, Long unlockDate, String lockReason, PBUserLockType lockType, Integer followCount,
            Integer fansCount, PBUserStatus status, PBUserAuthenStatus authenStatus, String idCardNumber,
            String idCardPhoto, String authenPhoto, Long authDate, Boolean isFollow, Boolean shutup,
            Long shutupDate, Long unshutupDate, Boolean virtualUse, Double score, PBUserClothSize clothSize,
            Integer topicCount, Integer teamCount, Integer leagueCount, Integer topicCollectionCount,
            Integer timelineCount, String unionId, PBPlatform platform, PBUserRegisterType registerType,
            PBUserRegisterChannelType registerChannel) {
        this(userId, trueName, nickName, avatar, mobile, mobileCode, password, birthday, sex, height, introduction, foot, type, deviceType, deviceId, device, registerDeviceType, registerDeviceId, registerDevice, location, accessToken, loginTimes, registerIp, registerDate, lastLoginDate, lastLoginIp, locked, lockDate, unlockDate, lockReason, lockType, followCount, fansCount, status, authenStatus, idCardNumber, idCardPhoto, authenPhoto, authDate, isFollow, shutup, shutupDate, unshutupDate, virtualUse, score, clothSize, topicCount, teamCount, leagueCount, topicCollectionCount, timelineCount, unionId, platform, registerType, registerChannel, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build and by the shorter constructor above. Its argument
     * order must match those calls exactly: many neighbouring parameters share a type (several
     * Strings, Longs, Integers and two PBDeviceType values), so swapping two of them still
     * compiles and silently moves data into the wrong field.
     */
    public PBUser(Integer userId, String trueName, String nickName, String avatar, String mobile,
            String mobileCode, String password, Long birthday, PBSex sex, Integer height,
            String introduction, PBFoot foot, PBUserType type, PBDeviceType deviceType,
            String deviceId, PBDevice device, PBDeviceType registerDeviceType, String registerDeviceId,
            PBDevice registerDevice, PBLocation location, String accessToken, Integer loginTimes,
            String registerIp, Long registerDate, Long lastLoginDate, String lastLoginIp, Boolean locked,
            Long lockDate, Long unlockDate, String lockReason, PBUserLockType lockType, Integer followCount,
            Integer fansCount, PBUserStatus status, PBUserAuthenStatus authenStatus, String idCardNumber,
            String idCardPhoto, String authenPhoto, Long authDate, Boolean isFollow, Boolean shutup,
            Long shutupDate, Long unshutupDate, Boolean virtualUse, Double score, PBUserClothSize clothSize,
            Integer topicCount, Integer teamCount, Integer leagueCount, Integer topicCollectionCount,
            Integer timelineCount, String unionId, PBPlatform platform, PBUserRegisterType registerType,
            PBUserRegisterChannelType registerChannel, ByteString unknownFields) {
        // The Message base stores the adapter and the unknown bytes; unknownFields() later hands
        // those bytes to equals, hashCode, newBuilder, encodedSize, encode and redact.
        super(ADAPTER, unknownFields);
        // Each field is stored exactly as given, with no null check, copy or default fallback, so
        // a null argument becomes an absent field that encode skips and toString omits.
        this.userId = userId;
        this.trueName = trueName;
        this.nickName = nickName;
        this.avatar = avatar;
        this.mobile = mobile;
        this.mobileCode = mobileCode;
        this.password = password;
        this.birthday = birthday;
        this.sex = sex;
        this.height = height;
        this.introduction = introduction;
        this.foot = foot;
        this.type = type;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.device = device;
        this.registerDeviceType = registerDeviceType;
        this.registerDeviceId = registerDeviceId;
        this.registerDevice = registerDevice;
        this.location = location;
        this.accessToken = accessToken;
        this.loginTimes = loginTimes;
        this.registerIp = registerIp;
        this.registerDate = registerDate;
        this.lastLoginDate = lastLoginDate;
        this.lastLoginIp = lastLoginIp;
        this.locked = locked;
        this.lockDate = lockDate;
        this.unlockDate = unlockDate;
        this.lockReason = lockReason;
        this.lockType = lockType;
        this.followCount = followCount;
        this.fansCount = fansCount;
        this.status = status;
        this.authenStatus = authenStatus;
        this.idCardNumber = idCardNumber;
        this.idCardPhoto = idCardPhoto;
        this.authenPhoto = authenPhoto;
        this.authDate = authDate;
        this.isFollow = isFollow;
        this.shutup = shutup;
        this.shutupDate = shutupDate;
        this.unshutupDate = unshutupDate;
        this.virtualUse = virtualUse;
        this.score = score;
        this.clothSize = clothSize;
        this.topicCount = topicCount;
        this.teamCount = teamCount;
        this.leagueCount = leagueCount;
        this.topicCollectionCount = topicCollectionCount;
        this.timelineCount = timelineCount;
        this.unionId = unionId;
        this.platform = platform;
        this.registerType = registerType;
        this.registerChannel = registerChannel;
    }

    /**
     * Returns a new, independent Builder pre-filled with this message's values, the reverse of
     * build(); changing the builder afterwards never alters this message, whose fields are final.
     */
    @Override
    public Builder newBuilder() {
        // A fresh Builder on every call, so two builders taken from one message do not share
        // slots.
        Builder builder = new Builder();
        // Only references are copied, never deep copies: the nested device, registerDevice and
        // location objects are the same instances in the message and in the builder.
        builder.userId = userId;
        builder.trueName = trueName;
        builder.nickName = nickName;
        builder.avatar = avatar;
        builder.mobile = mobile;
        builder.mobileCode = mobileCode;
        builder.password = password;
        builder.birthday = birthday;
        builder.sex = sex;
        builder.height = height;
        builder.introduction = introduction;
        builder.foot = foot;
        builder.type = type;
        builder.deviceType = deviceType;
        builder.deviceId = deviceId;
        builder.device = device;
        builder.registerDeviceType = registerDeviceType;
        builder.registerDeviceId = registerDeviceId;
        builder.registerDevice = registerDevice;
        builder.location = location;
        builder.accessToken = accessToken;
        builder.loginTimes = loginTimes;
        builder.registerIp = registerIp;
        builder.registerDate = registerDate;
        builder.lastLoginDate = lastLoginDate;
        builder.lastLoginIp = lastLoginIp;
        builder.locked = locked;
        builder.lockDate = lockDate;
        builder.unlockDate = unlockDate;
        builder.lockReason = lockReason;
        builder.lockType = lockType;
        builder.followCount = followCount;
        builder.fansCount = fansCount;
        builder.status = status;
        builder.authenStatus = authenStatus;
        builder.idCardNumber = idCardNumber;
        builder.idCardPhoto = idCardPhoto;
        builder.authenPhoto = authenPhoto;
        builder.authDate = authDate;
        builder.isFollow = isFollow;
        builder.shutup = shutup;
        builder.shutupDate = shutupDate;
        builder.unshutupDate = unshutupDate;
        builder.virtualUse = virtualUse;
        builder.score = score;
        builder.clothSize = clothSize;
        builder.topicCount = topicCount;
        builder.teamCount = teamCount;
        builder.leagueCount = leagueCount;
        builder.topicCollectionCount = topicCollectionCount;
        builder.timelineCount = timelineCount;
        builder.unionId = unionId;
        builder.platform = platform;
        builder.registerType = registerType;
        builder.registerChannel = registerChannel;
        // Carries the unknown bytes across, so calling build() on an untouched builder yields a
        // message equal to this one, and fields this class does not know still reach the output on
        // re-encode.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Value equality over every field plus the raw unknown bytes. Two messages that differ only in
     * unknown bytes are therefore unequal, even if their known fields all match.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut; also covers comparing a message with itself without walking every
        // field.
        if (other == this) return true;
        // Rejects null and any non-PBUser; as PBUser is final, no subclass can pass this check.
        if (!(other instanceof PBUser)) return false;
        PBUser o = (PBUser) other;
        // Unknown bytes are compared first, then each field via Internal.equals, which treats two
        // nulls as equal and otherwise calls equals. For score this means Double.equals, so NaN
        // equals NaN while 0.0 and -0.0 are unequal; nested device, registerDevice and location
        // use their own equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(trueName, o.trueName)
                && Internal.equals(nickName, o.nickName)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(mobile, o.mobile)
                && Internal.equals(mobileCode, o.mobileCode)
                && Internal.equals(password, o.password)
                && Internal.equals(birthday, o.birthday)
                && Internal.equals(sex, o.sex)
                && Internal.equals(height, o.height)
                && Internal.equals(introduction, o.introduction)
                && Internal.equals(foot, o.foot)
                && Internal.equals(type, o.type)
                && Internal.equals(deviceType, o.deviceType)
                && Internal.equals(deviceId, o.deviceId)
                && Internal.equals(device, o.device)
                && Internal.equals(registerDeviceType, o.registerDeviceType)
                && Internal.equals(registerDeviceId, o.registerDeviceId)
                && Internal.equals(registerDevice, o.registerDevice)
                && Internal.equals(location, o.location)
                && Internal.equals(accessToken, o.accessToken)
                && Internal.equals(loginTimes, o.loginTimes)
                && Internal.equals(registerIp, o.registerIp)
                && Internal.equals(registerDate, o.registerDate)
                && Internal.equals(lastLoginDate, o.lastLoginDate)
                && Internal.equals(lastLoginIp, o.lastLoginIp)
                && Internal.equals(locked, o.locked)
                && Internal.equals(lockDate, o.lockDate)
                && Internal.equals(unlockDate, o.unlockDate)
                && Internal.equals(lockReason, o.lockReason)
                && Internal.equals(lockType, o.lockType)
                && Internal.equals(followCount, o.followCount)
                && Internal.equals(fansCount, o.fansCount)
                && Internal.equals(status, o.status)
                && Internal.equals(authenStatus, o.authenStatus)
                && Internal.equals(idCardNumber, o.idCardNumber)
                && Internal.equals(idCardPhoto, o.idCardPhoto)
                && Internal.equals(authenPhoto, o.authenPhoto)
                && Internal.equals(authDate, o.authDate)
                && Internal.equals(isFollow, o.isFollow)
                && Internal.equals(shutup, o.shutup)
                && Internal.equals(shutupDate, o.shutupDate)
                && Internal.equals(unshutupDate, o.unshutupDate)
                && Internal.equals(virtualUse, o.virtualUse)
                && Internal.equals(score, o.score)
                && Internal.equals(clothSize, o.clothSize)
                && Internal.equals(topicCount, o.topicCount)
                && Internal.equals(teamCount, o.teamCount)
                && Internal.equals(leagueCount, o.leagueCount)
                && Internal.equals(topicCollectionCount, o.topicCollectionCount)
                && Internal.equals(timelineCount, o.timelineCount)
                && Internal.equals(unionId, o.unionId)
                && Internal.equals(platform, o.platform)
                && Internal.equals(registerType, o.registerType)
                && Internal.equals(registerChannel, o.registerChannel);
    }

    /**
     * Hash over the same values that equals compares, in the same field order, so equal messages
     * hash alike.
     */
    @Override
    public int hashCode() {
        // hashCode is a cache field held by the Message base; 0 means not yet computed. A message
        // whose true hash is exactly 0 is therefore recomputed on every call, which gives the same
        // result, only more slowly.
        int result = hashCode;
        if (result == 0) {
            // Seed from the unknown bytes, so messages that differ only in unknown fields usually
            // hash differently.
            result = unknownFields().hashCode();
            // Each step multiplies the running total by 37 and adds the field's hash, with 0 for
            // null. For example, a running total of 10 and userId 5 give 10 * 37 + 5 = 375.
            // Overflow wraps in int arithmetic; the hash values depend on this field order, but
            // equality does not.
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (trueName != null ? trueName.hashCode() : 0);
            result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
            result = result * 37 + (mobileCode != null ? mobileCode.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
            result = result * 37 + (sex != null ? sex.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (introduction != null ? introduction.hashCode() : 0);
            result = result * 37 + (foot != null ? foot.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (deviceType != null ? deviceType.hashCode() : 0);
            result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
            result = result * 37 + (device != null ? device.hashCode() : 0);
            result = result * 37 + (registerDeviceType != null ? registerDeviceType.hashCode() : 0);
            result = result * 37 + (registerDeviceId != null ? registerDeviceId.hashCode() : 0);
            result = result * 37 + (registerDevice != null ? registerDevice.hashCode() : 0);
            result = result * 37 + (location != null ? location.hashCode() : 0);
            result = result * 37 + (accessToken != null ? accessToken.hashCode() : 0);
            result = result * 37 + (loginTimes != null ? loginTimes.hashCode() : 0);
            result = result * 37 + (registerIp != null ? registerIp.hashCode() : 0);
            result = result * 37 + (registerDate != null ? registerDate.hashCode() : 0);
            result = result * 37 + (lastLoginDate != null ? lastLoginDate.hashCode() : 0);
            result = result * 37 + (lastLoginIp != null ? lastLoginIp.hashCode() : 0);
            result = result * 37 + (locked != null ? locked.hashCode() : 0);
            result = result * 37 + (lockDate != null ? lockDate.hashCode() : 0);
            result = result * 37 + (unlockDate != null ? unlockDate.hashCode() : 0);
            result = result * 37 + (lockReason != null ? lockReason.hashCode() : 0);
            result = result * 37 + (lockType != null ? lockType.hashCode() : 0);
            result = result * 37 + (followCount != null ? followCount.hashCode() : 0);
            result = result * 37 + (fansCount != null ? fansCount.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (authenStatus != null ? authenStatus.hashCode() : 0);
            result = result * 37 + (idCardNumber != null ? idCardNumber.hashCode() : 0);
            result = result * 37 + (idCardPhoto != null ? idCardPhoto.hashCode() : 0);
            result = result * 37 + (authenPhoto != null ? authenPhoto.hashCode() : 0);
            result = result * 37 + (authDate != null ? authDate.hashCode() : 0);
            result = result * 37 + (isFollow != null ? isFollow.hashCode() : 0);
            result = result * 37 + (shutup != null ? shutup.hashCode() : 0);
            result = result * 37 + (shutupDate != null ? shutupDate.hashCode() : 0);
            result = result * 37 + (unshutupDate != null ? unshutupDate.hashCode() : 0);
            result = result * 37 + (virtualUse != null ? virtualUse.hashCode() : 0);
            result = result * 37 + (score != null ? score.hashCode() : 0);
            result = result * 37 + (clothSize != null ? clothSize.hashCode() : 0);
            result = result * 37 + (topicCount != null ? topicCount.hashCode() : 0);
            result = result * 37 + (teamCount != null ? teamCount.hashCode() : 0);
            result = result * 37 + (leagueCount != null ? leagueCount.hashCode() : 0);
            result = result * 37 + (topicCollectionCount != null ? topicCollectionCount.hashCode() : 0);
            result = result * 37 + (timelineCount != null ? timelineCount.hashCode() : 0);
            result = result * 37 + (unionId != null ? unionId.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            result = result * 37 + (registerType != null ? registerType.hashCode() : 0);
            result = result * 37 + (registerChannel != null ? registerChannel.hashCode() : 0);
            // Stored without locking; threads racing here each compute the same value from final
            // fields, so whichever write lands last leaves the same number.
            hashCode = result;
        }
        return result;
    }

    /**
     * Builds a readable dump listing only the non-null fields, in declaration order, wrapped as
     * PBUser{...}.
     */
    @Override
    public String toString() {
        // Each present field appends ", name=value", so the text begins with a two-character
        // separator that the final step swaps for the prefix.
        StringBuilder builder = new StringBuilder();
        if (userId != null) builder.append(", userId=").append(userId);
        if (trueName != null) builder.append(", trueName=").append(trueName);
        if (nickName != null) builder.append(", nickName=").append(nickName);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (mobile != null) builder.append(", mobile=").append(mobile);
        if (mobileCode != null) builder.append(", mobileCode=").append(mobileCode);
        if (password != null) builder.append(", password=").append(password);
        if (birthday != null) builder.append(", birthday=").append(birthday);
        if (sex != null) builder.append(", sex=").append(sex);
        if (height != null) builder.append(", height=").append(height);
        if (introduction != null) builder.append(", introduction=").append(introduction);
        if (foot != null) builder.append(", foot=").append(foot);
        if (type != null) builder.append(", type=").append(type);
        if (deviceType != null) builder.append(", deviceType=").append(deviceType);
        if (deviceId != null) builder.append(", deviceId=").append(deviceId);
        // Nested messages are appended through their own toString, so the output nests their
        // PBDevice or PBLocation text inside this one.
        if (device != null) builder.append(", device=").append(device);
        if (registerDeviceType != null) builder.append(", registerDeviceType=").append(registerDeviceType);
        if (registerDeviceId != null) builder.append(", registerDeviceId=").append(registerDeviceId);
        if (registerDevice != null) builder.append(", registerDevice=").append(registerDevice);
        if (location != null) builder.append(", location=").append(location);
        if (accessToken != null) builder.append(", accessToken=").append(accessToken);
        if (loginTimes != null) builder.append(", loginTimes=").append(loginTimes);
        if (registerIp != null) builder.append(", registerIp=").append(registerIp);
        if (registerDate != null) builder.append(", registerDate=").append(registerDate);
        if (lastLoginDate != null) builder.append(", lastLoginDate=").append(lastLoginDate);
        if (lastLoginIp != null) builder.append(", lastLoginIp=").append(lastLoginIp);
        if (locked != null) builder.append(", locked=").append(locked);
        if (lockDate != null) builder.append(", lockDate=").append(lockDate);
        if (unlockDate != null) builder.append(", unlockDate=").append(unlockDate);
        if (lockReason != null) builder.append(", lockReason=").append(lockReason);
        if (lockType != null) builder.append(", lockType=").append(lockType);
        if (followCount != null) builder.append(", followCount=").append(followCount);
        if (fansCount != null) builder.append(", fansCount=").append(fansCount);
        if (status != null) builder.append(", status=").append(status);
        if (authenStatus != null) builder.append(", authenStatus=").append(authenStatus);
        if (idCardNumber != null) builder.append(", idCardNumber=").append(idCardNumber);
        if (idCardPhoto != null) builder.append(", idCardPhoto=").append(idCardPhoto);
        if (authenPhoto != null) builder.append(", authenPhoto=").append(authenPhoto);
        if (authDate != null) builder.append(", authDate=").append(authDate);
        if (isFollow != null) builder.append(", isFollow=").append(isFollow);
        if (shutup != null) builder.append(", shutup=").append(shutup);
        if (shutupDate != null) builder.append(", shutupDate=").append(shutupDate);
        if (unshutupDate != null) builder.append(", unshutupDate=").append(unshutupDate);
        if (virtualUse != null) builder.append(", virtualUse=").append(virtualUse);
        if (score != null) builder.append(", score=").append(score);
        if (clothSize != null) builder.append(", clothSize=").append(clothSize);
        if (topicCount != null) builder.append(", topicCount=").append(topicCount);
        if (teamCount != null) builder.append(", teamCount=").append(teamCount);
        if (leagueCount != null) builder.append(", leagueCount=").append(leagueCount);
        if (topicCollectionCount != null) builder.append(", topicCollectionCount=").append(topicCollectionCount);
        if (timelineCount != null) builder.append(", timelineCount=").append(timelineCount);
        if (unionId != null) builder.append(", unionId=").append(unionId);
        if (platform != null) builder.append(", platform=").append(platform);
        if (registerType != null) builder.append(", registerType=").append(registerType);
        if (registerChannel != null) builder.append(", registerChannel=").append(registerChannel);
        // Replaces the leading ", " with "PBUser{" and closes with "}". For userId 7 and nickName
        // "Tom" the buffer ", userId=7, nickName=Tom" becomes "PBUser{userId=7, nickName=Tom}".
        // With every field null the buffer is empty; StringBuilder.replace clamps the end index to
        // the length, giving "PBUser{}" without throwing.
        return builder.replace(0, 2, "PBUser{").append('}').toString();
    }

    /**
     * Mutable collector for PBUser values, filled by setters, by newBuilder or by decode, and
     * turned into an immutable PBUser by build(). It does no validation and adds no locking, so it
     * belongs to one thread at a time.
     */
    public static final class Builder extends Message.Builder<PBUser, Builder> {
        /**
         * Slots are public: newBuilder and decode's setters fill them, and redact reads and
         * replaces device, registerDevice and location directly. Each starts as null, meaning
         * absent.
         */
        public Integer userId;

        public String trueName;

        public String nickName;

        public String avatar;

        public String mobile;

        public String mobileCode;

        public String password;

        public Long birthday;

        public PBSex sex;

        public Integer height;

        public String introduction;

        public PBFoot foot;

        public PBUserType type;

        public PBDeviceType deviceType;

        public String deviceId;

        public PBDevice device;

        public PBDeviceType registerDeviceType;

        public String registerDeviceId;

        public PBDevice registerDevice;

        public PBLocation location;

        public String accessToken;

        public Integer loginTimes;

        public String registerIp;

        public Long registerDate;

        public Long lastLoginDate;

        public String lastLoginIp;

        public Boolean locked;

        public Long lockDate;

        public Long unlockDate;

        public String lockReason;

        public PBUserLockType lockType;

        public Integer followCount;

        public Integer fansCount;

        public PBUserStatus status;

        public PBUserAuthenStatus authenStatus;

        public String idCardNumber;

        public String idCardPhoto;

        public String authenPhoto;

        public Long authDate;

        public Boolean isFollow;

        public Boolean shutup;

        public Long shutupDate;

        public Long unshutupDate;

        public Boolean virtualUse;

        public Double score;

        public PBUserClothSize clothSize;

        public Integer topicCount;

        public Integer teamCount;

        public Integer leagueCount;

        public Integer topicCollectionCount;

        public Integer timelineCount;

        public String unionId;

        public PBPlatform platform;

        public PBUserRegisterType registerType;

        public PBUserRegisterChannelType registerChannel;

        /**
         * 用户ID
         */
        public Builder userId(Integer userId) {
            // Each setter only assigns and returns this, so calls chain; null is accepted and
            // makes the field absent again.
            this.userId = userId;
            return this;
        }

        /**
         * 真实姓名
         */
        public Builder trueName(String trueName) {
            this.trueName = trueName;
            return this;
        }

        /**
         * 昵称
         */
        public Builder nickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        /**
         * 用户头像
         */
        public Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        /**
         * 手机号
         */
        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        /**
         * 手机号验证码
         */
        public Builder mobileCode(String mobileCode) {
            this.mobileCode = mobileCode;
            return this;
        }

        /**
         * 密码
         */
        public Builder password(String password) {
            this.password = password;
            return this;
        }

        /**
         * 出生日期
         */
        public Builder birthday(Long birthday) {
            // Stores the value as given; negative values are accepted here and encoded as signed
            // INT64 (tag 10).
            this.birthday = birthday;
            return this;
        }

        /**
         * 性别
         */
        public Builder sex(PBSex sex) {
            this.sex = sex;
            return this;
        }

        /**
         * 身高
         */
        public Builder height(Integer height) {
            this.height = height;
            return this;
        }

        /**
         * 简介
         */
        public Builder introduction(String introduction) {
            this.introduction = introduction;
            return this;
        }

        /**
         * 惯用脚
         */
        public Builder foot(PBFoot foot) {
            this.foot = foot;
            return this;
        }

        /**
         * 用户类型
         */
        public Builder type(PBUserType type) {
            this.type = type;
            return this;
        }

        /**
         * 设备类型
         */
        public Builder deviceType(PBDeviceType deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        /**
         * 设备ID
         */
        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * 设备信息
         */
        public Builder device(PBDevice device) {
            // Keeps the caller's PBDevice reference itself; build() places that same object into
            // the message.
            this.device = device;
            return this;
        }

        /**
         * 注册设备类型
         */
        public Builder registerDeviceType(PBDeviceType registerDeviceType) {
            this.registerDeviceType = registerDeviceType;
            return this;
        }

        /**
         * 注册设备ID
         */
        public Builder registerDeviceId(String registerDeviceId) {
            this.registerDeviceId = registerDeviceId;
            return this;
        }

        /**
         * 注册设备信息
         */
        public Builder registerDevice(PBDevice registerDevice) {
            this.registerDevice = registerDevice;
            return this;
        }

        /**
         * 位置信息
         */
        public Builder location(PBLocation location) {
            this.location = location;
            return this;
        }

        /**
         * 用户登录凭证
         */
        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        /**
         * 登录次数
         */
        public Builder loginTimes(Integer loginTimes) {
            this.loginTimes = loginTimes;
            return this;
        }

        /**
         * 注册ip
         */
        public Builder registerIp(String registerIp) {
            this.registerIp = registerIp;
            return this;
        }

        /**
         * 注册时间
         */
        public Builder registerDate(Long registerDate) {
            this.registerDate = registerDate;
            return this;
        }

        /**
         * 最后登录时间
         */
        public Builder lastLoginDate(Long lastLoginDate) {
            this.lastLoginDate = lastLoginDate;
            return this;
        }

        /**
         * 最后一次登录的Ip
         */
        public Builder lastLoginIp(String lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
            return this;
        }

        /**
         * 是否锁定
         */
        public Builder locked(Boolean locked) {
            // Only the one flag is set here; lockDate, unlockDate, lockReason and lockType stay as
            // they were and must be set separately.
            this.locked = locked;
            return this;
        }

        /**
         * 锁定时间
         */
        public Builder lockDate(Long lockDate) {
            this.lockDate = lockDate;
            return this;
        }

        /**
         * 解锁时间
         */
        public Builder unlockDate(Long unlockDate) {
            this.unlockDate = unlockDate;
            return this;
        }

        /**
         * 锁定原因
         */
        public Builder lockReason(String lockReason) {
            this.lockReason = lockReason;
            return this;
        }

        /**
         * 锁定类型
         */
        public Builder lockType(PBUserLockType lockType) {
            this.lockType = lockType;
            return this;
        }

        /**
         * 关注数量
         */
        public Builder followCount(Integer followCount) {
            this.followCount = followCount;
            return this;
        }

        /**
         * 粉丝数量
         */
        public Builder fansCount(Integer fansCount) {
            this.fansCount = fansCount;
            return this;
        }

        /**
         * 用户状态
         */
        public Builder status(PBUserStatus status) {
            this.status = status;
            return this;
        }

        /**
         * 认证状态
         */
        public Builder authenStatus(PBUserAuthenStatus authenStatus) {
            this.authenStatus = authenStatus;
            return this;
        }

        /**
         * 身份证号
         */
        public Builder idCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
            return this;
        }

        /**
         * 身份证照片
         */
        public Builder idCardPhoto(String idCardPhoto) {
            this.idCardPhoto = idCardPhoto;
            return this;
        }

        /**
         * 认证照片
         */
        public Builder authenPhoto(String authenPhoto) {
            this.authenPhoto = authenPhoto;
            return this;
        }

        /**
         * 认证时间
         */
        public Builder authDate(Long authDate) {
            this.authDate = authDate;
            return this;
        }

        /**
         * 是否关注
         */
        public Builder isFollow(Boolean isFollow) {
            this.isFollow = isFollow;
            return this;
        }

        /**
         * 是否禁言
         */
        public Builder shutup(Boolean shutup) {
            this.shutup = shutup;
            return this;
        }

        /**
         * 禁言时间
         */
        public Builder shutupDate(Long shutupDate) {
            this.shutupDate = shutupDate;
            return this;
        }

        /**
         * 解除禁言时间
         */
        public Builder unshutupDate(Long unshutupDate) {
            this.unshutupDate = unshutupDate;
            return this;
        }

        /**
         * 是否虚拟用户
         */
        public Builder virtualUse(Boolean virtualUse) {
            this.virtualUse = virtualUse;
            return this;
        }

        /**
         * 评分
         */
        public Builder score(Double score) {
            // Any Double is kept, including NaN and infinities; equals treats two NaN scores as
            // equal because it goes through Double.equals.
            this.score = score;
            return this;
        }

        /**
         * 衣服尺码
         */
        public Builder clothSize(PBUserClothSize clothSize) {
            this.clothSize = clothSize;
            return this;
        }

        /**
         * 话题数量
         */
        public Builder topicCount(Integer topicCount) {
            this.topicCount = topicCount;
            return this;
        }

        /**
         * 球队数量
         */
        public Builder teamCount(Integer teamCount) {
            this.teamCount = teamCount;
            return this;
        }

        /**
         * 联赛数量
         */
        public Builder leagueCount(Integer leagueCount) {
            this.leagueCount = leagueCount;
            return this;
        }

        /**
         * 话题收藏数量
         */
        public Builder topicCollectionCount(Integer topicCollectionCount) {
            this.topicCollectionCount = topicCollectionCount;
            return this;
        }

        /**
         * 动态数量
         */
        public Builder timelineCount(Integer timelineCount) {
            this.timelineCount = timelineCount;
            return this;
        }

        /**
         * unionId
         */
        public Builder unionId(String unionId) {
            this.unionId = unionId;
            return this;
        }

        /**
         * 注册平台
         */
        public Builder platform(PBPlatform platform) {
            this.platform = platform;
            return this;
        }

        /**
         * 注册类型
         */
        public Builder registerType(PBUserRegisterType registerType) {
            this.registerType = registerType;
            return this;
        }

        /**
         * 注册渠道
         */
        public Builder registerChannel(PBUserRegisterChannelType registerChannel) {
            this.registerChannel = registerChannel;
            return this;
        }

        /**
         * Creates a new PBUser from the current slots on every call; the builder stays usable
         * afterwards, and later changes to it do not reach messages already built.
         */
        @Override
        public PBUser build() {
            // Arguments are listed in the exact order of the full constructor's parameters;
            // buildUnknownFields returns the bytes gathered through addUnknownField and
            // addUnknownFields, or empty bytes if none were added.
            return new PBUser(userId, trueName, nickName, avatar, mobile, mobileCode, password, birthday, sex, height, introduction, foot, type, deviceType, deviceId, device, registerDeviceType, registerDeviceId, registerDevice, location, accessToken, loginTimes, registerIp, registerDate, lastLoginDate, lastLoginIp, locked, lockDate, unlockDate, lockReason, lockType, followCount, fansCount, status, authenStatus, idCardNumber, idCardPhoto, authenPhoto, authDate, isFollow, shutup, shutupDate, unshutupDate, virtualUse, score, clothSize, topicCount, teamCount, leagueCount, topicCollectionCount, timelineCount, unionId, platform, registerType, registerChannel, super.buildUnknownFields());
        }
    }

    /**
     * Wire adapter doing this message's byte work: encodedSize and encode must agree field for
     * field (same tag, same adapter) or a length prefix written for a nested PBUser would not
     * match its bytes; decode must map each of those tags back to its field.
     */
    static final class ProtoAdapter_PBUser extends ProtoAdapter<PBUser> {
        public ProtoAdapter_PBUser() {
            // LENGTH_DELIMITED tells Wire that a PBUser nested inside another message is written
            // as a length prefix followed by its bytes, the length coming from encodedSize.
            super(FieldEncoding.LENGTH_DELIMITED, PBUser.class);
        }

        /**
         * Byte count that encode will produce for this value; callers use it to write length
         * prefixes before the data.
         */
        @Override
        public int encodedSize(PBUser value) {
            // Sums each field's size with its key, null fields contributing 0, plus the raw
            // unknown bytes. For userId 300 and nickName "Tom" alone: tag 1's key is 8 (1 byte)
            // and 300 is the varint 0xAC 0x02 (2 bytes), so 3 bytes; tag 3 costs key 1 + length 1
            // + 3 = 5; total 8. Keys for tags 16 and above take two bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.trueName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.mobile)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.mobileCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.password)
                    + ProtoAdapter.INT64.encodedSizeWithTag(10, value.birthday)
                    + PBSex.ADAPTER.encodedSizeWithTag(11, value.sex)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(20, value.height)
                    + ProtoAdapter.STRING.encodedSizeWithTag(21, value.introduction)
                    + PBFoot.ADAPTER.encodedSizeWithTag(22, value.foot)
                    + PBUserType.ADAPTER.encodedSizeWithTag(23, value.type)
                    + PBDeviceType.ADAPTER.encodedSizeWithTag(30, value.deviceType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(31, value.deviceId)
                    + PBDevice.ADAPTER.encodedSizeWithTag(32, value.device)
                    + PBDeviceType.ADAPTER.encodedSizeWithTag(33, value.registerDeviceType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(34, value.registerDeviceId)
                    + PBDevice.ADAPTER.encodedSizeWithTag(35, value.registerDevice)
                    + PBLocation.ADAPTER.encodedSizeWithTag(36, value.location)
                    + ProtoAdapter.STRING.encodedSizeWithTag(40, value.accessToken)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(41, value.loginTimes)
                    + ProtoAdapter.STRING.encodedSizeWithTag(42, value.registerIp)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.registerDate)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.lastLoginDate)
                    + ProtoAdapter.STRING.encodedSizeWithTag(43, value.lastLoginIp)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(44, value.locked)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(45, value.lockDate)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(46, value.unlockDate)
                    + ProtoAdapter.STRING.encodedSizeWithTag(47, value.lockReason)
                    + PBUserLockType.ADAPTER.encodedSizeWithTag(48, value.lockType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(51, value.followCount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(52, value.fansCount)
                    + PBUserStatus.ADAPTER.encodedSizeWithTag(53, value.status)
                    + PBUserAuthenStatus.ADAPTER.encodedSizeWithTag(54, value.authenStatus)
                    + ProtoAdapter.STRING.encodedSizeWithTag(55, value.idCardNumber)
                    + ProtoAdapter.STRING.encodedSizeWithTag(56, value.idCardPhoto)
                    + ProtoAdapter.STRING.encodedSizeWithTag(57, value.authenPhoto)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(58, value.authDate)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(60, value.isFollow)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(70, value.shutup)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(71, value.shutupDate)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(72, value.unshutupDate)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(73, value.virtualUse)
                    + ProtoAdapter.DOUBLE.encodedSizeWithTag(74, value.score)
                    + PBUserClothSize.ADAPTER.encodedSizeWithTag(75, value.clothSize)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(76, value.topicCount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(77, value.teamCount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(78, value.leagueCount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(79, value.topicCollectionCount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(80, value.timelineCount)
                    + ProtoAdapter.STRING.encodedSizeWithTag(100, value.unionId)
                    + PBPlatform.ADAPTER.encodedSizeWithTag(101, value.platform)
                    + PBUserRegisterType.ADAPTER.encodedSizeWithTag(102, value.registerType)
                    + PBUserRegisterChannelType.ADAPTER.encodedSizeWithTag(103, value.registerChannel)
                    + value.unknownFields().size();
        }

        /**
         * Writes each non-null field with its key, in the same sequence encodedSize counts them;
         * null fields write nothing.
         */
        @Override
        public void encode(ProtoWriter writer, PBUser value) throws IOException {
            // Fields go out in declaration order, not tag order; protocol buffer readers accept
            // fields in any order, and decode here dispatches on the tag alone.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.trueName);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickName);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mobile);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mobileCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.password);
            // birthday is written through INT64, matching tag 10's adapter in encodedSize and
            // decode; changing one of the three alone would break round trips.
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.birthday);
            PBSex.ADAPTER.encodeWithTag(writer, 11, value.sex);
            ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.height);
            ProtoAdapter.STRING.encodeWithTag(writer, 21, value.introduction);
            PBFoot.ADAPTER.encodeWithTag(writer, 22, value.foot);
            PBUserType.ADAPTER.encodeWithTag(writer, 23, value.type);
            PBDeviceType.ADAPTER.encodeWithTag(writer, 30, value.deviceType);
            ProtoAdapter.STRING.encodeWithTag(writer, 31, value.deviceId);
            // Nested messages are written as key, length and body, with the body produced by
            // PBDevice's own adapter.
            PBDevice.ADAPTER.encodeWithTag(writer, 32, value.device);
            PBDeviceType.ADAPTER.encodeWithTag(writer, 33, value.registerDeviceType);
            ProtoAdapter.STRING.encodeWithTag(writer, 34, value.registerDeviceId);
            PBDevice.ADAPTER.encodeWithTag(writer, 35, value.registerDevice);
            PBLocation.ADAPTER.encodeWithTag(writer, 36, value.location);
            ProtoAdapter.STRING.encodeWithTag(writer, 40, value.accessToken);
            ProtoAdapter.UINT32.encodeWithTag(writer, 41, value.loginTimes);
            ProtoAdapter.STRING.encodeWithTag(writer, 42, value.registerIp);
            // Tags 8 and 9 are written after tag 42, following the Java field order, so the output
            // is not sorted by tag number.
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.registerDate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.lastLoginDate);
            ProtoAdapter.STRING.encodeWithTag(writer, 43, value.lastLoginIp);
            ProtoAdapter.BOOL.encodeWithTag(writer, 44, value.locked);
            ProtoAdapter.UINT64.encodeWithTag(writer, 45, value.lockDate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 46, value.unlockDate);
            ProtoAdapter.STRING.encodeWithTag(writer, 47, value.lockReason);
            PBUserLockType.ADAPTER.encodeWithTag(writer, 48, value.lockType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 51, value.followCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 52, value.fansCount);
            PBUserStatus.ADAPTER.encodeWithTag(writer, 53, value.status);
            PBUserAuthenStatus.ADAPTER.encodeWithTag(writer, 54, value.authenStatus);
            ProtoAdapter.STRING.encodeWithTag(writer, 55, value.idCardNumber);
            ProtoAdapter.STRING.encodeWithTag(writer, 56, value.idCardPhoto);
            ProtoAdapter.STRING.encodeWithTag(writer, 57, value.authenPhoto);
            ProtoAdapter.UINT64.encodeWithTag(writer, 58, value.authDate);
            ProtoAdapter.BOOL.encodeWithTag(writer, 60, value.isFollow);
            ProtoAdapter.BOOL.encodeWithTag(writer, 70, value.shutup);
            ProtoAdapter.UINT64.encodeWithTag(writer, 71, value.shutupDate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 72, value.unshutupDate);
            ProtoAdapter.BOOL.encodeWithTag(writer, 73, value.virtualUse);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 74, value.score);
            PBUserClothSize.ADAPTER.encodeWithTag(writer, 75, value.clothSize);
            ProtoAdapter.UINT32.encodeWithTag(writer, 76, value.topicCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 77, value.teamCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 78, value.leagueCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 79, value.topicCollectionCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 80, value.timelineCount);
            ProtoAdapter.STRING.encodeWithTag(writer, 100, value.unionId);
            PBPlatform.ADAPTER.encodeWithTag(writer, 101, value.platform);
            PBUserRegisterType.ADAPTER.encodeWithTag(writer, 102, value.registerType);
            PBUserRegisterChannelType.ADAPTER.encodeWithTag(writer, 103, value.registerChannel);
            // Unknown bytes go out last, verbatim, so tags this class does not know, and enum
            // numbers it could not map, reach the next reader unchanged.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one PBUser from the reader, filling a Builder tag by tag until the message ends,
         * and returns the built result.
         */
        @Override
        public PBUser decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage marks where this message's bytes end and returns a token that
            // endMessage must receive, so nested messages each consume exactly their own bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 once the current message's bytes are used up, ending the loop;
            // fields may arrive in any tag order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag seen twice simply calls the setter again, so the later value replaces
                    // the earlier one for every field, nested messages included.
                    case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.trueName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.nickName(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.mobileCode(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.password(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.registerDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 9: builder.lastLoginDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 10: builder.birthday(ProtoAdapter.INT64.decode(reader)); break;
                    // Enum fields share this pattern: a number the enum has no constant for raises
                    // EnumConstantNotFoundException, and instead of failing the whole decode the
                    // number is kept as an unknown field while the enum slot keeps its previous
                    // value, usually null.
                    case 11: {
                        try {
                            builder.sex(PBSex.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The number is stored as a VARINT unknown field under the original
                            // tag, so encode writes it back out unchanged after the known fields;
                            // e.value is widened to long because VARINT values are carried as
                            // longs.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 20: builder.height(ProtoAdapter.UINT32.decode(reader)); break;
                    case 21: builder.introduction(ProtoAdapter.STRING.decode(reader)); break;
                    case 22: {
                        try {
                            builder.foot(PBFoot.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 23: {
                        try {
                            builder.type(PBUserType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 30: {
                        try {
                            builder.deviceType(PBDeviceType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 31: builder.deviceId(ProtoAdapter.STRING.decode(reader)); break;
                    // A nested PBDevice is decoded fully by its own adapter within its
                    // length-delimited bytes and then stored whole.
                    case 32: builder.device(PBDevice.ADAPTER.decode(reader)); break;
                    case 33: {
                        try {
                            builder.registerDeviceType(PBDeviceType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 34: builder.registerDeviceId(ProtoAdapter.STRING.decode(reader)); break;
                    case 35: builder.registerDevice(PBDevice.ADAPTER.decode(reader)); break;
                    case 36: builder.location(PBLocation.ADAPTER.decode(reader)); break;
                    case 40: builder.accessToken(ProtoAdapter.STRING.decode(reader)); break;
                    case 41: builder.loginTimes(ProtoAdapter.UINT32.decode(reader)); break;
                    case 42: builder.registerIp(ProtoAdapter.STRING.decode(reader)); break;
                    case 43: builder.lastLoginIp(ProtoAdapter.STRING.decode(reader)); break;
                    case 44: builder.locked(ProtoAdapter.BOOL.decode(reader)); break;
                    case 45: builder.lockDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 46: builder.unlockDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 47: builder.lockReason(ProtoAdapter.STRING.decode(reader)); break;
                    case 48: {
                        try {
                            builder.lockType(PBUserLockType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 51: builder.followCount(ProtoAdapter.UINT32.decode(reader)); break;
                    case 52: builder.fansCount(ProtoAdapter.UINT32.decode(reader)); break;
                    case 53: {
                        try {
                            builder.status(PBUserStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 54: {
                        try {
                            builder.authenStatus(PBUserAuthenStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 55: builder.idCardNumber(ProtoAdapter.STRING.decode(reader)); break;
                    case 56: builder.idCardPhoto(ProtoAdapter.STRING.decode(reader)); break;
                    case 57: builder.authenPhoto(ProtoAdapter.STRING.decode(reader)); break;
                    case 58: builder.authDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 60: builder.isFollow(ProtoAdapter.BOOL.decode(reader)); break;
                    case 70: builder.shutup(ProtoAdapter.BOOL.decode(reader)); break;
                    case 71: builder.shutupDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 72: builder.unshutupDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 73: builder.virtualUse(ProtoAdapter.BOOL.decode(reader)); break;
                    case 74: builder.score(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 75: {
                        try {
                            builder.clothSize(PBUserClothSize.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 76: builder.topicCount(ProtoAdapter.UINT32.decode(reader)); break;
                    case 77: builder.teamCount(ProtoAdapter.UINT32.decode(reader)); break;
                    case 78: builder.leagueCount(ProtoAdapter.UINT32.decode(reader)); break;
                    case 79: builder.topicCollectionCount(ProtoAdapter.UINT32.decode(reader)); break;
                    case 80: builder.timelineCount(ProtoAdapter.UINT32.decode(reader)); break;
                    case 100: builder.unionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 101: {
                        try {
                            builder.platform(PBPlatform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 102: {
                        try {
                            builder.registerType(PBUserRegisterType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 103: {
                        try {
                            builder.registerChannel(PBUserRegisterChannelType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Any tag not listed above, such as one added to the schema on the sending
                    // side, is read in its raw form instead of being rejected.
                    default: {
                        // The wire type from the key decides how many bytes belong to this field
                        // (varint, fixed32, fixed64 or length-delimited), so the reader can step
                        // past it correctly.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // The raw value is stored with its tag and wire type, letting
                        // unknownFields() and encode reproduce it later.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message with the token from beginMessage; this must run before returning
            // so the reader moves on to whatever follows this message.
            reader.endMessage(token);
            // Unknown fields gathered during the loop go into the message through
            // buildUnknownFields inside build().
            return builder.build();
        }

        /**
         * Produces a copy suited to logging: nested messages are passed through their own redact,
         * unknown bytes are dropped, and all other fields are kept, as none of this class's fields
         * is marked redacted.
         */
        @Override
        public PBUser redact(PBUser value) {
            // Starts from a builder copy, so the input message is left untouched.
            Builder builder = value.newBuilder();
            // Each nested field is redacted only when present, so an absent device stays null
            // instead of being passed to PBDevice.ADAPTER.redact.
            if (builder.device != null) builder.device = PBDevice.ADAPTER.redact(builder.device);
            if (builder.registerDevice != null) builder.registerDevice = PBDevice.ADAPTER.redact(builder.registerDevice);
            if (builder.location != null) builder.location = PBLocation.ADAPTER.redact(builder.location);
            // Dropping unknown bytes means fields this class cannot name do not appear in the
            // redacted copy at all.
            builder.clearUnknownFields();
            // The result is a new PBUser; the one passed in still holds all of its original
            // values.
            return builder.build();
        }
    }
}
