package com.braviro.protobuf.wire.compat;

import java.io.Serializable;

/**
 * 兼容wire的Message实体类
 */

public class WireCompat implements Serializable {
}
