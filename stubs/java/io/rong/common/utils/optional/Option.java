// Stand-in for RongCloud IMLib's Option (the SDK is native and not served): a value that may be absent.
package io.rong.common.utils.optional;

import io.rong.common.utils.function.Action0;
import io.rong.common.utils.function.Action1;
import io.rong.common.utils.function.Func0;
import io.rong.common.utils.function.Func1;

public final class Option<T> {
    private final T value;

    private Option(T value) {
        this.value = value;
    }

    public static <T> Option<T> ofObj(T value) {
        return new Option<>(value);
    }

    public Option<T> ifSome(Action1<T> action) {
        if (value != null) action.call(value);
        return this;
    }

    public Option<T> ifNone(Action0 action) {
        if (value == null) action.call();
        return this;
    }

    public <R> Option<R> map(Func1<T, R> func) {
        return new Option<>(value == null ? null : func.call(value));
    }

    public T orDefault(Func0<T> func) {
        return value != null ? value : func.call();
    }
}
