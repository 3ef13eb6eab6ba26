/*
 * A TimerTask that, when run, sets Exits.pendingExitFlag back to false.
 */
package com.braviro.commons.utils;

import java.util.TimerTask;

final class ExitArmedFlagResetTask extends TimerTask {
    @Override
    public void run() {
        Exits.pendingExitFlag = false;
    }
}
