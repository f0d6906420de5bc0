// Stand-in for RongCloud IMLib's function types (the SDK is native and not served).
package io.rong.common.utils.function;

public interface Action0 {
    void call();
}
