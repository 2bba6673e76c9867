// Stands for the wheel picker library's selection callback (com.contrarywind.listener), which the
// registry does not serve.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
