package com.alrilio.myfaceui.utils;

import com.alrilio.myfaceui.exception.FaceException;

/**
 * Turns a service answer into its model.
 */
public interface Parser<T> {
    T parse(String json) throws FaceException;
}
