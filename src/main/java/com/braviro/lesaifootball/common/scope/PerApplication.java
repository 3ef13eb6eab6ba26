/*
 * Dependency-injection scope annotation, kept at runtime so injection frameworks can read it.
 */
package com.braviro.lesaifootball.common.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApplication {
}
