/*
 * Supplies, on each invoke, a new DolyameObserver registered on the host activity's result
 * registry under the key "OrdersListFragment", whose callback reloads the fragment's list adapter.
 */
package com.dornedex.presentation.profile.orders.list;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.tinkoff.dolyame.sdk.DolyameObserver;

public final class DolyameObserverFactory implements Function0<DolyameObserver> {
    public final OrdersListFragment fragment;

    public DolyameObserverFactory(OrdersListFragment ordersListFragment) {
        fragment = ordersListFragment;
    }

    @Override
    public final DolyameObserver invoke() {
        Fragment host = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when invoke runs.
        DolyameObserver dolyameObserver = new DolyameObserver(host.requireActivity().getActivityResultRegistry(), "OrdersListFragment", result -> {
            // Whatever Dolyame answers, the list is loaded again to show the order's new state.
            fragment.getAdapter().refresh();
            return kotlin.Unit.INSTANCE;
        });
        return dolyameObserver;
    }
}
