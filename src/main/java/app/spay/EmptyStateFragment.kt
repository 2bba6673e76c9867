/*
 * Supplies the empty-state screen by inflating its layout and returning the FrameLayout root as
 * the fragment's view.
 */
package app.spay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dornedex.R

internal class EmptyStateFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a null parent, the layout_* attributes on the layout's root are not applied, and
        // container is not used.
        val view = layoutInflater.inflate(R.layout.spay_layout_empty, null, false)
            ?: throw NullPointerException("rootView")
        val layout = view as FrameLayout
        EmptyLayoutBinding(layout, 0)
        return layout
    }
}
