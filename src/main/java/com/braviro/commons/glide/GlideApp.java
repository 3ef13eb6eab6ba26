/*
 * Holder class that cannot be instantiated; its sole constructor is private.
 */
package com.braviro.commons.glide;

public final class GlideApp {
    private GlideApp() {
    }

}
