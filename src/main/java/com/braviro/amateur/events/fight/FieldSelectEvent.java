/*
 * Carries the selected PBField; @Getter generates getPbField, and toString prints the field's own
 * string form.
 */
package com.braviro.amateur.events.fight;

import com.braviro.as.protos.court.PBField;
import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 场地选择事件
 */
@Getter
public class FieldSelectEvent implements Event {
    private PBField pbField;


    /**
     * Stores the given reference unchanged; null is accepted.
     */
    public FieldSelectEvent(PBField pbField) {
        this.pbField = pbField;
    }

    @Override
    public String toString() {
        return "FieldSelectEvent{" +
                "pbField=" + pbField +
                '}';
    }
}
