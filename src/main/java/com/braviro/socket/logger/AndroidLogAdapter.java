/*
 * Implements LogAdapter without adding any behaviour of its own.
 */
package com.braviro.socket.logger;

public class AndroidLogAdapter implements LogAdapter {

}
