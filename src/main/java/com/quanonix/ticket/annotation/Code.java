package com.quanonix.ticket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes how a field is written out in generated code. For a generic type, genericTypes holds
 * a pattern ("$T<$T>") followed by the raw type and its type arguments. get and set, when given,
 * are the Intent calls that read and write the field (%1$s the key, %2$s the value).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Code {
    boolean isGeneric() default false;

    String[] genericTypes() default {};

    String get() default "";

    String set() default "";
}
