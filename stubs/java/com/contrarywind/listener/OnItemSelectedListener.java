// Stand-in for contrarywind WheelView (outside code not served here): told the index a wheel settles on after the user moves it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
