package com.braviro.common.aopapi.permission.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that runs only once the app holds the permissions; PermissionAspect asks for the
 * missing ones first.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RePermission {
    String[] value();

    /**
     * Shown when the user refuses.
     */
    String deniedMessage() default "";
}
