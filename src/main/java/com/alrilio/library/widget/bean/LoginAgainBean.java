/*
 * An empty event type; AccountManager posts one on EventBus after a successful logout.
 */
package com.alrilio.library.widget.bean;

public class LoginAgainBean {
}
