/*
 * Lists the framework's result codes as a protobuf enum: each constant has a fixed number,
 * getValue returns it for encoding, and fromValue maps a number back to its constant. The numbers
 * are sparse: 0 to 10, 100 to 102, then blocks starting at 1000, 2000 and so on up to 7000, each
 * counting up from its base. ADAPTER decodes through fromValue, so a number outside these blocks
 * does not decode to a constant.
 */
package com.braviro.framework.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Result codes of the framework. SUCCESS and UNKNOWN share their numbers with PBAsError; the
 * other numbers stay below the 20000s of PBAsError.
 */
public enum PBError implements WireEnum {
  SUCCESS(0),

  UNKNOWN(1),

  READ_POST_DATA(2),

  PARSE_POST_DATA(3),

  NO_SERVICE_FOR_TYPE(4),

  SERVICE_CATCH_EXCEPTION(5),

  INCORRECT_INPUT_DATA(6),

  RESPONSE_SERVICE_DATA_NULL(7),

  PARSE_MESSAGE_DATA_EXCEPTION(8),

  VALIDATE_PARAMETER_ERROR(9),

  VALIDATE_PARAMETER_EXCEPTION(10),

  /**
   * This starts a separate block at 100; no number from 11 to 99 has a constant.
   */
  APP_PARSE_RESPONSE_MESSAGE_NULL(100),

  APP_CLIENT_CATCH_EXCEPTION(101),

  APP_NETWORK_ERROR(102),

  /**
   * From here each block begins at a multiple of 1000 and counts up without gaps.
   */
  LIMIT_TOO_BIG(1000),

  ERROR_INVALID_SECURITY(1001),

  OPERATION_NOT_SUPPORT(1002),

  DATA_EMPTY_EXCEPTION(1003),

  OBJECT_NOT_FOUND(1004),

  USER_MOBILE_EXISTS(2000),

  USER_INCORRECT_PASSWORD(2001),

  USER_NOT_LOGIN_YET(2002),

  USER_ACCESS_TOKEN_EXPIRED(2003),

  USER_ACCESS_TOKEN_INVALID(2004),

  KEY_EXISTS(3000),

  KEY_NOT_EXISTS(3001),

  VALUE_CAN_NOT_BE_MODIFIED(3002),

  FEEDBACK_NOT_EXISTS(4000),

  SEND_VALID_CODE_ERROR(5000),

  SEND_VALID_CODE_TYPE_INCORRECT(5001),

  LOCATION_NOT_FOUND(6000),

  LOCATION_GET_REMOTE_ADCODE_FAILURE(6001),

  LOCATION_GET_SERVER_VERSION_FAILURE(6002),

  LOCATION_GET_ALL_FAILURE(6003),

  LOCATION_ADCODE_NOT_DIGITS(6004),

  LOCATION_CITY_NAME_NOT_FOUND(6005),

  LOCATION_CITY_IS_HOT(6006),

  LOCATION_CITY_IS_NOT_HOT(6007),

  /**
   * Constants named LOCATION_ run without gaps from 6000 to 6010, so a new one in this block would
   * take 6011 and need a matching case in fromValue.
   */
  LOCATION_CITY_IS_OVER_LIMIT(6008),

  LOCATION_DETECT_NOT_FOUND(6009),

  LOCATION_GET_LNG_LAT_FAILURE(6010),

  SPLASH_NOT_FOUND(7000);

  public static final ProtoAdapter<PBError> ADAPTER = new ProtoAdapter_PBError();

  private final int value;

  PBError(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBError fromValue(int value) {
    // Each constant's number needs a case here; a constant added without one still encodes but
    // cannot be decoded back. Gaps such as 11 or 1005 return null, which the EnumAdapter reports
    // as an EnumConstantNotFoundException.
    switch (value) {
      case 0: return SUCCESS;
      case 1: return UNKNOWN;
      case 2: return READ_POST_DATA;
      case 3: return PARSE_POST_DATA;
      case 4: return NO_SERVICE_FOR_TYPE;
      case 5: return SERVICE_CATCH_EXCEPTION;
      case 6: return INCORRECT_INPUT_DATA;
      case 7: return RESPONSE_SERVICE_DATA_NULL;
      case 8: return PARSE_MESSAGE_DATA_EXCEPTION;
      case 9: return VALIDATE_PARAMETER_ERROR;
      case 10: return VALIDATE_PARAMETER_EXCEPTION;
      case 100: return APP_PARSE_RESPONSE_MESSAGE_NULL;
      case 101: return APP_CLIENT_CATCH_EXCEPTION;
      case 102: return APP_NETWORK_ERROR;
      case 1000: return LIMIT_TOO_BIG;
      case 1001: return ERROR_INVALID_SECURITY;
      case 1002: return OPERATION_NOT_SUPPORT;
      case 1003: return DATA_EMPTY_EXCEPTION;
      case 1004: return OBJECT_NOT_FOUND;
      case 2000: return USER_MOBILE_EXISTS;
      case 2001: return USER_INCORRECT_PASSWORD;
      case 2002: return USER_NOT_LOGIN_YET;
      case 2003: return USER_ACCESS_TOKEN_EXPIRED;
      case 2004: return USER_ACCESS_TOKEN_INVALID;
      case 3000: return KEY_EXISTS;
      case 3001: return KEY_NOT_EXISTS;
      case 3002: return VALUE_CAN_NOT_BE_MODIFIED;
      case 4000: return FEEDBACK_NOT_EXISTS;
      case 5000: return SEND_VALID_CODE_ERROR;
      case 5001: return SEND_VALID_CODE_TYPE_INCORRECT;
      case 6000: return LOCATION_NOT_FOUND;
      case 6001: return LOCATION_GET_REMOTE_ADCODE_FAILURE;
      case 6002: return LOCATION_GET_SERVER_VERSION_FAILURE;
      case 6003: return LOCATION_GET_ALL_FAILURE;
      case 6004: return LOCATION_ADCODE_NOT_DIGITS;
      case 6005: return LOCATION_CITY_NAME_NOT_FOUND;
      case 6006: return LOCATION_CITY_IS_HOT;
      case 6007: return LOCATION_CITY_IS_NOT_HOT;
      case 6008: return LOCATION_CITY_IS_OVER_LIMIT;
      case 6009: return LOCATION_DETECT_NOT_FOUND;
      case 6010: return LOCATION_GET_LNG_LAT_FAILURE;
      case 7000: return SPLASH_NOT_FOUND;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBError extends EnumAdapter<PBError> {
    ProtoAdapter_PBError() {
      super(PBError.class);
    }

    @Override
    protected PBError fromValue(int value) {
      return PBError.fromValue(value);
    }
  }
}
