package com.quanonix.ticket.common.callbackDiscreteness;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that InjectMethodService calls when the handler gets one of the listed messages.
 * With needReturnObj "true" the message's object is passed as the last argument; the values of
 * the named fields come first.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface InjectMethodMessage {
    InjectOrderMessage[] invokeMethodMessage();

    String[] fields() default {};

    String needReturnObj() default "false";
}
