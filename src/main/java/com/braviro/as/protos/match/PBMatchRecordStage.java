/*
 * Lists the stages of match recording as wire numbers: 0 for recording done, then 1 to 3 for
 * regular time, overtime and penalties. The nested adapter decodes a number into a constant by
 * calling fromValue.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBMatchRecordStage implements WireEnum {
    /**
     * 录制完毕
     */
    MRDS_RECORD_DONE(0),

    /**
     * 常规时间
     */
    MRDS_REGULAR(1),

    /**
     * 加时
     */
    MRDS_OVER_TIME(2),

    /**
     * 点球
     */
    MRDS_PENALTY(3);

    public static final ProtoAdapter<PBMatchRecordStage> ADAPTER = new ProtoAdapter_PBMatchRecordStage();

    /**
     * Wire number for the constant, returned by getValue for encoding. It equals the number passed
     * in the constant's declaration.
     */
    private final int value;

    private PBMatchRecordStage(int value) {
        this.value = value;
    }

    /**
     * A fixed switch maps each number to its constant. Any other number, such as 4 or -1, gives
     * null, which the caller has to handle.
     */
    public static PBMatchRecordStage fromValue(int value) {
        switch (value) {
            case 0: return MRDS_RECORD_DONE;
            case 1: return MRDS_REGULAR;
            case 2: return MRDS_OVER_TIME;
            case 3: return MRDS_PENALTY;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBMatchRecordStage extends EnumAdapter<PBMatchRecordStage> {
        ProtoAdapter_PBMatchRecordStage() {
            super(PBMatchRecordStage.class);
        }

        @Override
        protected PBMatchRecordStage fromValue(int value) {
            return PBMatchRecordStage.fromValue(value);
        }
    }
}
