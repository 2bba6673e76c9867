package ru.evtatia.sdk.auth.api.migration.softMigration

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The sign-in SDK's account migration screen as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app opens it): what its clicks do is not known, so they do nothing.
 */
abstract class SoftMigrationFragment : Fragment() {
    companion object {
        @JvmStatic
        fun b(fragment: SoftMigrationFragment, view: View?) = Unit
    }
}
