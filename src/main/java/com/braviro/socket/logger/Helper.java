/*
 * Package-private class with no members; its private constructor prevents instances.
 */
package com.braviro.socket.logger;

final class Helper {

    private Helper() {
    }
}
