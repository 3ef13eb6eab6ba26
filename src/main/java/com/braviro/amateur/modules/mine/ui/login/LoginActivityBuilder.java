/*
 * Puts the returnType for LoginActivity into a Bundle under the "returnsType" key, which
 * LoginActivity's finder reads. Unlike UserFillInfoActivityBuilder, it builds no Intent and starts
 * nothing.
 */
package com.braviro.amateur.modules.mine.ui.login;

import android.os.Bundle;

import com.braviro.common.autoapi.BundleBuilder;

/**
 * {@link LoginActivity} builder.
 *
 */
public class LoginActivityBuilder {

    private String returnType;

    public static LoginActivityBuilder create() {
        return new LoginActivityBuilder();
    }

    /**
     * Set {@link LoginActivity#returnType}.
     */
    public LoginActivityBuilder setReturnType(String returnType) {
        this.returnType = returnType;
        return this;
    }

    /**
     * Build a {@link android.os.Bundle Bundle} for activity.
     */
    public Bundle build() {
        BundleBuilder builder = BundleBuilder.create();
        builder.put("returnsType", this.returnType);
        return builder.build();
    }
}
