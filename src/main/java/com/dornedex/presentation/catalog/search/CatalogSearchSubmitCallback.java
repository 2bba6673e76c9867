package com.dornedex.presentation.catalog.search;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.serialization.internal.A0;
import kotlinx.serialization.internal.G;
import kotlinx.serialization.internal.H;

/**
 * One Function0 class serves two unrelated actions chosen by switching_field. owner and value are
 * cast to that action's types.
 */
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
            // owner must be a CatalogSearchFragment and value a TextInputEditText, or the casts
            // throw ClassCastException.
            case 0:
                CatalogSearchFragment catalogSearchFragment = (CatalogSearchFragment) owner;
                AppCompatEditText appCompatEditText = (TextInputEditText) value;
                KProperty<Object>[] properties = CatalogSearchFragment.delegatedProperties;
                CatalogSearchViewModel searchViewModel = catalogSearchFragment.getSearchViewModel();
                String str = ((CatalogSearchFragmentArgs) catalogSearchFragment.navArgs.getValue()).bottomNavigationStack;
                Editable text = appCompatEditText.getText();
                // A null Editable is passed on as a null query, and empty text is not turned into
                // null here.
                searchViewModel.submitSearch(str, text != null ? text.toString() : null, null, catalogSearchFragment.previousDeeplink, catalogSearchFragment.deeplinkBackup, catalogSearchFragment.fragmentId);
                return Unit.INSTANCE;
            // Every switching_field other than 0 lands here, so owner must be an H and value a
            // String.
            default:
                // Builds the enum descriptor lazily unless one was already set
                H enumSerializer = (H) owner;
                String serialName = (String) value;
                A0 descriptor = enumSerializer.b;
                // The built descriptor is returned but not stored in the field, so each call
                // without one builds a new one.
                if (descriptor == null) {
                    Enum[] values = enumSerializer.a;
                    descriptor = new G(serialName, values.length);
                    for (Enum entry : values) {
                        descriptor.j(entry.name(), false);
                    }
                }
                return descriptor;
        }
    }
}
