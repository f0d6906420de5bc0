/*
 * Empty interface with no methods, serving only as a type.
 */
package com.alrilio.common.base;

public interface BasePresenter {
}
