/*
 * Click handler for the warehouse filter's bulk buttons, which writes either an all-unselected or
 * an all-selected store list into the view model's state flow. Each branch reads the current
 * FilterState, rebuilds the store list from copies of each store and replaces the id list. If the
 * call on the flow with the read value and the new state returns false, the branch repeats from a
 * fresh read. A missing stores payload still yields a Success resource holding an empty list.
 */
package com.dornedex.presentation.catalog.filters.warehouse;

import android.view.View;

import com.dornedex.data.model.Store;
import com.dornedex.data.model.base.Resource;
import com.dornedex.data.model.filters.FilterState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.t;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class WarehouseStoreClickListener implements View.OnClickListener {

    public final int kind;
    public final WarehouseFilterFragment fragment;

    public WarehouseStoreClickListener(int i, WarehouseFilterFragment warehouseFilterFragment) {
        this.kind = i;
        this.fragment = warehouseFilterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object stores;
        Object selectedIds;
        Object expected;
        FilterState currentState;
        WarehouseFilterFragment.Companion fragmentCompanion = WarehouseFilterFragment.Companion;
        WarehouseFilterFragment fragment = this.fragment;
        // A positive kind clears the selection, otherwise every store gets selected.
        if (this.kind > 0) {
            StateFlowImpl stateFlowImpl = fragment.getViewModel().stateFlow;
            // Each pass starts from a new read of the flow, so the copies are rebuilt from
            // whatever state is current when the loop retries.
            do {
                expected = stateFlowImpl.getValue();
                currentState = (FilterState) expected;
                Resource.Companion companion = Resource.Companion;
                Iterable<Store> iterable = currentState.stores.getData();
                // A stores resource with no data falls back to an empty list, so the new state
                // carries a Success resource with no stores, never a null list.
                if (iterable != null) {
                    // The list capacity comes from a helper called with the iterable and 10.
                    stores = new ArrayList(t.o(iterable, 10));
                    for (Store item : iterable) {
                        ((ArrayList) stores).add(Store.copy$default(item, 0L, false, 65535));
                    }
                } else {
                    stores = null;
                }
                if (stores == null) {
                    stores = EmptyList.INSTANCE;
                }
                companion.getClass();
            } while (!stateFlowImpl.g(expected, FilterState.copy$default(currentState, new Resource.Success<>(stores), EmptyList.INSTANCE, null, null, 12)));
        } else {
            StateFlowImpl stateFlowImpl2 = fragment.getViewModel().stateFlow;
            do {
                expected = stateFlowImpl2.getValue();
                currentState = (FilterState) expected;
                Iterable<Store> iterable2 = currentState.stores.getData();
                if (iterable2 != null) {
                    // Collects each store's id in order; for example, stores with ids 3 and 7 give
                    // [3, 7], which becomes the id list of the new state.
                    selectedIds = new ArrayList(t.o(iterable2, 10));
                    for (Store item2 : iterable2) {
                        ((ArrayList) selectedIds).add(Integer.valueOf(item2.storeId));
                    }
                } else {
                    selectedIds = null;
                }
                if (selectedIds == null) {
                    selectedIds = EmptyList.INSTANCE;
                }
                Resource.Companion companion2 = Resource.Companion;
                Iterable<Store> iterable3 = currentState.stores.getData();
                if (iterable3 != null) {
                    stores = new ArrayList(t.o(iterable3, 10));
                    // Each store is copied with true where the clearing branch passes false; the
                    // other copy arguments are the same in both branches.
                    for (Store item3 : iterable3) {
                        ((ArrayList) stores).add(Store.copy$default(item3, 0L, true, 65535));
                    }
                } else {
                    stores = null;
                }
                if (stores == null) {
                    stores = EmptyList.INSTANCE;
                }
                companion2.getClass();
            } while (!stateFlowImpl2.g(expected, FilterState.copy$default(currentState, new Resource.Success<>(stores), (List) selectedIds, null, null, 12)));
        }
    }
}
