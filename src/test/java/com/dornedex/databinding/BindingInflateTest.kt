/*
 * Inflates the app's layouts with a themed context and checks that their generated view bindings
 * bind to them, throw on a wrong layout and let ReadMoreTextView cut and expand its text. Every
 * inflate passes a FrameLayout as parent with attachToRoot false, so each view gets layout params
 * but stays detached. The ReadMoreTextView test measures and lays out the view by hand, because it
 * is never attached to a window.
 */
package com.dornedex.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.presentation.views.Ellipsizer
import com.dornedex.presentation.views.ReadMoreTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    /**
     * The app's theme lets theme attributes in the layouts resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_12storeez)
    private val inflater = LayoutInflater.from(context)
    private val parent = FrameLayout(context)

    @Test
    fun layoutsInflateAndBindThroughTheirBindings() {
        // Each layout is paired with a binding whose class name does not follow the layout's file
        // name, so each pair is named here by hand.
        val bindings: List<Pair<Int, (View) -> ViewBinding>> = listOf(
            R.layout.item_city to TitleSubtitleBinding::bind,
            R.layout.item_checkbox_with_text to SortOptionBinding::bind,
            R.layout.item_store to StoreItemBinding::bind,
            R.layout.item_product_store to ListButtonsBinding::bind,
            R.layout.item_checkbox_with_text_multiply to ColorSelectItemBinding::bind,
            R.layout.item_filter_chip to ChipBinding::bind,
            R.layout.item_product_care_video to VideoPlayerBinding::bind,
            R.layout.item_size_table_column to ListPairBinding::bind,
            R.layout.product_detail to ProductDetailBinding::bind,
            R.layout.many_input_form to ManyInputFormBinding::bind,
            R.layout.item_notification to ItemNotificationBinding::bind,
            R.layout.fragment_bottom_conditions to FragmentBottomConditionsBinding::bind,
            R.layout.item_about to ItemAboutBinding::bind,
            R.layout.fragment_about to FragmentAboutBinding::bind,
            R.layout.fragment_shopping_cart to FragmentShoppingCartBinding::bind,
            R.layout.arrow_text to ArrowTextBinding::bind,
            R.layout.code_entry to CodeEntryBinding::bind,
            R.layout.item_landing_slider to PagerIndicatorBinding::bind,
            R.layout.view_advanced_snackbar to SnackbarBinding::bind,
            R.layout.phone_form to PhoneFormBinding::bind,
            R.layout.wheel_picker to WheelPickerBinding::bind,
            R.layout.fragment_bottom_collaboration to FragmentBottomCollaborationBinding::bind,
            R.layout.item_shopping_cart_order to ItemShoppingCartOrderBinding::bind,
            R.layout.fragment_enter_code to FragmentEnterCodeBinding::bind,
        )
        for ((layout, bind) in bindings) {
            val view = inflater.inflate(layout, parent, false)
            // bind must return a binding whose root is the very view passed in.
            assertSame(view, bind(view).root)
        }
    }

    @Test
    fun aViewBindingInflatesIntoItsOwnView() {
        val view = ConstraintLayout(context)
        // This inflate takes a parent and no attach flag. The root is the parent itself, and the
        // layout's views become its children.
        val binding = ViewListButtonBinding.inflate(inflater, view)
        assertSame(view, binding.root)
        assertSame(view, binding.textViewHint.parent)
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val error = assertThrows(NullPointerException::class.java) {
            // item_city lacks views that StoreItemBinding needs, and the first one it looks for
            // and misses is textViewAddress.
            StoreItemBinding.bind(inflater.inflate(R.layout.item_city, parent, false))
        }
        assertTrue(error.message!!.endsWith("id/textViewAddress"))
    }

    @Test
    fun readMoreFormBindsAndAClickExpandsTheCutText() {
        val view = ReadMoreFormBinding.bind(inflater.inflate(R.layout.read_more_form, parent, false)).readMoreTextView
        // Ten lines joined by newlines, with no newline at the end.
        val full = "строка\n".repeat(10).trimEnd()
        view.text = full
        // A width of exactly 300 px; a spec of 0 is UNSPECIFIED, so the height is left free.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), 0)
        view.layout(0, 0, 300, view.measuredHeight)
        Ellipsizer(view).run() // what the view posts after layout once attached
        // The ellipsizer cut the text, so it is now shorter than the ten lines.
        assertTrue(view.text.length < full.length)

        // The click handler is called directly on the view; afterwards the full text leads, and
        // anything appended after it is allowed.
        ReadMoreTextView.onReadMoreClick(view)
        assertEquals(ReadMoreTextView.State.EXPANDED, view.state)
        assertTrue(view.text.startsWith(full))
    }
}
