/*
 * Checks how AdaptersState maps each item position to an adapter index. It uses stub adapters that
 * claim items by class and never inflate views.
 */
package app.spay

import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AdaptersStateTest {

    /**
     * The stub claims any item that is an instance of kind. Its inflater throws, so any attempt to
     * create a view would fail the test.
     */
    private class Rows(private val kind: Class<*>) : CardListAdapterBase({ _, _, _ -> error("not inflated") }) {
        override fun matches(item: Any) = kind.isInstance(item)
        override fun getItemId(item: Any) = item.hashCode()
        override fun bind(viewBinding: ViewBinding, item: Any) = Unit
    }

    @Test
    fun eachRowGoesToTheFirstAdapterTakingItsItem() {
        // "card" is a String and goes to adapter 0. The 5 is boxed as an Integer, which the Number
        // adapter at index 1 takes before the Int adapter at index 2. 'x' is a Char that no
        // adapter matches, so asking for its index is expected to throw.
        val state = AdaptersState(listOf(Rows(String::class.java), Rows(Number::class.java), Rows(Int::class.javaObjectType)), listOf("card", 5, 'x'))
        assertEquals(0, state.getAdapterIndex(0))
        assertEquals(1, state.getAdapterIndex(1))
        assertThrows(IllegalStateException::class.java) { state.getAdapterIndex(2) }
    }
}
