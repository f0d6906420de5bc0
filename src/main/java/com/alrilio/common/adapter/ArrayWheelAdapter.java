/*
 * Feeds a wheel picker from a list. A CityBean item shows its name and any other item is returned
 * as is.
 */
package com.alrilio.common.adapter;

import com.alrilio.common.base.CityBean;
import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * Wheel items from a list; a CityBean shows its name.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<Object> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        // An index outside the list returns "" instead of throwing; index 5 of a 3-item list gives
        // "".
        if (index >= 0 && index < items.size()) {
            T item = items.get(index);
            return item instanceof CityBean ? ((CityBean) item).name : item;
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object o) {
        // Looks up the list's own items, not the names getItem returns for CityBean entries.
        return items.indexOf(o);
    }
}
