/*
 * Builds filter lists from the given selection flags, invokes A(3) on each one, and checks the
 * selection flags and the counter of the list that comes back.
 */
package androidx.navigation.compose

import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterProperty
import com.dornedex.data.model.filters.FilterType
import org.junit.Assert.assertEquals
import org.junit.Test

class SubFilterResetTest {
    /**
     * Uses the first FilterType and the given counter, and adds one property per flag in order,
     * with ids c0, c1 and so on and values v0, v1 and so on.
     */
    private fun list(counter: Int, vararg selected: Boolean) = Filter.FilterList(
        FilterType.values().first(), counter, "Colour", "color", true,
        selected.mapIndexed { i, s -> FilterProperty("c$i", "v$i", null, s) }
    )

    @Test
    fun noneSelectedSelectsEveryProperty() {
        // With none of the three properties selected, all three are expected to be selected and
        // the counter to be 3.
        val result = A(3).invoke(list(0, false, false, false)) as Filter.FilterList
        assertEquals(listOf(true, true, true), result.list.map { it.isSelected })
        assertEquals(3, result.counter)
    }

    @Test
    fun someSelectedClearsThemAll() {
        // With one of two properties selected, both are expected to be cleared and the counter to
        // be 0.
        val result = A(3).invoke(list(1, true, false)) as Filter.FilterList
        assertEquals(listOf(false, false), result.list.map { it.isSelected })
        assertEquals(0, result.counter)
    }
}
