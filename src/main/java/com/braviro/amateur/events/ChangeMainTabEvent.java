package com.braviro.amateur.events;

import android.os.Bundle;

import com.braviro.amateur.constants.ModuleType;
import com.braviro.commons.core.event.Event;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Lombok adds getters and constructors here, so receivers can read moduleType and bundle but not change them.
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class ChangeMainTabEvent implements Event {

    private ModuleType moduleType;

    private Bundle bundle;

    @Override
    public String toString() {
        return "ChangeMainTabEvent{" +
                "moduleType=" + moduleType +
                ", bundle=" + bundle +
                '}';
    }
}
