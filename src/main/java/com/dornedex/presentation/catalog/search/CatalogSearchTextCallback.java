/*
 * Function0 with two actions selected by switching_field. Case 0 pushes the current text of the
 * search form's input into CatalogSearchViewModel.updateQuery. Any other value delegates to
 * Http2Connection.ReaderRunnable.b with the connection and stream held in owner and value.
 */
package com.dornedex.presentation.catalog.search;

import android.text.Editable;

import com.dornedex.databinding.CoordinatorFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

public final class CatalogSearchTextCallback implements Function0 {
    public final int switching_field;
    public final Object owner;
    public final Object value;

    public CatalogSearchTextCallback(int switchingField, Object owner, Object value) {
        this.switching_field = switchingField;
        this.owner = owner;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int switchingField = this.switching_field;
        Object value = this.value;
        Object owner = this.owner;
        switch (switchingField) {
            case 0:
                CatalogSearchFragment catalogSearchFragment = (CatalogSearchFragment) owner;
                CoordinatorFormBinding coordinatorFormBinding = (CoordinatorFormBinding) value;
                KProperty<Object>[] properties = CatalogSearchFragment.delegatedProperties;
                CatalogSearchViewModel searchViewModel = catalogSearchFragment.getSearchViewModel();
                Editable text = coordinatorFormBinding.input.getText();
                String query = text != null ? text.toString() : null;
                // updateQuery always gets a non-null string, because a null Editable maps to "".
                if (query == null) {
                    query = "";
                }
                searchViewModel.updateQuery(query);
                return Unit.INSTANCE;
            default:
                // This branch returns whatever that method returns, not Unit.
                return Http2Connection.ReaderRunnable.b((Http2Connection) owner, (Http2Stream) value);
        }
    }
}
