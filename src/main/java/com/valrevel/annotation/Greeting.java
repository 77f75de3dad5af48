/*
 * Marks a type with a greeting text; the annotation processor reads it to generate a greeting
 * class.
 */
package com.valrevel.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Greeting {
    String value();
}
