// Stands for the wheel picker library's item source (com.contrarywind.adapter.WheelAdapter), which
// the registry does not serve: the count and the item the wheel shows.
package com.contrarywind.adapter;

public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);
}
