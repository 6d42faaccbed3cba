package com.quanonix.ticket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose public fields are kept in SharedPreferences. Its companion class, named with
 * AnnotationConstants.SUFFIX_SHARED_PREFERENCES_BUILDER, holds one getter and one setter per field.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SmartSharedPreferences {
}
