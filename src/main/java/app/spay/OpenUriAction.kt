/*
 * Opens a URI by starting an ACTION_VIEW intent from the fragment's activity; requireActivity
 * throws when the fragment is detached.
 */
package app.spay

import android.content.Intent
import android.net.Uri

class OpenUriAction(val fragment: CardScreenStateHolder) : (Uri) -> Unit {

    override operator fun invoke(uri: Uri) {
        Intent(Intent.ACTION_VIEW, uri)
            .also { fragment.requireActivity().startActivity(it) }
    }
}
