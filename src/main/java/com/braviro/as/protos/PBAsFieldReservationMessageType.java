/*
 * Maps each field-reservation message type to a fixed integer code and back, so the types can
 * travel in Wire protobuf messages as enum values. Each constant stores its code in value, and
 * getValue hands it to the encoder. The static fromValue switch turns a decoded integer back into
 * a constant. The nested adapter, exposed as ADAPTER, connects both directions to Wire and
 * delegates its lookup to fromValue, so a new constant needs a matching case there or decoding its
 * code yields null.
 */
package com.braviro.as.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 场地预定
 */
public enum PBAsFieldReservationMessageType implements WireEnum {
  /**
   * 预留
   */
  FIELD_RESERVATION_NOT_USED(0),

  /**
   * 申请场地
   */
  FIELD_RESERVATION_FIELD_APPLY(361000),

  /**
   * 申请场地列表
   */
  FIELD_RESERVATION_FIELD_APPLY_LIST(361001),

  /**
   * 修改申请状态
   */
  FIELD_RESERVATION_FIELD_APPLY_MODIFY(361002),

  /**
   * 发布时间
   */
  FIELD_RESERVATION_PUBLISH_FIELD(361003),

  /**
   * 获取发布列表
   */
  FIELD_RESERVATION_PUBLISH_FIELD_HISTORY(361004),

  /**
   * 场地所有者订单列表
   */
  FIELD_RESERVATION_ADMIN_ORDER_LIST(361005),

  /**
   * 获取单个订单
   */
  FIELD_RESERVATION_GET_ORDER(361006),

  /**
   * 添加场地管理员
   */
  FIELD_RESERVATION_ADD_FIELD_MANAGER(361007),

  /**
   * 删除场地管理员
   */
  FIELD_RESERVATION_DELETE_FIELD_MANAGER(361008),

  /**
   * 修改场地场馆
   */
  FIELD_RESERVATION_MODIFY_FIELD_COURT(361009),

  /**
   * 删除场地/场馆
   */
  FIELD_RESERVATION_DELETE_FIELD_COURT(361010),

  /**
   * 按月订单计数
   */
  FIELD_RESERVATION_ORDER_GET_COUNTING_BY_MONTH(361011),

  /**
   * 场地管理员对应的场地/场馆列表
   */
  FIELD_RESERVATION_MANAGER_ALL_FIELD_LIST(361012),

  /**
   * 获取热门时段信息
   */
  FIELD_RESERVATION_GET_HOT_TIME_PART(361013),

  /**
   * 关闭发布的预订
   */
  FIELD_RESERVATION_CLOSE_RESERVATION(361014),

  /**
   * 关闭订单
   */
  FIELD_RESERVATION_CLOSE_ORDER(361015),

  /**
   * 场地场馆的所有发布信息
   */
  FIELD_RESERVATION_PUBLISH_FIELD_HISTORY_BY_FIELD(361016),

  /**
   * 支付已存在的订单
   */
  FIELD_RESERVATION_PAY_EXIST_ORDER(361017),

  /**
   * 获取其它空订单
   */
  FIELD_RESERVATION_GET_OTHER_EMPTY_ORDER(361018),

  /**
   * 获取用户管理员申请数
   */
  FIELD_RESERVATION_GET_USER_ADMIN_APPLY_COUNT(361019),

  /**
   * 获取场地信息
   */
  FIELD_RESERVATION_FIELD_GET(361020),

  /**
   * 获取预定信息
   */
  FIELD_RESERVATION_GET(361021),

  /**
   * 支付
   */
  FIELD_RESERVATION_FIELD_PAY(361022),

  /**
   * 获取用户订单信息
   */
  FIELD_RESERVATION_USER_GET_ORDER(361023),

  /**
   * 场地列表
   */
  FIELD_RESERVATION_USER_FIELD_LIST(361024),

  /**
   * 后台获取场地列表
   */
  FIELD_RESERVATION_BACKGROUND_GET_FIELD(361025),

  /**
   * 后台获取场地预定列表
   */
  FIELD_RESERVATION_BACKGROUND_GET_FIELD_RESERVATION(361026),

  /**
   * 后台获取场地预定订单列表
   */
  FIELD_RESERVATION_BACKGROUND_GET_FIELD_RESERVATION_ORDER(361027),

  /**
   * 获取场地申请用户列表
   */
  FIELD_RESERVATION_BACKGROUND_GET_FIELD_APPLY_USER(361028),

  /**
   * 获取待审批数量
   */
  FIELD_RESERVATION_BACKGROUND_GET_WAITING_APPLY_COUNT(361029),

  /**
   * 获取用户缓存信息
   */
  FIELD_RESERVATION_USER_GET_INFO_CACHE(361041),

  /**
   * 推送用户推荐
   */
  FIELD_RESERVATION_PUSH_USER_SUGGEST(361042),

  /**
   * 场地搜索
   */
  FIELD_RESERVATION_FIELD_SEARCH(361043),

  /**
   * 场地活动广告
   */
  FIELD_RESERVATION_INDEX_AD(361044);

  /**
   * Wire uses this shared adapter to read and write this enum; the adapter class declares no
   * fields, so one static instance serves every field of this type.
   */
  public static final ProtoAdapter<PBAsFieldReservationMessageType> ADAPTER = new ProtoAdapter_PBAsFieldReservationMessageType();

  /**
   * The constant's code, fixed by its constructor argument; the codes are 0 or lie between 361000
   * and 361044, with 361030 to 361040 unassigned.
   */
  private final int value;

  /**
   * Runs once per constant during enum initialization, with the number written in that constant's
   * declaration.
   */
  PBAsFieldReservationMessageType(int value) {
    this.value = value;
  }

  /**
   * Wire writes this number, not the ordinal, so reordering constants leaves the encoded form
   * unchanged, but changing a number breaks agreement with peers.
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Reverses getValue, so 361043 gives FIELD_RESERVATION_FIELD_SEARCH and 0 gives
   * FIELD_RESERVATION_NOT_USED.
   */
  public static PBAsFieldReservationMessageType fromValue(int value) {
    // Java rejects duplicate case labels at compile time, so each code here maps to one constant;
    // the cases must stay identical to the constructor arguments above.
    switch (value) {
      case 0: return FIELD_RESERVATION_NOT_USED;
      case 361000: return FIELD_RESERVATION_FIELD_APPLY;
      case 361001: return FIELD_RESERVATION_FIELD_APPLY_LIST;
      case 361002: return FIELD_RESERVATION_FIELD_APPLY_MODIFY;
      case 361003: return FIELD_RESERVATION_PUBLISH_FIELD;
      case 361004: return FIELD_RESERVATION_PUBLISH_FIELD_HISTORY;
      case 361005: return FIELD_RESERVATION_ADMIN_ORDER_LIST;
      case 361006: return FIELD_RESERVATION_GET_ORDER;
      case 361007: return FIELD_RESERVATION_ADD_FIELD_MANAGER;
      case 361008: return FIELD_RESERVATION_DELETE_FIELD_MANAGER;
      case 361009: return FIELD_RESERVATION_MODIFY_FIELD_COURT;
      case 361010: return FIELD_RESERVATION_DELETE_FIELD_COURT;
      case 361011: return FIELD_RESERVATION_ORDER_GET_COUNTING_BY_MONTH;
      case 361012: return FIELD_RESERVATION_MANAGER_ALL_FIELD_LIST;
      case 361013: return FIELD_RESERVATION_GET_HOT_TIME_PART;
      case 361014: return FIELD_RESERVATION_CLOSE_RESERVATION;
      case 361015: return FIELD_RESERVATION_CLOSE_ORDER;
      case 361016: return FIELD_RESERVATION_PUBLISH_FIELD_HISTORY_BY_FIELD;
      case 361017: return FIELD_RESERVATION_PAY_EXIST_ORDER;
      case 361018: return FIELD_RESERVATION_GET_OTHER_EMPTY_ORDER;
      case 361019: return FIELD_RESERVATION_GET_USER_ADMIN_APPLY_COUNT;
      case 361020: return FIELD_RESERVATION_FIELD_GET;
      case 361021: return FIELD_RESERVATION_GET;
      case 361022: return FIELD_RESERVATION_FIELD_PAY;
      case 361023: return FIELD_RESERVATION_USER_GET_ORDER;
      case 361024: return FIELD_RESERVATION_USER_FIELD_LIST;
      case 361025: return FIELD_RESERVATION_BACKGROUND_GET_FIELD;
      case 361026: return FIELD_RESERVATION_BACKGROUND_GET_FIELD_RESERVATION;
      case 361027: return FIELD_RESERVATION_BACKGROUND_GET_FIELD_RESERVATION_ORDER;
      case 361028: return FIELD_RESERVATION_BACKGROUND_GET_FIELD_APPLY_USER;
      case 361029: return FIELD_RESERVATION_BACKGROUND_GET_WAITING_APPLY_COUNT;
      case 361041: return FIELD_RESERVATION_USER_GET_INFO_CACHE;
      case 361042: return FIELD_RESERVATION_PUSH_USER_SUGGEST;
      case 361043: return FIELD_RESERVATION_FIELD_SEARCH;
      case 361044: return FIELD_RESERVATION_INDEX_AD;
      // Any code without a case returns null instead of throwing, so callers must check the
      // result; examples are 361035 in the unassigned gap or any negative number.
      default: return null;
    }
  }

  /**
   * Bridges the enum to Wire's generic EnumAdapter, which does the varint encoding and needs only
   * this per-type lookup from integer to constant.
   */
  static final class ProtoAdapter_PBAsFieldReservationMessageType extends EnumAdapter<PBAsFieldReservationMessageType> {
    ProtoAdapter_PBAsFieldReservationMessageType() {
      super(PBAsFieldReservationMessageType.class);
    }

    @Override
    protected PBAsFieldReservationMessageType fromValue(int value) {
      // Decoding and direct lookups share one mapping because this delegates to the public switch;
      // a null here is how an unknown code reaches the adapter.
      return PBAsFieldReservationMessageType.fromValue(value);
    }
  }
}
