/*
 * Upload source choices, one constant each: CAMERA, GALLERY or VIDEO.
 */
package com.braviro.amateur.modules.team.components;

public enum SelectUpLoadAction {
    CAMERA,
    GALLERY,
    VIDEO
}
