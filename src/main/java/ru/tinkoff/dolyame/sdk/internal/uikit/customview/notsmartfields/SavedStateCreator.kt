/*
 * Rebuilds StateSavedState objects from a parcel. The one-argument form passes a null class loader
 * on to the state's readSparseArray call, and newArray returns an array of nulls.
 */
package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.os.Parcel
import android.os.Parcelable

internal class SavedStateCreator : Parcelable.ClassLoaderCreator<StateSavedState> {

    override fun createFromParcel(source: Parcel): StateSavedState {
        return StateSavedState(source, null)
    }

    override fun createFromParcel(source: Parcel, classLoader: ClassLoader?): StateSavedState {
        return StateSavedState(source, classLoader)
    }

    override fun newArray(size: Int): Array<StateSavedState?> {
        return arrayOfNulls(size)
    }
}
