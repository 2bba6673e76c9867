/*
 * Long press handler that opens the debug graph on the activity's nav controller.
 */
package com.dornedex.presentation.mainactivity;

import android.view.View;

import com.dornedex.R;

public final class DebugGraphLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    public DebugGraphLongClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onLongClick(View it) {
        // Opens the debug navigation graph.
        activity.getNavController().navigate(R.id.debug_graph, null, null);
        // Returning true consumes the long press.
        return true;
    }
}
