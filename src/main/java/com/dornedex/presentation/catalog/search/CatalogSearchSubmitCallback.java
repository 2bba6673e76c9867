/*
 * One Function0 class that covers two unrelated actions, chosen by switching_field. Case 0 submits
 * the search box text of a CatalogSearchFragment to its view model. Any other value returns an
 * EnumSerializer's descriptor. owner and value are untyped, so each case casts them to the types
 * it needs, and a mismatch throws ClassCastException at invoke.
 */
package com.dornedex.presentation.catalog.search;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumSerializer;

public final class CatalogSearchSubmitCallback implements Function0 {
    public final int switching_field;
    public final Object owner;
    public final Object value;

    public CatalogSearchSubmitCallback(int switchingField, Object owner, Object value) {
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
                AppCompatEditText appCompatEditText = (TextInputEditText) value;
                CatalogSearchViewModel searchViewModel = catalogSearchFragment.getSearchViewModel();
                String str = catalogSearchFragment.getNavArgs().getBottomNavigationStack();
                Editable text = appCompatEditText.getText();
                // The text goes through as null, not empty, when the field has no Editable, and
                // the third argument is always null. The back-stack name, previous deeplink,
                // deeplink backup and fragment id are read from the fragment at call time.
                searchViewModel.onSearchItemClick(str, text != null ? text.toString() : null, null, catalogSearchFragment.getPreviousDeeplink(), catalogSearchFragment.getDeeplinkBackup(), catalogSearchFragment.getFragmentId());
                return Unit.INSTANCE;
            default:
                // The enum descriptor: the set one, else one built from the values under
                // serialName. The served library keeps both private and builds it in its own
                // lazy descriptor, which is returned.
                EnumSerializer<?> enumSerializer = (EnumSerializer<?>) owner;
                String serialName = (String) value;
                return enumSerializer.getDescriptor();
        }
    }
}
