/*
 * Serializable event that carries one user id, set in the constructor and never changed; toString
 * prints it as UpdateMiPushInfoEvent{userId=…}.
 */
package com.braviro.lesaifootball.common.event.mipush;

import java.io.Serializable;

public class UpdateMiPushInfoEvent implements Serializable {

    private int userId;

    public UpdateMiPushInfoEvent(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "UpdateMiPushInfoEvent{" +
                "userId=" + userId +
                '}';
    }
}
