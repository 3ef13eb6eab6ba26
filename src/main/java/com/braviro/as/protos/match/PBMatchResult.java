/*
 * Gives the outcome of a match for a team as wire numbers: win 0, draw 1, loss 2. The nested
 * adapter decodes numbers through fromValue.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 赛事结果
 */
public enum PBMatchResult implements WireEnum {
    TEAM_WIN(0),
    TEAM_FLAT(1),
    TEAM_LOSE(2);

    public static final ProtoAdapter<PBMatchResult> ADAPTER = new ProtoAdapter_PBMatchResult();

    private final int value;

    private PBMatchResult(int value) {
        this.value = value;
    }

    /**
     * Any number outside 0 to 2, such as 3, has no constant and returns null instead of throwing.
     */
    public static PBMatchResult fromValue(int value) {
        switch (value) {
            case 0: return TEAM_WIN;
            case 1: return TEAM_FLAT;
            case 2: return TEAM_LOSE;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBMatchResult extends EnumAdapter<PBMatchResult> {
        ProtoAdapter_PBMatchResult() {
            super(PBMatchResult.class);
        }

        @Override
        protected PBMatchResult fromValue(int value) {
            return PBMatchResult.fromValue(value);
        }
    }
}
