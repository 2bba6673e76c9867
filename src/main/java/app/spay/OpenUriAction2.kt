/*
 * Opens a URI with an ACTION_VIEW intent started from the fragment's activity.
 */
package app.spay

import android.content.Intent
import android.net.Uri

class OpenUriAction2(private val fragment: HostFragment) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        fragment.requireActivity().startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
