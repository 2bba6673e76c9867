/*
 * Saved view state that adds a sparse array of child states on top of the superclass state; the
 * Parcelable constructor wraps the super state when saving.
 */
package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

internal class StateSavedState : View.BaseSavedState {

    var viewStates: SparseArray<Any>? = null

    constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel) {
        viewStates = parcel.readSparseArray(loader)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // The array is written after the superclass state, in the same order the parcel
        // constructor reads it back.
        out.writeSparseArray(viewStates as SparseArray<Any>)
    }

    constructor(parcelable: Parcelable) : super(parcelable)

    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<StateSavedState> = SavedStateCreator()
    }
}
