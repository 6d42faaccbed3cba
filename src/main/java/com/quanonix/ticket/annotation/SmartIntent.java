package com.quanonix.ticket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class of public fields that travels as Intent extras. Its companion class, named with
 * AnnotationConstants.SUFFIX_INTENT_BUILDER, writes and reads the extras.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SmartIntent {
}
