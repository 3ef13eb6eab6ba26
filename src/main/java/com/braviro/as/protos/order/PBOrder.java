/*
 * Holds one order record as an immutable protocol buffer message on the Wire runtime. It comes
 * with a nested Builder for putting instances together and a nested ProtoAdapter that converts
 * them to and from bytes. Data enters through the Builder setters or through decode, which feeds
 * each tag it reads into a Builder. build then passes every field, plus any unrecognised bytes, to
 * the full constructor. Every field is a nullable reference where null means absent: an absent
 * field is skipped on the wire, left out of toString and counted as 0 in hashCode. Adding a field
 * means touching the constructor, newBuilder, equals, hashCode, toString, the Builder and all four
 * adapter methods together.
 */
package com.braviro.as.protos.order;

import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.sms.PBTeamSmsPackage;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.PBDeviceType;
import com.braviro.framework.protos.PBPaymentChannel;
import com.braviro.framework.protos.PBPaymentResult;
import com.braviro.framework.protos.admin.PBAdmin;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBOrder extends Message<PBOrder, PBOrder.Builder> {
    /**
     * Shared codec for this type. The constructor hands it to Message, and it is created during
     * static initialisation, so it exists before any instance does.
     */
    public static final ProtoAdapter<PBOrder> ADAPTER = new ProtoAdapter_PBOrder();

    private static final long serialVersionUID = 0L;

    /**
     * Each scalar and enum field has one of these DEFAULT_ constants. The constructor, the Builder
     * and decode never read them, so a field that was not set stays null. Code that needs a
     * concrete value for a null field has to substitute the constant itself.
     */
    public static final Long DEFAULT_ORDERID = 0L;

    /**
     * An enum default names a specific constant, yet a message decoded without tag 2 still has
     * orderType null, not this value.
     */
    public static final PBOrderType DEFAULT_ORDERTYPE = PBOrderType.OT_TEAM_SMS_OUTCOME;

    public static final String DEFAULT_OPENID = "";

    public static final Long DEFAULT_INCOME = 0L;

    public static final Long DEFAULT_EXPEND = 0L;

    public static final Long DEFAULT_BALANCE = 0L;

    public static final String DEFAULT_REMARK = "";

    /**
     * Same rule as the other enum defaults: decode leaves paymentChannel null when tag 20 is
     * missing; it does not fill in this constant.
     */
    public static final PBPaymentChannel DEFAULT_PAYMENTCHANNEL = PBPaymentChannel.PAY_ALI;

    public static final PBPaymentResult DEFAULT_PAYMENTRESULT = PBPaymentResult.PAY_TO_BE_PAID;

    public static final String DEFAULT_TRANSACTIONID = "";

    public static final String DEFAULT_TRANSACTIONINFO = "";

    /**
     * Float defaults are 0.0F. Because equals compares boxed Floats, a field holding -0.0F is not
     * equal to one holding this value.
     */
    public static final Float DEFAULT_RMBBALANCE = 0.0F;

    public static final Float DEFAULT_RMBAMOUNT = 0.0F;

    /**
     * fieldOrderStatus is likewise left null when tag 30 is absent, rather than taking
     * FOS_TO_BE_PAY.
     */
    public static final PBFieldOrderStatus DEFAULT_FIELDORDERSTATUS = PBFieldOrderStatus.FOS_TO_BE_PAY;

    public static final Long DEFAULT_PLAYDATE = 0L;

    public static final Long DEFAULT_CONFIRMTIME = 0L;

    public static final Long DEFAULT_CREATETIME = 0L;

    /**
     * deviceType is null when tag 42 is absent; this constant is not applied automatically.
     */
    public static final PBDeviceType DEFAULT_DEVICETYPE = PBDeviceType.DEVICE_ANDROID;

    public static final String DEFAULT_CLIENTIP = "";

    public static final Float DEFAULT_COMPENSATION = 0.0F;

    /**
     * Integer defaults are boxed zeros; refundStatus and leagueApplyId still decode to null, not
     * 0, when their tags are missing.
     */
    public static final Integer DEFAULT_REFUNDSTATUS = 0;

    public static final String DEFAULT_MOBILE = "";

    public static final String DEFAULT_BOOKCODE = "";

    public static final Integer DEFAULT_LEAGUEAPPLYID = 0;

    /**
     * UINT64 on the wire, held in a signed Long. A wire value of 2^63 or more reads back negative,
     * and a negative Long is written as that large unsigned value. The same applies to every
     * UINT64 field below.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long orderId;

    /**
     * Enum field. If decode meets a number that PBOrderType does not define, the number is kept in
     * unknownFields under tag 2 and this field stays null.
     */
    @WireField(
            tag = 2,
            adapter = "com.braviro.as.protos.order.PBOrderType#ADAPTER"
    )
    public final PBOrderType orderType;

    /**
     * Nested message written length-delimited under tag 10. redact passes it through PBUser's own
     * adapter rather than copying it as is.
     */
    @WireField(
            tag = 10,
            adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
    )
    public final PBUser user;

    /**
     * Strings go out as length-prefixed UTF-8. Only null is skipped, so an empty string is still
     * written as a key plus a zero length byte.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String openId;

    /**
     * Nested message. If tag 12 appears twice in the input, the second value replaces the first
     * through the setter; the two are not merged.
     */
    @WireField(
            tag = 12,
            adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
    )
    public final PBTeam team;

    /**
     * 收入的钱
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long income;

    /**
     * 支出的钱
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long expend;

    /**
     * 结算后余额
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long balance;

    /**
     * Tag 16 is the first tag here whose key needs two bytes, because 16 shifted left by three is
     * 128, which no longer fits in one varint byte.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String remark;

    /**
     * 订单相关的短信包购买记录
     */
    @WireField(
            tag = 17,
            adapter = "com.braviro.as.protos.sms.PBTeamSmsPackage#ADAPTER"
    )
    public final PBTeamSmsPackage smsPackage;

    /**
     * 充值渠道
     */
    @WireField(
            tag = 20,
            adapter = "com.braviro.framework.protos.PBPaymentChannel#ADAPTER"
    )
    public final PBPaymentChannel paymentChannel;

    /**
     * Like the other enum fields, an unknown number on input leaves this null and is preserved as
     * an unknown varint under tag 21.
     */
    @WireField(
            tag = 21,
            adapter = "com.braviro.framework.protos.PBPaymentResult#ADAPTER"
    )
    public final PBPaymentResult paymentResult;

    /**
     * Plain string, copied unchanged by redact along with every other string field.
     */
    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String transactionId;

    @WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String transactionInfo;

    /**
     * 32-bit float written as four fixed bytes after the key. It can hold fractions but only about
     * seven significant digits: 123456.78F is stored as 123456.78125.
     */
    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float rmbBalance;

    /**
     * Same float encoding as rmbBalance. Tag 29 needs a two-byte key, so a set value costs six
     * bytes on the wire.
     */
    @WireField(
            tag = 29,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float rmbAmount;

    /**
     * 场地订单状态
     */
    @WireField(
            tag = 30,
            adapter = "com.braviro.as.protos.order.PBFieldOrderStatus#ADAPTER"
    )
    public final PBFieldOrderStatus fieldOrderStatus;

    /**
     * Tag numbers, not declaration order, identify fields on the wire. Reordering these
     * declarations changes nothing, but changing a tag number makes previously encoded data decode
     * into the wrong field or into unknownFields.
     */
    @WireField(
            tag = 32,
            adapter = "com.braviro.as.protos.court.PBField#ADAPTER"
    )
    public final PBField field;

    /**
     * A single nested message under tag 33, not a repeated field of this message. Any list of
     * bookings is carried inside PBCourtBookList.
     */
    @WireField(
            tag = 33,
            adapter = "com.braviro.as.protos.order.PBCourtBookList#ADAPTER"
    )
    public final PBCourtBookList courtBooks;

    /**
     * UINT64 like orderId, with the same signed-Long caveat for very large values.
     */
    @WireField(
            tag = 34,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long playDate;

    /**
     * 确认预订时间
     */
    @WireField(
            tag = 41,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long confirmTime;

    /**
     * 订单创建时间
     */
    @WireField(
            tag = 40,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long createTime;

    /**
     * Enum field with the same unknown-number fallback as the others: stored under tag 42 in
     * unknownFields, leaving this null.
     */
    @WireField(
            tag = 42,
            adapter = "com.braviro.framework.protos.PBDeviceType#ADAPTER"
    )
    public final PBDeviceType deviceType;

    /**
     * String field, encoded and compared exactly like openId.
     */
    @WireField(
            tag = 43,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientIp;

    /**
     * Float field using the same fixed four-byte encoding and precision limits as rmbBalance.
     */
    @WireField(
            tag = 44,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float compensation;

    /**
     * UINT32 held in a signed Integer. A wire value of 2^31 or more reads back negative, and a
     * negative Integer is written as that large unsigned value.
     */
    @WireField(
            tag = 45,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer refundStatus;

    /**
     * String field. toString prints it as is, like every other string field.
     */
    @WireField(
            tag = 46,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mobile;

    /**
     * String field under tag 50, which takes a two-byte key.
     */
    @WireField(
            tag = 50,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bookCode;

    /**
     * 后台记录
     */
    @WireField(
            tag = 60,
            adapter = "com.braviro.framework.protos.admin.PBAdmin#ADAPTER"
    )
    public final PBAdmin operator;

    /**
     * 对应报名
     */
    @WireField(
            tag = 65,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer leagueApplyId;

    /**
     * 返回球队的报名详情
     */
    @WireField(
            tag = 66,
            adapter = "com.braviro.as.protos.league.PBTeamLeagueApply#ADAPTER"
    )
    public final PBTeamLeagueApply teamLeagueApply;

    /**
     * Convenience form that passes ByteString.EMPTY as the unknown fields. Use the longer constructor
     * to carry unrecognised bytes over from another instance.
     */
    public PBOrder(Long orderId, PBOrderType orderType, PBUser user, String openId, PBTeam team, Long income,
            Long expend, Long balance, String remark, PBTeamSmsPackage smsPackage,
            PBPaymentChannel paymentChannel, PBPaymentResult paymentResult, String transactionId,
            String transactionInfo, Float rmbBalance, Float rmbAmount, PBFieldOrderStatus fieldOrderStatus,
            PBField field, PBCourtBookList courtBooks, Long playDate, Long confirmTime, Long createTime,
            PBDeviceType deviceType, String clientIp, Float compensation, Integer refundStatus, String mobile,
            String bookCode, PBAdmin operator, Integer leagueApplyId, PBTeamLeagueApply teamLeagueApply) {
        // Delegates with an empty unknown-field payload, so an instance made this way encodes only
        // its declared fields.
        this(orderId, orderType, user, openId, team, income, expend, balance, remark, smsPackage, paymentChannel, paymentResult, transactionId, transactionInfo, rmbBalance, rmbAmount, fieldOrderStatus, field, courtBooks, playDate, confirmTime, createTime, deviceType, clientIp, compensation, refundStatus, mobile, bookCode, operator, leagueApplyId, teamLeagueApply, ByteString.EMPTY);
    }

    public PBOrder(Long orderId, PBOrderType orderType, PBUser user, String openId, PBTeam team, Long income,
            Long expend, Long balance, String remark, PBTeamSmsPackage smsPackage,
            PBPaymentChannel paymentChannel, PBPaymentResult paymentResult, String transactionId,
            String transactionInfo, Float rmbBalance, Float rmbAmount, PBFieldOrderStatus fieldOrderStatus,
            PBField field, PBCourtBookList courtBooks, Long playDate, Long confirmTime, Long createTime,
            PBDeviceType deviceType, String clientIp, Float compensation, Integer refundStatus, String mobile,
            String bookCode, PBAdmin operator, Integer leagueApplyId, PBTeamLeagueApply teamLeagueApply,
            ByteString unknownFields) {
        // Message keeps the adapter and the unknown bytes. The field references are then assigned
        // exactly as given, with no null checks, defaulting or copying.
        super(ADAPTER, unknownFields);
        this.orderId = orderId;
        this.orderType = orderType;
        this.user = user;
        this.openId = openId;
        this.team = team;
        this.income = income;
        this.expend = expend;
        this.balance = balance;
        this.remark = remark;
        this.smsPackage = smsPackage;
        this.paymentChannel = paymentChannel;
        this.paymentResult = paymentResult;
        this.transactionId = transactionId;
        this.transactionInfo = transactionInfo;
        this.rmbBalance = rmbBalance;
        this.rmbAmount = rmbAmount;
        this.fieldOrderStatus = fieldOrderStatus;
        this.field = field;
        this.courtBooks = courtBooks;
        this.playDate = playDate;
        this.confirmTime = confirmTime;
        this.createTime = createTime;
        this.deviceType = deviceType;
        this.clientIp = clientIp;
        this.compensation = compensation;
        this.refundStatus = refundStatus;
        this.mobile = mobile;
        this.bookCode = bookCode;
        this.operator = operator;
        this.leagueApplyId = leagueApplyId;
        this.teamLeagueApply = teamLeagueApply;
    }

    /**
     * Produces an editable copy. Each field reference, including nested messages, is shared with
     * this instance rather than cloned.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.orderId = orderId;
        builder.orderType = orderType;
        builder.user = user;
        builder.openId = openId;
        builder.team = team;
        builder.income = income;
        builder.expend = expend;
        builder.balance = balance;
        builder.remark = remark;
        builder.smsPackage = smsPackage;
        builder.paymentChannel = paymentChannel;
        builder.paymentResult = paymentResult;
        builder.transactionId = transactionId;
        builder.transactionInfo = transactionInfo;
        builder.rmbBalance = rmbBalance;
        builder.rmbAmount = rmbAmount;
        builder.fieldOrderStatus = fieldOrderStatus;
        builder.field = field;
        builder.courtBooks = courtBooks;
        builder.playDate = playDate;
        builder.confirmTime = confirmTime;
        builder.createTime = createTime;
        builder.deviceType = deviceType;
        builder.clientIp = clientIp;
        builder.compensation = compensation;
        builder.refundStatus = refundStatus;
        builder.mobile = mobile;
        builder.bookCode = bookCode;
        builder.operator = operator;
        builder.leagueApplyId = leagueApplyId;
        builder.teamLeagueApply = teamLeagueApply;
        // Carrying the unrecognised bytes over means a newBuilder-edit-build cycle keeps them.
        // Without this line every rebuilt message would silently lose them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(other instanceof PBOrder)) return false;
        PBOrder o = (PBOrder) other;
        // Unknown fields are compared first, so two messages that differ only in bytes this class
        // cannot read are unequal. Then every field is compared with a null-safe equals. Boxed
        // Float equality makes NaN equal to NaN but 0.0F unequal to -0.0F.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(orderId, o.orderId)
                && Internal.equals(orderType, o.orderType)
                && Internal.equals(user, o.user)
                && Internal.equals(openId, o.openId)
                && Internal.equals(team, o.team)
                && Internal.equals(income, o.income)
                && Internal.equals(expend, o.expend)
                && Internal.equals(balance, o.balance)
                && Internal.equals(remark, o.remark)
                && Internal.equals(smsPackage, o.smsPackage)
                && Internal.equals(paymentChannel, o.paymentChannel)
                && Internal.equals(paymentResult, o.paymentResult)
                && Internal.equals(transactionId, o.transactionId)
                && Internal.equals(transactionInfo, o.transactionInfo)
                && Internal.equals(rmbBalance, o.rmbBalance)
                && Internal.equals(rmbAmount, o.rmbAmount)
                && Internal.equals(fieldOrderStatus, o.fieldOrderStatus)
                && Internal.equals(field, o.field)
                && Internal.equals(courtBooks, o.courtBooks)
                && Internal.equals(playDate, o.playDate)
                && Internal.equals(confirmTime, o.confirmTime)
                && Internal.equals(createTime, o.createTime)
                && Internal.equals(deviceType, o.deviceType)
                && Internal.equals(clientIp, o.clientIp)
                && Internal.equals(compensation, o.compensation)
                && Internal.equals(refundStatus, o.refundStatus)
                && Internal.equals(mobile, o.mobile)
                && Internal.equals(bookCode, o.bookCode)
                && Internal.equals(operator, o.operator)
                && Internal.equals(leagueApplyId, o.leagueApplyId)
                && Internal.equals(teamLeagueApply, o.teamLeagueApply);
    }

    /**
     * Caches the result in the hashCode field inherited from Message, where 0 means not yet
     * computed. A message whose hash really works out to 0 is recomputed on every call but still
     * gets the right answer.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result * 37 + its hash, with null counting 0. For example, a
            // running value of 2 followed by a null orderId gives 74. Fields must be folded in the
            // same order as they are compared in equals.
            result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
            result = result * 37 + (orderType != null ? orderType.hashCode() : 0);
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + (openId != null ? openId.hashCode() : 0);
            result = result * 37 + (team != null ? team.hashCode() : 0);
            result = result * 37 + (income != null ? income.hashCode() : 0);
            result = result * 37 + (expend != null ? expend.hashCode() : 0);
            result = result * 37 + (balance != null ? balance.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            result = result * 37 + (smsPackage != null ? smsPackage.hashCode() : 0);
            result = result * 37 + (paymentChannel != null ? paymentChannel.hashCode() : 0);
            result = result * 37 + (paymentResult != null ? paymentResult.hashCode() : 0);
            result = result * 37 + (transactionId != null ? transactionId.hashCode() : 0);
            result = result * 37 + (transactionInfo != null ? transactionInfo.hashCode() : 0);
            result = result * 37 + (rmbBalance != null ? rmbBalance.hashCode() : 0);
            result = result * 37 + (rmbAmount != null ? rmbAmount.hashCode() : 0);
            result = result * 37 + (fieldOrderStatus != null ? fieldOrderStatus.hashCode() : 0);
            result = result * 37 + (field != null ? field.hashCode() : 0);
            result = result * 37 + (courtBooks != null ? courtBooks.hashCode() : 0);
            result = result * 37 + (playDate != null ? playDate.hashCode() : 0);
            result = result * 37 + (confirmTime != null ? confirmTime.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            result = result * 37 + (deviceType != null ? deviceType.hashCode() : 0);
            result = result * 37 + (clientIp != null ? clientIp.hashCode() : 0);
            result = result * 37 + (compensation != null ? compensation.hashCode() : 0);
            result = result * 37 + (refundStatus != null ? refundStatus.hashCode() : 0);
            result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
            result = result * 37 + (bookCode != null ? bookCode.hashCode() : 0);
            result = result * 37 + (operator != null ? operator.hashCode() : 0);
            result = result * 37 + (leagueApplyId != null ? leagueApplyId.hashCode() : 0);
            result = result * 37 + (teamLeagueApply != null ? teamLeagueApply.hashCode() : 0);
            // Storing the value lets later calls skip all 31 field hashes; the message is
            // immutable, so the cached value cannot go stale.
            hashCode = result;
        }
        return result;
    }

    /**
     * Each set field adds ", name=value", and the final replace swaps the leading ", " for
     * "PBOrder{". With only orderId 7 set, the result is PBOrder{orderId=7}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nested messages and enums print through their own toString. Strings are appended without
        // quotes or escaping, so a remark containing ", " makes the output ambiguous to parse.
        if (orderId != null) builder.append(", orderId=").append(orderId);
        if (orderType != null) builder.append(", orderType=").append(orderType);
        if (user != null) builder.append(", user=").append(user);
        if (openId != null) builder.append(", openId=").append(openId);
        if (team != null) builder.append(", team=").append(team);
        if (income != null) builder.append(", income=").append(income);
        if (expend != null) builder.append(", expend=").append(expend);
        if (balance != null) builder.append(", balance=").append(balance);
        if (remark != null) builder.append(", remark=").append(remark);
        if (smsPackage != null) builder.append(", smsPackage=").append(smsPackage);
        if (paymentChannel != null) builder.append(", paymentChannel=").append(paymentChannel);
        if (paymentResult != null) builder.append(", paymentResult=").append(paymentResult);
        if (transactionId != null) builder.append(", transactionId=").append(transactionId);
        if (transactionInfo != null) builder.append(", transactionInfo=").append(transactionInfo);
        if (rmbBalance != null) builder.append(", rmbBalance=").append(rmbBalance);
        if (rmbAmount != null) builder.append(", rmbAmount=").append(rmbAmount);
        if (fieldOrderStatus != null) builder.append(", fieldOrderStatus=").append(fieldOrderStatus);
        if (field != null) builder.append(", field=").append(field);
        if (courtBooks != null) builder.append(", courtBooks=").append(courtBooks);
        if (playDate != null) builder.append(", playDate=").append(playDate);
        if (confirmTime != null) builder.append(", confirmTime=").append(confirmTime);
        if (createTime != null) builder.append(", createTime=").append(createTime);
        if (deviceType != null) builder.append(", deviceType=").append(deviceType);
        if (clientIp != null) builder.append(", clientIp=").append(clientIp);
        if (compensation != null) builder.append(", compensation=").append(compensation);
        if (refundStatus != null) builder.append(", refundStatus=").append(refundStatus);
        if (mobile != null) builder.append(", mobile=").append(mobile);
        if (bookCode != null) builder.append(", bookCode=").append(bookCode);
        if (operator != null) builder.append(", operator=").append(operator);
        if (leagueApplyId != null) builder.append(", leagueApplyId=").append(leagueApplyId);
        if (teamLeagueApply != null) builder.append(", teamLeagueApply=").append(teamLeagueApply);
        // If nothing is set, the StringBuilder is empty; replace clamps its end index to the
        // length, and the result is PBOrder{}.
        return builder.replace(0, 2, "PBOrder{").append('}').toString();
    }

    /**
     * Mutable holder that mirrors every message field through public fields and fluent setters. It
     * does no validation and has no synchronization, and build succeeds with any mix of nulls.
     */
    public static final class Builder extends Message.Builder<PBOrder, Builder> {
        /**
         * Public fields can be set directly as well as through the setters; redact writes them
         * directly.
         */
        public Long orderId;

        public PBOrderType orderType;

        public PBUser user;

        public String openId;

        public PBTeam team;

        public Long income;

        public Long expend;

        public Long balance;

        public String remark;

        public PBTeamSmsPackage smsPackage;

        public PBPaymentChannel paymentChannel;

        public PBPaymentResult paymentResult;

        public String transactionId;

        public String transactionInfo;

        public Float rmbBalance;

        public Float rmbAmount;

        public PBFieldOrderStatus fieldOrderStatus;

        public PBField field;

        public PBCourtBookList courtBooks;

        public Long playDate;

        public Long confirmTime;

        public Long createTime;

        public PBDeviceType deviceType;

        public String clientIp;

        public Float compensation;

        public Integer refundStatus;

        public String mobile;

        public String bookCode;

        public PBAdmin operator;

        public Integer leagueApplyId;

        public PBTeamLeagueApply teamLeagueApply;

        /**
         * Starts with every field null and no unknown fields.
         */
        public Builder() {
        }

        /**
         * Each setter stores the value as given, null included, and returns this for chaining. A
         * later call to the same setter overwrites the earlier value.
         */
        public Builder orderId(Long orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder orderType(PBOrderType orderType) {
            this.orderType = orderType;
            return this;
        }

        /**
         * Stores the nested message reference itself; later changes to its own builder do not
         * reach it, because messages are immutable.
         */
        public Builder user(PBUser user) {
            this.user = user;
            return this;
        }

        public Builder openId(String openId) {
            this.openId = openId;
            return this;
        }

        public Builder team(PBTeam team) {
            this.team = team;
            return this;
        }

        public Builder income(Long income) {
            this.income = income;
            return this;
        }

        public Builder expend(Long expend) {
            this.expend = expend;
            return this;
        }

        public Builder balance(Long balance) {
            this.balance = balance;
            return this;
        }

        public Builder remark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder smsPackage(PBTeamSmsPackage smsPackage) {
            this.smsPackage = smsPackage;
            return this;
        }

        public Builder paymentChannel(PBPaymentChannel paymentChannel) {
            this.paymentChannel = paymentChannel;
            return this;
        }

        public Builder paymentResult(PBPaymentResult paymentResult) {
            this.paymentResult = paymentResult;
            return this;
        }

        public Builder transactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder transactionInfo(String transactionInfo) {
            this.transactionInfo = transactionInfo;
            return this;
        }

        public Builder rmbBalance(Float rmbBalance) {
            this.rmbBalance = rmbBalance;
            return this;
        }

        public Builder rmbAmount(Float rmbAmount) {
            this.rmbAmount = rmbAmount;
            return this;
        }

        public Builder fieldOrderStatus(PBFieldOrderStatus fieldOrderStatus) {
            this.fieldOrderStatus = fieldOrderStatus;
            return this;
        }

        public Builder field(PBField field) {
            this.field = field;
            return this;
        }

        public Builder courtBooks(PBCourtBookList courtBooks) {
            this.courtBooks = courtBooks;
            return this;
        }

        public Builder playDate(Long playDate) {
            this.playDate = playDate;
            return this;
        }

        public Builder confirmTime(Long confirmTime) {
            this.confirmTime = confirmTime;
            return this;
        }

        /**
         * Tag 40. Setters, fields and tags line up by name, not by the order they appear in.
         */
        public Builder createTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder deviceType(PBDeviceType deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder clientIp(String clientIp) {
            this.clientIp = clientIp;
            return this;
        }

        public Builder compensation(Float compensation) {
            this.compensation = compensation;
            return this;
        }

        /**
         * Accepts any Integer, including negatives, which encode as large unsigned 32-bit values.
         */
        public Builder refundStatus(Integer refundStatus) {
            this.refundStatus = refundStatus;
            return this;
        }

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder bookCode(String bookCode) {
            this.bookCode = bookCode;
            return this;
        }

        public Builder operator(PBAdmin operator) {
            this.operator = operator;
            return this;
        }

        public Builder leagueApplyId(Integer leagueApplyId) {
            this.leagueApplyId = leagueApplyId;
            return this;
        }

        /**
         * Last setter. The message-typed fields set here and above are the ones redact rewrites.
         */
        public Builder teamLeagueApply(PBTeamLeagueApply teamLeagueApply) {
            this.teamLeagueApply = teamLeagueApply;
            return this;
        }

        /**
         * Hands every field to the full constructor along with the unknown bytes gathered through
         * addUnknownField or addUnknownFields, such as those collected by decode.
         */
        @Override
        public PBOrder build() {
            return new PBOrder(orderId, orderType, user, openId, team, income, expend, balance, remark, smsPackage, paymentChannel, paymentResult, transactionId, transactionInfo, rmbBalance, rmbAmount, fieldOrderStatus, field, courtBooks, playDate, confirmTime, createTime, deviceType, clientIp, compensation, refundStatus, mobile, bookCode, operator, leagueApplyId, teamLeagueApply, super.buildUnknownFields());
        }
    }

    /**
     * Codec for PBOrder. LENGTH_DELIMITED tells an enclosing message to write this one as a byte
     * length followed by its contents. Every tag must appear in encodedSize, encode and decode
     * together, or sizes and bytes fall out of step.
     */
    static final class ProtoAdapter_PBOrder extends ProtoAdapter<PBOrder> {
        public ProtoAdapter_PBOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, PBOrder.class);
        }

        /**
         * Must return exactly the number of bytes encode writes, because an enclosing message uses
         * it as the length prefix. A mismatch corrupts everything that follows in the stream.
         */
        @Override
        public int encodedSize(PBOrder value) {
            // A null field contributes 0 because encodedSizeWithTag skips it. Keys take one byte
            // for tags 1 to 15 and two bytes for tags 16 and up. So orderId 5 costs 2 bytes, while
            // leagueApplyId 5 under tag 65 costs 3. Unknown bytes count at their raw size because
            // encode writes them as is.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.orderId)
                    + PBOrderType.ADAPTER.encodedSizeWithTag(2, value.orderType)
                    + PBUser.ADAPTER.encodedSizeWithTag(10, value.user)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.openId)
                    + PBTeam.ADAPTER.encodedSizeWithTag(12, value.team)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.income)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(14, value.expend)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(15, value.balance)
                    + ProtoAdapter.STRING.encodedSizeWithTag(16, value.remark)
                    + PBTeamSmsPackage.ADAPTER.encodedSizeWithTag(17, value.smsPackage)
                    + PBPaymentChannel.ADAPTER.encodedSizeWithTag(20, value.paymentChannel)
                    + PBPaymentResult.ADAPTER.encodedSizeWithTag(21, value.paymentResult)
                    + ProtoAdapter.STRING.encodedSizeWithTag(23, value.transactionId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(25, value.transactionInfo)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(28, value.rmbBalance)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(29, value.rmbAmount)
                    + PBFieldOrderStatus.ADAPTER.encodedSizeWithTag(30, value.fieldOrderStatus)
                    + PBField.ADAPTER.encodedSizeWithTag(32, value.field)
                    + PBCourtBookList.ADAPTER.encodedSizeWithTag(33, value.courtBooks)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(34, value.playDate)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(41, value.confirmTime)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(40, value.createTime)
                    + PBDeviceType.ADAPTER.encodedSizeWithTag(42, value.deviceType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(43, value.clientIp)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(44, value.compensation)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(45, value.refundStatus)
                    + ProtoAdapter.STRING.encodedSizeWithTag(46, value.mobile)
                    + ProtoAdapter.STRING.encodedSizeWithTag(50, value.bookCode)
                    + PBAdmin.ADAPTER.encodedSizeWithTag(60, value.operator)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(65, value.leagueApplyId)
                    + PBTeamLeagueApply.ADAPTER.encodedSizeWithTag(66, value.teamLeagueApply)
                    + value.unknownFields().size();
        }

        /**
         * Writes known fields first, then the preserved unknown bytes. Null fields are skipped
         * entirely.
         */
        @Override
        public void encode(ProtoWriter writer, PBOrder value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.orderId);
            PBOrderType.ADAPTER.encodeWithTag(writer, 2, value.orderType);
            PBUser.ADAPTER.encodeWithTag(writer, 10, value.user);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.openId);
            PBTeam.ADAPTER.encodeWithTag(writer, 12, value.team);
            ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.income);
            ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.expend);
            ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.balance);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.remark);
            PBTeamSmsPackage.ADAPTER.encodeWithTag(writer, 17, value.smsPackage);
            PBPaymentChannel.ADAPTER.encodeWithTag(writer, 20, value.paymentChannel);
            PBPaymentResult.ADAPTER.encodeWithTag(writer, 21, value.paymentResult);
            ProtoAdapter.STRING.encodeWithTag(writer, 23, value.transactionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 25, value.transactionInfo);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 28, value.rmbBalance);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 29, value.rmbAmount);
            PBFieldOrderStatus.ADAPTER.encodeWithTag(writer, 30, value.fieldOrderStatus);
            PBField.ADAPTER.encodeWithTag(writer, 32, value.field);
            PBCourtBookList.ADAPTER.encodeWithTag(writer, 33, value.courtBooks);
            ProtoAdapter.UINT64.encodeWithTag(writer, 34, value.playDate);
            // confirmTime under tag 41 is written before createTime under tag 40, following
            // declaration order. Readers match fields by tag, so this order has no effect on
            // decoding.
            ProtoAdapter.UINT64.encodeWithTag(writer, 41, value.confirmTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 40, value.createTime);
            PBDeviceType.ADAPTER.encodeWithTag(writer, 42, value.deviceType);
            ProtoAdapter.STRING.encodeWithTag(writer, 43, value.clientIp);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 44, value.compensation);
            ProtoAdapter.UINT32.encodeWithTag(writer, 45, value.refundStatus);
            ProtoAdapter.STRING.encodeWithTag(writer, 46, value.mobile);
            ProtoAdapter.STRING.encodeWithTag(writer, 50, value.bookCode);
            PBAdmin.ADAPTER.encodeWithTag(writer, 60, value.operator);
            ProtoAdapter.UINT32.encodeWithTag(writer, 65, value.leagueApplyId);
            PBTeamLeagueApply.ADAPTER.encodeWithTag(writer, 66, value.teamLeagueApply);
            // The preserved bytes already carry their own keys, so they are appended as is with no
            // extra tag.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag by tag until nextTag returns -1 at the end of this message, routing each known
         * tag to its setter. A tag that appears twice keeps its last value. Tags absent from the
         * input leave their fields null.
         */
        @Override
        public PBOrder decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage uses to confirm the reader stopped
            // exactly at this message's end. The two calls must pair up, or reads of enclosing
            // messages go out of step.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.orderId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: {
                        try {
                            builder.orderType(PBOrderType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The adapter throws for an enum number it does not define. Storing
                            // the raw number as an unknown varint under the same tag leaves
                            // orderType null but lets a later encode write the number back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 10: builder.user(PBUser.ADAPTER.decode(reader)); break;
                    case 11: builder.openId(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.team(PBTeam.ADAPTER.decode(reader)); break;
                    case 13: builder.income(ProtoAdapter.UINT64.decode(reader)); break;
                    case 14: builder.expend(ProtoAdapter.UINT64.decode(reader)); break;
                    case 15: builder.balance(ProtoAdapter.UINT64.decode(reader)); break;
                    case 16: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
                    case 17: builder.smsPackage(PBTeamSmsPackage.ADAPTER.decode(reader)); break;
                    case 20: {
                        try {
                            builder.paymentChannel(PBPaymentChannel.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same fallback for paymentChannel: the unrecognised number is kept
                            // under tag 20 instead of failing the whole decode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 21: {
                        try {
                            builder.paymentResult(PBPaymentResult.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same fallback for paymentResult under tag 21.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 23: builder.transactionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 25: builder.transactionInfo(ProtoAdapter.STRING.decode(reader)); break;
                    case 28: builder.rmbBalance(ProtoAdapter.FLOAT.decode(reader)); break;
                    case 29: builder.rmbAmount(ProtoAdapter.FLOAT.decode(reader)); break;
                    case 30: {
                        try {
                            builder.fieldOrderStatus(PBFieldOrderStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same fallback for fieldOrderStatus under tag 30.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 32: builder.field(PBField.ADAPTER.decode(reader)); break;
                    case 33: builder.courtBooks(PBCourtBookList.ADAPTER.decode(reader)); break;
                    case 34: builder.playDate(ProtoAdapter.UINT64.decode(reader)); break;
                    // Case 41 is listed before 40 to mirror the fields; switch cases match by
                    // value, so their order here has no effect.
                    case 41: builder.confirmTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 40: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 42: {
                        try {
                            builder.deviceType(PBDeviceType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same fallback for deviceType under tag 42.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 43: builder.clientIp(ProtoAdapter.STRING.decode(reader)); break;
                    case 44: builder.compensation(ProtoAdapter.FLOAT.decode(reader)); break;
                    case 45: builder.refundStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 46: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
                    case 50: builder.bookCode(ProtoAdapter.STRING.decode(reader)); break;
                    case 60: builder.operator(PBAdmin.ADAPTER.decode(reader)); break;
                    // UINT32 decode of leagueApplyId; a value at or above 2^31 arrives as a
                    // negative Integer.
                    case 65: builder.leagueApplyId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 66: builder.teamLeagueApply(PBTeamLeagueApply.ADAPTER.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, peekFieldEncoding reports the wire type of the
                        // value that follows. Its raw adapter then reads exactly that value, so
                        // the loop stays aligned on the next key.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // The raw value is kept with its tag and encoding, so encode reproduces it
                        // when the message is written again.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Building here attaches every unknown field collected above, including the
            // unrecognised enum numbers.
            return builder.build();
        }

        /**
         * Returns a copy in which each non-null nested message goes through its own adapter's
         * redact and all unknown fields are dropped. Scalar, string and enum fields are copied
         * unchanged, because none is annotated as redacted here.
         */
        @Override
        public PBOrder redact(PBOrder value) {
            Builder builder = value.newBuilder();
            if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
            if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
            if (builder.smsPackage != null) builder.smsPackage = PBTeamSmsPackage.ADAPTER.redact(builder.smsPackage);
            if (builder.field != null) builder.field = PBField.ADAPTER.redact(builder.field);
            if (builder.courtBooks != null) builder.courtBooks = PBCourtBookList.ADAPTER.redact(builder.courtBooks);
            if (builder.operator != null) builder.operator = PBAdmin.ADAPTER.redact(builder.operator);
            if (builder.teamLeagueApply != null) builder.teamLeagueApply = PBTeamLeagueApply.ADAPTER.redact(builder.teamLeagueApply);
            // Unknown bytes cannot be inspected field by field, so they are removed rather than
            // passed into the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
