/*
 * Empty interface used as the upper bound for BasePresenterImpl's view type.
 */
package com.alrilio.common.base;

public interface BaseView {

}
