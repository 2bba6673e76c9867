/*
 * Returns a result for one argument by the case number a fixed at construction, so one Function1
 * class stands in for several lambdas: an entry id, a logged result code, a toggled filter list,
 * an edit field's text or a context element as a dispatcher.
 */
package androidx.navigation.compose

import android.widget.EditText
import androidx.navigation.NavBackStackEntry
import com.dornedex.data.model.filters.Filter
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class A(@JvmField val a: Int) : Function1<Any?, Any?> // invoke handled by selector
{
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> (p1 as NavBackStackEntry).id
            1 -> {
                // A non-Int argument throws ClassCastException; otherwise only Unit comes back.
                p1 as Int
                Unit
            }
            2 -> {
                val resultCode = p1 as Int
                Timber.d("SUCCESS_APP_REVIEW_TASK_HUAWEI resultCode = $resultCode")
                Unit
            }
            3 -> {
                val item = p1 as Filter.FilterList
                // selects every property when none is selected, otherwise clears them all
                val newProperties = item.list.map { property ->
                    property.copy(isSelected = item.counter <= 0)
                }

                // With three properties, a counter of 0 becomes 3 and a counter of 2 becomes 0; an
                // empty list gives 0 either way.
                val selectedCount = newProperties.count { it.isSelected }

                item.copy(counter = selectedCount, list = newProperties)
            }
            4 -> {
                val editText = p1 as EditText

                editText.text.toString()
            }
            else -> {
                val element = p1 as CoroutineContext.Element

                // Gives null instead of throwing when the element is not a CoroutineDispatcher.
                element as? CoroutineDispatcher
            }
        }
    }
}
