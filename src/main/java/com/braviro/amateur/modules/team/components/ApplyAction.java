/*
 * Two constants, AUTHCODE and REASON, naming the kinds of apply action.
 */
package com.braviro.amateur.modules.team.components;

public enum ApplyAction {
    AUTHCODE,
    REASON
}
