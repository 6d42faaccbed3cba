package com.quanonix.ticket.common.callbackDiscreteness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One handler message a method answers: the message's what value and the method's place among
 * the methods answering it (lower runs first).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface InjectOrderMessage {
    int handlerWhat();

    int sequence() default 0;
}
