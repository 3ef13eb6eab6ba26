/*
 * Holds one venue record as an immutable protobuf message and converts it to and from the wire
 * format with the Wire library. A Builder collects values field by field, and build() passes them
 * to the full constructor, which copies every list into an immutable list; newBuilder() goes the
 * other way with mutable copies. ProtoAdapter_PBField reads tags into a fresh Builder in decode(),
 * writes known fields in tag order in encode(), and must agree with encodedSize() on every field
 * so that a length prefix matches the bytes written. Tags this class does not list, and enum
 * numbers that its enum types lack, are kept as unknown fields and written back out unchanged.
 */
package com.braviro.as.protos.court;

import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.admin.PBAdmin;
import com.braviro.framework.protos.location.PBLocation;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * 场馆
 */
public final class PBField extends Message<PBField, PBField.Builder> {
  /**
   * Single adapter for every size, encode and decode call on this type; each constructor passes it
   * to the superclass, so any instance can serialize itself through the shared Message methods.
   */
  public static final ProtoAdapter<PBField> ADAPTER = new ProtoAdapter_PBField();

  /**
   * Fixed serial version for Java serialization of the message object.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Default values for the optional scalar and enum fields. Nothing in this class applies them:
   * decode() leaves a field that is absent from the input as null, and encode() writes nothing for
   * a null field, so code that wants the default has to fall back to these constants itself.
   */
  public static final Integer DEFAULT_FIELDID = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ADDRESS = "";

  public static final String DEFAULT_PHONE = "";

  public static final Integer DEFAULT_FOLLOWCOUNT = 0;

  public static final Boolean DEFAULT_ISFOLLOWED = false;

  public static final Integer DEFAULT_BOOKCOUNT = 0;

  public static final Integer DEFAULT_COURTNUM = 0;

  public static final Long DEFAULT_OPENSTART = 0L;

  public static final Long DEFAULT_OPENEND = 0L;

  /**
   * The enum default is the constant BOOK_NO. As with the other defaults, a decoded message that
   * lacks tag 21 has a null bookStatus, not this value.
   */
  public static final PBBookStatus DEFAULT_BOOKSTATUS = PBBookStatus.BOOK_NO;

  public static final String DEFAULT_REMARK = "";

  public static final Float DEFAULT_LONGITUDE = 0F;

  public static final Float DEFAULT_LATITUDE = 0F;

  public static final Float DEFAULT_DISTANCE = 0F;

  public static final Float DEFAULT_TOTALINCOME = 0F;

  public static final Float DEFAULT_TOTALOUTCOME = 0F;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Boolean DEFAULT_LOCKED = false;

  public static final String DEFAULT_NETSIGNURL = "";

  public static final Long DEFAULT_CLAIMDATE = 0L;

  public static final Double DEFAULT_MORTAGAGE = 0.0D;

  public static final Long DEFAULT_ADMINUPDATEDATE = 0L;

  public static final PBFieldOriginType DEFAULT_ORIGINTYPE = PBFieldOriginType.FOT_ORIGIN;

  /**
   * 场馆id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  /**
   * 名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 所属人
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  /**
   * 场馆管理人员
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBUser> managers;

  /**
   * 场馆照片
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> picUrls;

  /**
   * 位置
   */
  @WireField(
      tag = 6,
      adapter = "com.braviro.framework.protos.location.PBLocation#ADAPTER"
  )
  public final PBLocation location;

  /**
   * 地址
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address;

  /**
   * 电话
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  /**
   * Repeated unsigned 32-bit values at tag 10. The adapter is used through asRepeated() rather
   * than a packed form, so encode() writes one key and one value for each element. Like every list
   * here, it is never null once the message is built.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> peopleNums;

  /**
   * 场馆服务
   */
  @WireField(
      tag = 12,
      adapter = "com.braviro.as.protos.court.PBFieldService#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBFieldService> services;

  /**
   * 场馆销售
   */
  @WireField(
      tag = 13,
      adapter = "com.braviro.as.protos.court.PBFieldSell#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBFieldSell> sells;

  /**
   * 场馆场地类型
   */
  @WireField(
      tag = 14,
      adapter = "com.braviro.as.protos.court.PBFieldCourtType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBFieldCourtType> courtTypes;

  /**
   * 关注场馆的数量
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer followCount;

  /**
   * 是否标记预定
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isFollowed;

  /**
   * 预定数量
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer bookCount;

  /**
   * 场地数量
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer courtNum;

  /**
   * 营业时间, 开始
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long openStart;

  /**
   * 营业时间，结束
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long openEnd;

  /**
   * 预订状态
   */
  @WireField(
      tag = 21,
      adapter = "com.braviro.as.protos.court.PBBookStatus#ADAPTER"
  )
  public final PBBookStatus bookStatus;

  /**
   * 场馆备注
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String remark;

  /**
   * 场馆账号信息
   */
  @WireField(
      tag = 25,
      adapter = "com.braviro.as.protos.court.PBFieldAccount#ADAPTER"
  )
  public final PBFieldAccount fieldAccount;

  /**
   * 位置
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float longitude;

  /**
   * Latitude at tag 31 is a 32-bit float, like longitude at tag 30. At 120.0 the gap between
   * adjacent float values is 2^-17, about 0.0000076, so that is the finest step a coordinate of
   * that size can hold.
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float latitude;

  /**
   * 当前用户距离
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float distance;

  /**
   * 总收益金额
   */
  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float totalIncome;

  /**
   * 总提现金额
   */
  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float totalOutcome;

  /**
   * 该场馆对应的场地列表
   */
  @WireField(
      tag = 54,
      adapter = "com.braviro.as.protos.court.PBCourt#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCourt> courts;

  /**
   * 创建时间
   */
  @WireField(
      tag = 55,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  /**
   * 是否锁定
   */
  @WireField(
      tag = 60,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean locked;

  /**
   * 合同URL
   */
  @WireField(
      tag = 61,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String netSignUrl;

  /**
   * 营业执照图片
   */
  @WireField(
      tag = 62,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> licensePics;

  /**
   * 认领时间
   */
  @WireField(
      tag = 63,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long claimDate;

  /**
   * 押金
   */
  @WireField(
      tag = 64,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double mortagage;

  /**
   * 管理员
   */
  @WireField(
      tag = 65,
      adapter = "com.braviro.framework.protos.admin.PBAdmin#ADAPTER"
  )
  public final PBAdmin admin;

  /**
   * 管理员操作时间
   */
  @WireField(
      tag = 66,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long adminUpdateDate;

  /**
   * Nested detail message at tag 68. It is written as a length-delimited submessage, and redact()
   * passes it through its own adapter.
   */
  @WireField(
      tag = 68,
      adapter = "com.braviro.as.protos.court.PBFieldDetail#ADAPTER"
  )
  public final PBFieldDetail fieldDetail;

  /**
   * 来源类型
   */
  @WireField(
      tag = 70,
      adapter = "com.braviro.as.protos.court.PBFieldOriginType#ADAPTER"
  )
  public final PBFieldOriginType originType;

  /**
   * Constructor for callers that have no unknown fields. It delegates with ByteString.EMPTY, so
   * the message re-encodes to exactly its known fields. All 37 values are positional in both
   * constructors, so two swapped arguments of the same type still compile.
   */
  public PBField(Integer fieldId, String name, PBUser user, List<PBUser> managers,
      List<String> picUrls, PBLocation location, String address, String phone,
      List<Integer> peopleNums, List<PBFieldService> services, List<PBFieldSell> sells,
      List<PBFieldCourtType> courtTypes, Integer followCount, Boolean isFollowed, Integer bookCount,
      Integer courtNum, Long openStart, Long openEnd, PBBookStatus bookStatus, String remark,
      PBFieldAccount fieldAccount, Float longitude, Float latitude, Float distance,
      Float totalIncome, Float totalOutcome, List<PBCourt> courts, Long createTime, Boolean locked,
      String netSignUrl, List<String> licensePics, Long claimDate, Double mortagage, PBAdmin admin,
      Long adminUpdateDate, PBFieldDetail fieldDetail, PBFieldOriginType originType) {
    this(fieldId, name, user, managers, picUrls, location, address, phone, peopleNums, services, sells, courtTypes, followCount, isFollowed, bookCount, courtNum, openStart, openEnd, bookStatus, remark, fieldAccount, longitude, latitude, distance, totalIncome, totalOutcome, courts, createTime, locked, netSignUrl, licensePics, claimDate, mortagage, admin, adminUpdateDate, fieldDetail, originType, ByteString.EMPTY);
  }

  /**
   * Full constructor, used by build() and by the constructor above. Singular fields may be null,
   * which means absent. List arguments must be non-null.
   */
  public PBField(Integer fieldId, String name, PBUser user, List<PBUser> managers,
      List<String> picUrls, PBLocation location, String address, String phone,
      List<Integer> peopleNums, List<PBFieldService> services, List<PBFieldSell> sells,
      List<PBFieldCourtType> courtTypes, Integer followCount, Boolean isFollowed, Integer bookCount,
      Integer courtNum, Long openStart, Long openEnd, PBBookStatus bookStatus, String remark,
      PBFieldAccount fieldAccount, Float longitude, Float latitude, Float distance,
      Float totalIncome, Float totalOutcome, List<PBCourt> courts, Long createTime, Boolean locked,
      String netSignUrl, List<String> licensePics, Long claimDate, Double mortagage, PBAdmin admin,
      Long adminUpdateDate, PBFieldDetail fieldDetail, PBFieldOriginType originType,
      ByteString unknownFields) {
    // Registers the shared adapter and the raw unknown-field bytes with Message, which backs
    // unknownFields(), hashing and encoding of data this class does not interpret.
    super(ADAPTER, unknownFields);
    // Singular values are stored by reference. Nested messages are stored the same way, so this
    // instance shares them with whatever built it.
    this.fieldId = fieldId;
    this.name = name;
    this.user = user;
    // Each list is copied into an immutable list, so later changes to the list a Builder or caller
    // passed in cannot reach this message. A null list makes the copy throw a NullPointerException
    // that names the field.
    this.managers = Internal.immutableCopyOf("managers", managers);
    this.picUrls = Internal.immutableCopyOf("picUrls", picUrls);
    this.location = location;
    this.address = address;
    this.phone = phone;
    this.peopleNums = Internal.immutableCopyOf("peopleNums", peopleNums);
    this.services = Internal.immutableCopyOf("services", services);
    this.sells = Internal.immutableCopyOf("sells", sells);
    this.courtTypes = Internal.immutableCopyOf("courtTypes", courtTypes);
    this.followCount = followCount;
    this.isFollowed = isFollowed;
    this.bookCount = bookCount;
    this.courtNum = courtNum;
    this.openStart = openStart;
    this.openEnd = openEnd;
    this.bookStatus = bookStatus;
    this.remark = remark;
    this.fieldAccount = fieldAccount;
    this.longitude = longitude;
    this.latitude = latitude;
    this.distance = distance;
    this.totalIncome = totalIncome;
    this.totalOutcome = totalOutcome;
    this.courts = Internal.immutableCopyOf("courts", courts);
    this.createTime = createTime;
    this.locked = locked;
    this.netSignUrl = netSignUrl;
    this.licensePics = Internal.immutableCopyOf("licensePics", licensePics);
    this.claimDate = claimDate;
    this.mortagage = mortagage;
    this.admin = admin;
    this.adminUpdateDate = adminUpdateDate;
    this.fieldDetail = fieldDetail;
    this.originType = originType;
  }

  @Override
  public Builder newBuilder() {
    // Returns a Builder seeded with this message's values so that a caller can change a few fields
    // and build a new message. The original stays as it is.
    Builder builder = new Builder();
    builder.fieldId = fieldId;
    builder.name = name;
    builder.user = user;
    // Lists are copied into new mutable lists because the message's own lists are immutable. Edits
    // such as add() on the builder then work without touching this message.
    builder.managers = Internal.copyOf("managers", managers);
    builder.picUrls = Internal.copyOf("picUrls", picUrls);
    // Nested messages and scalar values are handed over by reference; only the lists get fresh
    // copies.
    builder.location = location;
    builder.address = address;
    builder.phone = phone;
    builder.peopleNums = Internal.copyOf("peopleNums", peopleNums);
    builder.services = Internal.copyOf("services", services);
    builder.sells = Internal.copyOf("sells", sells);
    builder.courtTypes = Internal.copyOf("courtTypes", courtTypes);
    builder.followCount = followCount;
    builder.isFollowed = isFollowed;
    builder.bookCount = bookCount;
    builder.courtNum = courtNum;
    builder.openStart = openStart;
    builder.openEnd = openEnd;
    builder.bookStatus = bookStatus;
    builder.remark = remark;
    builder.fieldAccount = fieldAccount;
    builder.longitude = longitude;
    builder.latitude = latitude;
    builder.distance = distance;
    builder.totalIncome = totalIncome;
    builder.totalOutcome = totalOutcome;
    builder.courts = Internal.copyOf("courts", courts);
    builder.createTime = createTime;
    builder.locked = locked;
    builder.netSignUrl = netSignUrl;
    builder.licensePics = Internal.copyOf("licensePics", licensePics);
    builder.claimDate = claimDate;
    builder.mortagage = mortagage;
    builder.admin = admin;
    builder.adminUpdateDate = adminUpdateDate;
    builder.fieldDetail = fieldDetail;
    builder.originType = originType;
    // Unknown fields are carried into the builder, so a decode, edit, build and encode cycle keeps
    // data under tags this class does not list.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Reference equality short-circuits the field-by-field comparison.
    if (other == this) return true;
    if (!(other instanceof PBField)) return false;
    PBField o = (PBField) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unknown bytes are unequal. Singular fields go through Internal.equals, which treats two
    // nulls as equal and otherwise calls equals(). For Float and Double that means NaN equals NaN
    // while 0.0f and -0.0f differ. Lists are compared directly because the constructor never
    // leaves them null. Any field added here must also be added to hashCode().
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(name, o.name)
        && Internal.equals(user, o.user)
        && managers.equals(o.managers)
        && picUrls.equals(o.picUrls)
        && Internal.equals(location, o.location)
        && Internal.equals(address, o.address)
        && Internal.equals(phone, o.phone)
        && peopleNums.equals(o.peopleNums)
        && services.equals(o.services)
        && sells.equals(o.sells)
        && courtTypes.equals(o.courtTypes)
        && Internal.equals(followCount, o.followCount)
        && Internal.equals(isFollowed, o.isFollowed)
        && Internal.equals(bookCount, o.bookCount)
        && Internal.equals(courtNum, o.courtNum)
        && Internal.equals(openStart, o.openStart)
        && Internal.equals(openEnd, o.openEnd)
        && Internal.equals(bookStatus, o.bookStatus)
        && Internal.equals(remark, o.remark)
        && Internal.equals(fieldAccount, o.fieldAccount)
        && Internal.equals(longitude, o.longitude)
        && Internal.equals(latitude, o.latitude)
        && Internal.equals(distance, o.distance)
        && Internal.equals(totalIncome, o.totalIncome)
        && Internal.equals(totalOutcome, o.totalOutcome)
        && courts.equals(o.courts)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(locked, o.locked)
        && Internal.equals(netSignUrl, o.netSignUrl)
        && licensePics.equals(o.licensePics)
        && Internal.equals(claimDate, o.claimDate)
        && Internal.equals(mortagage, o.mortagage)
        && Internal.equals(admin, o.admin)
        && Internal.equals(adminUpdateDate, o.adminUpdateDate)
        && Internal.equals(fieldDetail, o.fieldDetail)
        && Internal.equals(originType, o.originType);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which the message never changes after
    // construction. Zero doubles as "not yet computed", so a message whose hash happens to be 0
    // recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field hash u and folds each field in with result * 37 + fieldHash,
      // in field order. With only fieldId 5 set, the second step gives u*37+5, and a null name
      // then makes it (u*37+5)*37. Int overflow simply wraps.
      result = unknownFields().hashCode();
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      // Empty lists still contribute their hash, while null singular fields contribute 0. Both are
      // consistent with equals(), which treats lists by content and nulls as equal.
      result = result * 37 + managers.hashCode();
      result = result * 37 + picUrls.hashCode();
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + peopleNums.hashCode();
      result = result * 37 + services.hashCode();
      result = result * 37 + sells.hashCode();
      result = result * 37 + courtTypes.hashCode();
      result = result * 37 + (followCount != null ? followCount.hashCode() : 0);
      result = result * 37 + (isFollowed != null ? isFollowed.hashCode() : 0);
      result = result * 37 + (bookCount != null ? bookCount.hashCode() : 0);
      result = result * 37 + (courtNum != null ? courtNum.hashCode() : 0);
      result = result * 37 + (openStart != null ? openStart.hashCode() : 0);
      result = result * 37 + (openEnd != null ? openEnd.hashCode() : 0);
      result = result * 37 + (bookStatus != null ? bookStatus.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      result = result * 37 + (fieldAccount != null ? fieldAccount.hashCode() : 0);
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      result = result * 37 + (distance != null ? distance.hashCode() : 0);
      result = result * 37 + (totalIncome != null ? totalIncome.hashCode() : 0);
      result = result * 37 + (totalOutcome != null ? totalOutcome.hashCode() : 0);
      result = result * 37 + courts.hashCode();
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (locked != null ? locked.hashCode() : 0);
      result = result * 37 + (netSignUrl != null ? netSignUrl.hashCode() : 0);
      result = result * 37 + licensePics.hashCode();
      result = result * 37 + (claimDate != null ? claimDate.hashCode() : 0);
      result = result * 37 + (mortagage != null ? mortagage.hashCode() : 0);
      result = result * 37 + (admin != null ? admin.hashCode() : 0);
      result = result * 37 + (adminUpdateDate != null ? adminUpdateDate.hashCode() : 0);
      result = result * 37 + (fieldDetail != null ? fieldDetail.hashCode() : 0);
      result = result * 37 + (originType != null ? originType.hashCode() : 0);
      // Stored only after every field has been folded in, so a partial hash is never cached.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " separator. Singular fields appear only
    // when non-null and lists only when non-empty; nested messages print through their own
    // toString().
    StringBuilder builder = new StringBuilder();
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    if (name != null) builder.append(", name=").append(name);
    if (user != null) builder.append(", user=").append(user);
    if (!managers.isEmpty()) builder.append(", managers=").append(managers);
    if (!picUrls.isEmpty()) builder.append(", picUrls=").append(picUrls);
    if (location != null) builder.append(", location=").append(location);
    if (address != null) builder.append(", address=").append(address);
    if (phone != null) builder.append(", phone=").append(phone);
    if (!peopleNums.isEmpty()) builder.append(", peopleNums=").append(peopleNums);
    if (!services.isEmpty()) builder.append(", services=").append(services);
    if (!sells.isEmpty()) builder.append(", sells=").append(sells);
    if (!courtTypes.isEmpty()) builder.append(", courtTypes=").append(courtTypes);
    if (followCount != null) builder.append(", followCount=").append(followCount);
    if (isFollowed != null) builder.append(", isFollowed=").append(isFollowed);
    if (bookCount != null) builder.append(", bookCount=").append(bookCount);
    if (courtNum != null) builder.append(", courtNum=").append(courtNum);
    if (openStart != null) builder.append(", openStart=").append(openStart);
    if (openEnd != null) builder.append(", openEnd=").append(openEnd);
    if (bookStatus != null) builder.append(", bookStatus=").append(bookStatus);
    if (remark != null) builder.append(", remark=").append(remark);
    if (fieldAccount != null) builder.append(", fieldAccount=").append(fieldAccount);
    if (longitude != null) builder.append(", longitude=").append(longitude);
    if (latitude != null) builder.append(", latitude=").append(latitude);
    if (distance != null) builder.append(", distance=").append(distance);
    if (totalIncome != null) builder.append(", totalIncome=").append(totalIncome);
    if (totalOutcome != null) builder.append(", totalOutcome=").append(totalOutcome);
    if (!courts.isEmpty()) builder.append(", courts=").append(courts);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (locked != null) builder.append(", locked=").append(locked);
    if (netSignUrl != null) builder.append(", netSignUrl=").append(netSignUrl);
    if (!licensePics.isEmpty()) builder.append(", licensePics=").append(licensePics);
    if (claimDate != null) builder.append(", claimDate=").append(claimDate);
    if (mortagage != null) builder.append(", mortagage=").append(mortagage);
    if (admin != null) builder.append(", admin=").append(admin);
    if (adminUpdateDate != null) builder.append(", adminUpdateDate=").append(adminUpdateDate);
    if (fieldDetail != null) builder.append(", fieldDetail=").append(fieldDetail);
    if (originType != null) builder.append(", originType=").append(originType);
    // Replaces the first ", " with the type name and brace. With only fieldId 7 set, the text ",
    // fieldId=7" becomes "PBField{fieldId=7}". When nothing is set, the buffer is empty, replace()
    // clamps the end index, and the result is "PBField{}".
    return builder.replace(0, 2, "PBField{").append('}').toString();
  }

  /**
   * Mutable collector for a PBField. Fields start null and lists start empty. Every setter returns
   * this for chaining. Fields are also public, so decode() appends to the lists directly.
   */
  public static final class Builder extends Message.Builder<PBField, Builder> {
    public Integer fieldId;

    public String name;

    public PBUser user;

    public List<PBUser> managers;

    public List<String> picUrls;

    public PBLocation location;

    public String address;

    public String phone;

    public List<Integer> peopleNums;

    public List<PBFieldService> services;

    public List<PBFieldSell> sells;

    public List<PBFieldCourtType> courtTypes;

    public Integer followCount;

    public Boolean isFollowed;

    public Integer bookCount;

    public Integer courtNum;

    public Long openStart;

    public Long openEnd;

    public PBBookStatus bookStatus;

    public String remark;

    public PBFieldAccount fieldAccount;

    public Float longitude;

    public Float latitude;

    public Float distance;

    public Float totalIncome;

    public Float totalOutcome;

    public List<PBCourt> courts;

    public Long createTime;

    public Boolean locked;

    public String netSignUrl;

    public List<String> licensePics;

    public Long claimDate;

    public Double mortagage;

    public PBAdmin admin;

    public Long adminUpdateDate;

    public PBFieldDetail fieldDetail;

    public PBFieldOriginType originType;

    /**
     * Lists start as empty mutable lists so that decode() can append with add() without a null
     * check, and so that build() never hands null to the constructor. The exception is when a
     * caller assigns null to one of these public fields directly, in which case build() throws.
     */
    public Builder() {
      managers = Internal.newMutableList();
      picUrls = Internal.newMutableList();
      peopleNums = Internal.newMutableList();
      services = Internal.newMutableList();
      sells = Internal.newMutableList();
      courtTypes = Internal.newMutableList();
      courts = Internal.newMutableList();
      licensePics = Internal.newMutableList();
    }

    /**
     * 场馆id
     */
    public Builder fieldId(Integer fieldId) {
      // Passing null clears the field, and encode() then writes nothing for tag 1.
      this.fieldId = fieldId;
      return this;
    }

    /**
     * 名称
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 所属人
     */
    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    /**
     * 场馆管理人员
     */
    public Builder managers(List<PBUser> managers) {
      // Rejects a null list or a null element here rather than at build time. The list is stored
      // by reference, so changes the caller makes to it before build() are picked up, while
      // build() takes its own immutable copy.
      Internal.checkElementsNotNull(managers);
      this.managers = managers;
      return this;
    }

    /**
     * 场馆照片
     */
    public Builder picUrls(List<String> picUrls) {
      // Same null checks and by-reference storage as managers(). It replaces the list rather than
      // adding to it.
      Internal.checkElementsNotNull(picUrls);
      this.picUrls = picUrls;
      return this;
    }

    /**
     * 位置
     */
    public Builder location(PBLocation location) {
      this.location = location;
      return this;
    }

    /**
     * 地址
     */
    public Builder address(String address) {
      this.address = address;
      return this;
    }

    /**
     * 电话
     */
    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder peopleNums(List<Integer> peopleNums) {
      // Same null checks as the other list setters. Values are unsigned on the wire, so a Java int
      // that reads as negative stands for a value above 2^31-1.
      Internal.checkElementsNotNull(peopleNums);
      this.peopleNums = peopleNums;
      return this;
    }

    /**
     * 场馆服务
     */
    public Builder services(List<PBFieldService> services) {
      // Replaces the whole services list after the same null checks as managers().
      Internal.checkElementsNotNull(services);
      this.services = services;
      return this;
    }

    /**
     * 场馆销售
     */
    public Builder sells(List<PBFieldSell> sells) {
      // Replaces the whole sells list after the same null checks as managers().
      Internal.checkElementsNotNull(sells);
      this.sells = sells;
      return this;
    }

    /**
     * 场馆场地类型
     */
    public Builder courtTypes(List<PBFieldCourtType> courtTypes) {
      // Replaces the whole courtTypes list after the same null checks as managers().
      Internal.checkElementsNotNull(courtTypes);
      this.courtTypes = courtTypes;
      return this;
    }

    /**
     * 关注场馆的数量
     */
    public Builder followCount(Integer followCount) {
      // followCount, bookCount and courtNum travel as uint32 in Java Integers. A wire value of
      // 3000000000 reads back as 3000000000 - 4294967296 = -1294967296.
      this.followCount = followCount;
      return this;
    }

    /**
     * 是否标记预定
     */
    public Builder isFollowed(Boolean isFollowed) {
      this.isFollowed = isFollowed;
      return this;
    }

    /**
     * 预定数量
     */
    public Builder bookCount(Integer bookCount) {
      this.bookCount = bookCount;
      return this;
    }

    /**
     * 场地数量
     */
    public Builder courtNum(Integer courtNum) {
      this.courtNum = courtNum;
      return this;
    }

    /**
     * 营业时间, 开始
     */
    public Builder openStart(Long openStart) {
      // openStart and openEnd are uint64 carried in a Long. No order between them is enforced
      // here.
      this.openStart = openStart;
      return this;
    }

    /**
     * 营业时间，结束
     */
    public Builder openEnd(Long openEnd) {
      this.openEnd = openEnd;
      return this;
    }

    /**
     * 预订状态
     */
    public Builder bookStatus(PBBookStatus bookStatus) {
      // A null bookStatus leaves tag 21 out of the encoded message.
      this.bookStatus = bookStatus;
      return this;
    }

    /**
     * 场馆备注
     */
    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    /**
     * 场馆账号信息
     */
    public Builder fieldAccount(PBFieldAccount fieldAccount) {
      this.fieldAccount = fieldAccount;
      return this;
    }

    /**
     * 位置
     */
    public Builder longitude(Float longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder latitude(Float latitude) {
      this.latitude = latitude;
      return this;
    }

    /**
     * 当前用户距离
     */
    public Builder distance(Float distance) {
      this.distance = distance;
      return this;
    }

    /**
     * 总收益金额
     */
    public Builder totalIncome(Float totalIncome) {
      this.totalIncome = totalIncome;
      return this;
    }

    /**
     * 总提现金额
     */
    public Builder totalOutcome(Float totalOutcome) {
      this.totalOutcome = totalOutcome;
      return this;
    }

    /**
     * 该场馆对应的场地列表
     */
    public Builder courts(List<PBCourt> courts) {
      // Replaces the whole courts list after the same null checks as managers(). Each PBCourt is
      // encoded as its own length-delimited entry at tag 54.
      Internal.checkElementsNotNull(courts);
      this.courts = courts;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    /**
     * 是否锁定
     */
    public Builder locked(Boolean locked) {
      this.locked = locked;
      return this;
    }

    /**
     * 合同URL
     */
    public Builder netSignUrl(String netSignUrl) {
      this.netSignUrl = netSignUrl;
      return this;
    }

    /**
     * 营业执照图片
     */
    public Builder licensePics(List<String> licensePics) {
      // Replaces the whole licensePics list after the same null checks as managers().
      Internal.checkElementsNotNull(licensePics);
      this.licensePics = licensePics;
      return this;
    }

    /**
     * 认领时间
     */
    public Builder claimDate(Long claimDate) {
      this.claimDate = claimDate;
      return this;
    }

    /**
     * 押金
     */
    public Builder mortagage(Double mortagage) {
      // The only double-precision field here; it is written as a fixed 8-byte value at tag 64.
      this.mortagage = mortagage;
      return this;
    }

    /**
     * 管理员
     */
    public Builder admin(PBAdmin admin) {
      this.admin = admin;
      return this;
    }

    /**
     * 管理员操作时间
     */
    public Builder adminUpdateDate(Long adminUpdateDate) {
      this.adminUpdateDate = adminUpdateDate;
      return this;
    }

    public Builder fieldDetail(PBFieldDetail fieldDetail) {
      this.fieldDetail = fieldDetail;
      return this;
    }

    /**
     * 来源类型
     */
    public Builder originType(PBFieldOriginType originType) {
      this.originType = originType;
      return this;
    }

    @Override
    public PBField build() {
      // No field is required, so build() never fails because of a missing value.
      // buildUnknownFields() gathers anything added through addUnknownField, including tags and
      // enum numbers that decode() could not map.
      return new PBField(fieldId, name, user, managers, picUrls, location, address, phone, peopleNums, services, sells, courtTypes, followCount, isFollowed, bookCount, courtNum, openStart, openEnd, bookStatus, remark, fieldAccount, longitude, latitude, distance, totalIncome, totalOutcome, courts, createTime, locked, netSignUrl, licensePics, claimDate, mortagage, admin, adminUpdateDate, fieldDetail, originType, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBField extends ProtoAdapter<PBField> {
    public ProtoAdapter_PBField() {
      // LENGTH_DELIMITED because a PBField nested in another message is written as a key, a byte
      // length, and then its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBField.class);
    }

    @Override
    public int encodedSize(PBField value) {
      // Sums the bytes that encode() will write. A null singular field or an empty list adds 0.
      // The terms must match encode() field for field, because an outer writer uses this size as
      // the length prefix. Example: with only fieldId 1 set, the key (1<<3 = 8) takes one byte and
      // the value one byte, for 2 in total. Tags from 16 upward need a two-byte key, since 16<<3 =
      // 128 no longer fits in one varint byte.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.fieldId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + PBUser.ADAPTER.encodedSizeWithTag(3, value.user)
          + PBUser.ADAPTER.asRepeated().encodedSizeWithTag(4, value.managers)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.picUrls)
          + PBLocation.ADAPTER.encodedSizeWithTag(6, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.address)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.phone)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(10, value.peopleNums)
          + PBFieldService.ADAPTER.asRepeated().encodedSizeWithTag(12, value.services)
          + PBFieldSell.ADAPTER.asRepeated().encodedSizeWithTag(13, value.sells)
          + PBFieldCourtType.ADAPTER.asRepeated().encodedSizeWithTag(14, value.courtTypes)
          + ProtoAdapter.UINT32.encodedSizeWithTag(15, value.followCount)
          + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.isFollowed)
          + ProtoAdapter.UINT32.encodedSizeWithTag(17, value.bookCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(18, value.courtNum)
          + ProtoAdapter.UINT64.encodedSizeWithTag(19, value.openStart)
          + ProtoAdapter.UINT64.encodedSizeWithTag(20, value.openEnd)
          + PBBookStatus.ADAPTER.encodedSizeWithTag(21, value.bookStatus)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.remark)
          + PBFieldAccount.ADAPTER.encodedSizeWithTag(25, value.fieldAccount)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(30, value.longitude)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(31, value.latitude)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(32, value.distance)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(35, value.totalIncome)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(36, value.totalOutcome)
          + PBCourt.ADAPTER.asRepeated().encodedSizeWithTag(54, value.courts)
          + ProtoAdapter.UINT64.encodedSizeWithTag(55, value.createTime)
          + ProtoAdapter.BOOL.encodedSizeWithTag(60, value.locked)
          + ProtoAdapter.STRING.encodedSizeWithTag(61, value.netSignUrl)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(62, value.licensePics)
          + ProtoAdapter.UINT64.encodedSizeWithTag(63, value.claimDate)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(64, value.mortagage)
          + PBAdmin.ADAPTER.encodedSizeWithTag(65, value.admin)
          + ProtoAdapter.UINT64.encodedSizeWithTag(66, value.adminUpdateDate)
          + PBFieldDetail.ADAPTER.encodedSizeWithTag(68, value.fieldDetail)
          + PBFieldOriginType.ADAPTER.encodedSizeWithTag(70, value.originType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBField value) throws IOException {
      // Writes known fields in ascending tag order; null singular fields and empty lists produce
      // no bytes. Each list element gets its own key and value.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.fieldId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      PBUser.ADAPTER.encodeWithTag(writer, 3, value.user);
      PBUser.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.managers);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.picUrls);
      PBLocation.ADAPTER.encodeWithTag(writer, 6, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.address);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.phone);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 10, value.peopleNums);
      PBFieldService.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.services);
      PBFieldSell.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.sells);
      PBFieldCourtType.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.courtTypes);
      ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.followCount);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.isFollowed);
      ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.bookCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.courtNum);
      ProtoAdapter.UINT64.encodeWithTag(writer, 19, value.openStart);
      ProtoAdapter.UINT64.encodeWithTag(writer, 20, value.openEnd);
      PBBookStatus.ADAPTER.encodeWithTag(writer, 21, value.bookStatus);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.remark);
      PBFieldAccount.ADAPTER.encodeWithTag(writer, 25, value.fieldAccount);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 30, value.longitude);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 31, value.latitude);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 32, value.distance);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 35, value.totalIncome);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 36, value.totalOutcome);
      PBCourt.ADAPTER.asRepeated().encodeWithTag(writer, 54, value.courts);
      ProtoAdapter.UINT64.encodeWithTag(writer, 55, value.createTime);
      ProtoAdapter.BOOL.encodeWithTag(writer, 60, value.locked);
      ProtoAdapter.STRING.encodeWithTag(writer, 61, value.netSignUrl);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 62, value.licensePics);
      ProtoAdapter.UINT64.encodeWithTag(writer, 63, value.claimDate);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 64, value.mortagage);
      PBAdmin.ADAPTER.encodeWithTag(writer, 65, value.admin);
      ProtoAdapter.UINT64.encodeWithTag(writer, 66, value.adminUpdateDate);
      PBFieldDetail.ADAPTER.encodeWithTag(writer, 68, value.fieldDetail);
      PBFieldOriginType.ADAPTER.encodeWithTag(writer, 70, value.originType);
      // Unknown fields are held already encoded, so they are appended as raw bytes after all known
      // fields. An unknown tag 9 therefore comes out after tag 70.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBField decode(ProtoReader reader) throws IOException {
      // A fresh Builder means every field not seen in the input stays null, and every list not
      // seen stays empty.
      Builder builder = new Builder();
      // The token pairs with endMessage(token) below, which closes this message's bounds on the
      // reader and returns to any enclosing message. Every path through the loop must reach that
      // call.
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a singular tag appears more than once, the later value replaces the earlier one
          // through the setter. Nested messages such as user are replaced, not merged.
          case 1: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user(PBUser.ADAPTER.decode(reader)); break;
          // Repeated tags append in input order, so managers keeps the order of the entries on the
          // wire.
          case 4: builder.managers.add(PBUser.ADAPTER.decode(reader)); break;
          case 5: builder.picUrls.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.location(PBLocation.ADAPTER.decode(reader)); break;
          case 7: builder.address(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.peopleNums.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.services.add(PBFieldService.ADAPTER.decode(reader)); break;
          case 13: builder.sells.add(PBFieldSell.ADAPTER.decode(reader)); break;
          case 14: builder.courtTypes.add(PBFieldCourtType.ADAPTER.decode(reader)); break;
          case 15: builder.followCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 16: builder.isFollowed(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.bookCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 18: builder.courtNum(ProtoAdapter.UINT32.decode(reader)); break;
          case 19: builder.openStart(ProtoAdapter.UINT64.decode(reader)); break;
          case 20: builder.openEnd(ProtoAdapter.UINT64.decode(reader)); break;
          // Enum values need their own handling, because a number unknown to PBBookStatus throws
          // instead of returning.
          case 21: {
            try {
              builder.bookStatus(PBBookStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched number is kept as a varint unknown field under tag 21, and
              // bookStatus stays as it was, which is null if this is its first occurrence.
              // Example: a number missing from PBBookStatus leaves bookStatus null and is
              // re-emitted by encode() through writeBytes.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Strings are decoded as UTF-8 by the STRING adapter; the empty string and an absent
          // field are different here, giving "" and null.
          case 22: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.fieldAccount(PBFieldAccount.ADAPTER.decode(reader)); break;
          case 30: builder.longitude(ProtoAdapter.FLOAT.decode(reader)); break;
          case 31: builder.latitude(ProtoAdapter.FLOAT.decode(reader)); break;
          case 32: builder.distance(ProtoAdapter.FLOAT.decode(reader)); break;
          case 35: builder.totalIncome(ProtoAdapter.FLOAT.decode(reader)); break;
          case 36: builder.totalOutcome(ProtoAdapter.FLOAT.decode(reader)); break;
          // Each PBCourt entry is decoded as a complete nested message before it is appended.
          case 54: builder.courts.add(PBCourt.ADAPTER.decode(reader)); break;
          case 55: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 60: builder.locked(ProtoAdapter.BOOL.decode(reader)); break;
          case 61: builder.netSignUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 62: builder.licensePics.add(ProtoAdapter.STRING.decode(reader)); break;
          case 63: builder.claimDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 64: builder.mortagage(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 65: builder.admin(PBAdmin.ADAPTER.decode(reader)); break;
          case 66: builder.adminUpdateDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 68: builder.fieldDetail(PBFieldDetail.ADAPTER.decode(reader)); break;
          // Same treatment as tag 21: an originType number missing from PBFieldOriginType is kept
          // as a varint unknown field, and originType stays null.
          case 70: {
            try {
              builder.originType(PBFieldOriginType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any tag not listed above, such as 9 or 11, is read with the raw adapter for its wire
          // encoding and kept, so it can be written back unchanged.
          default: {
            // The wire type is taken from the key just read, which tells the reader how many bytes
            // to consume for a value it cannot interpret.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Building after endMessage() means the result holds every field seen, with lists copied
      // into immutable form by the constructor.
      return builder.build();
    }

    @Override
    public PBField redact(PBField value) {
      // Works on a builder copy, so the value passed in is left unchanged; the builder's lists are
      // fresh copies made by newBuilder().
      Builder builder = value.newBuilder();
      // Only present nested messages are redacted through their own adapters. Absent ones stay
      // null.
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      // Replaces each element of the builder's copied list with its redacted form.
      Internal.redactElements(builder.managers, PBUser.ADAPTER);
      if (builder.location != null) builder.location = PBLocation.ADAPTER.redact(builder.location);
      Internal.redactElements(builder.services, PBFieldService.ADAPTER);
      Internal.redactElements(builder.sells, PBFieldSell.ADAPTER);
      Internal.redactElements(builder.courtTypes, PBFieldCourtType.ADAPTER);
      if (builder.fieldAccount != null) builder.fieldAccount = PBFieldAccount.ADAPTER.redact(builder.fieldAccount);
      Internal.redactElements(builder.courts, PBCourt.ADAPTER);
      if (builder.admin != null) builder.admin = PBAdmin.ADAPTER.redact(builder.admin);
      // Scalars and strings are kept as they are, because none of this message's fields is marked
      // redacted in its WireField annotation; only nested messages change.
      if (builder.fieldDetail != null) builder.fieldDetail = PBFieldDetail.ADAPTER.redact(builder.fieldDetail);
      // Unknown fields are dropped, so the redacted copy carries no bytes that this class cannot
      // interpret.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
