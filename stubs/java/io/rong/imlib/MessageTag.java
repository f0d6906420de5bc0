// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): marks a MessageContent class with its object name and storage flag.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * flag: NONE (0) = neither stored nor counted, ISPERSISTED (1) = stored in local history,
 * ISCOUNTED (3) = stored and raises the unread count, STATUS (16) = delivered only, never stored.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;
    int STATUS = 16;

    String value();

    int flag() default NONE;
}
