/*
 * Holds one PBUser message in a Serializable class; the constructor stores it and getPbUser
 * returns that same reference.
 */
package com.braviro.amateur.modules.mine.bean;

import com.braviro.as.protos.user.PBUser;

import java.io.Serializable;

public class User implements Serializable {

    private PBUser pbUser;

    public User(PBUser pbUser) {
        this.pbUser = pbUser;
    }

    public PBUser getPbUser() {
        return pbUser;
    }
}
