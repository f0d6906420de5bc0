// Stand-in for contrarywind WheelView (outside code not served here): what a wheel reads its items from.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
