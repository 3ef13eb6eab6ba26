/*
 * A single constant, RESEND_MSG, which is the only resend action this enum offers.
 */
package com.braviro.amateur.modules.team.components;

public enum ReSendAction {
    RESEND_MSG
}
