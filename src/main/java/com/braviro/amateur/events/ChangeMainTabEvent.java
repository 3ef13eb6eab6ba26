package com.braviro.amateur.events;

import android.os.Bundle;

import com.braviro.amateur.constants.ModuleType;
import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * Lombok adds only getters here, so receivers can read moduleType and bundle but not change them.
 */
@Getter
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
