/*
 * One collector class serves four screens, and kind chooses how each emitted value is cast and
 * applied to owner. Kind 0 shows hints in a fragment's list, kind 1 runs a one-shot event that
 * opens a URI, kind 2 forwards a loading status to another collector, and any other kind loads a
 * URL into a web view. A mismatched owner or value throws ClassCastException.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateCollector(
    private val owner: Any,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val hints = value as List<*>
                val fragment = owner as HostFragment
                // A null binding throws MissingBindingException. Otherwise the helper view becomes
                // INVISIBLE (4) for an empty list, keeping its space, and VISIBLE (0) when the
                // list has items.
                val viewBinding = fragment.binding ?: throw MissingBindingException

                (viewBinding as ItemHintBinding).spaySlhRvHintHelper.visibility =
                    if (hints.isEmpty()) 4 else 0

                val adapter = fragment.hintsAdapter

                adapter.submitList(hints)
            }

            1 -> {
                val event = value as OneShotEvent
                val fragment = owner as HostFragment2

                @Suppress("UNCHECKED_CAST")
                event.runOnce(OpenUriAction(fragment) as (Any?) -> Unit)
            }

            2 -> {
                // This throws ClassCastException unless the selection's status is Loading.
                val state = (value as CardSelectionState).loadingStatus as Loading

                (owner as FlowCollector<Any?>).emit(state)
            }

            else -> {
                val url = value as String
                val fragment = owner as WebViewFragment
                // This fails the same way as kind 0 when the web fragment has no binding.
                val webViewBinding = fragment.binding ?: throw MissingBindingException

                (webViewBinding as WebBinding).webView.loadUrl(url)
            }
        }
    }
}
