/*
 * Marks a method, kept at runtime so reflection can read it, with a client class given by
 * coreClientClass, which accepts any class.
 */
package com.torsafen.framework.coremanager;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(value = ElementType.METHOD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface CoreEvent {
    Class<?> coreClientClass();
}
