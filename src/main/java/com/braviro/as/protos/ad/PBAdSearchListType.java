/*
 * Defines the two kinds of search list, team and user, as a wire enum and maps their numbers 0 and
 * 1 to constants and back.
 */
package com.braviro.as.protos.ad;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 查询列表类型
 */
public enum PBAdSearchListType implements WireEnum {
    /**
     * 战队列表
     */
    AD_SEARCH_TYPE_TEAM(0),

    /**
     * 用户列表
     */
    AD_SEARCH_TYPE_USER(1);

    public static final ProtoAdapter<PBAdSearchListType> ADAPTER = new ProtoAdapter_PBAdSearchListType();

    private final int value;

    PBAdSearchListType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBAdSearchListType fromValue(int value) {
        // Returns null for any number other than 0 or 1; the adapter treats that null as an
        // undefined value.
        switch (value) {
        case 0: return AD_SEARCH_TYPE_TEAM;
        case 1: return AD_SEARCH_TYPE_USER;
        default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBAdSearchListType extends EnumAdapter<PBAdSearchListType> {
        ProtoAdapter_PBAdSearchListType() {
            super(PBAdSearchListType.class);
        }

        @Override
        protected PBAdSearchListType fromValue(int value) {
            return PBAdSearchListType.fromValue(value);
        }
    }
}
