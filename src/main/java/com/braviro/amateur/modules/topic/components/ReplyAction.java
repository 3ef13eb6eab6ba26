/*
 * Actions offered by a reply's popup menu; only deletion exists.
 */
package com.braviro.amateur.modules.topic.components;

public enum ReplyAction {
    ACTION_DELETE
}
