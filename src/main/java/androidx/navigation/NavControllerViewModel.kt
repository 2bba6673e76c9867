/*
 * Keeps one ViewModelStore per string key inside a ViewModel, so the stores live as long as it
 * does. Clearing it clears every store, and its text form lists the keys in insertion order.
 */
package androidx.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

class NavControllerViewModel : ViewModel() {

    @JvmField
    val viewModelStores = LinkedHashMap<String, ViewModelStore>()

    public override fun onCleared() {
        // Each store is cleared before the map is emptied, so the ViewModels it holds are cleared
        // rather than just dropped.
        for (viewModelStore in viewModelStores.values) {
            viewModelStore.clear()
        }
        viewModelStores.clear()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("NavControllerViewModel{")
        sb.append(kotlin.text.u.a(System.identityHashCode(this)))
        sb.append("}")
        sb.append(" ViewModelStores (")
        // With keys a then b, the text ends in " ViewModelStores (a, b)".
        val viewModelStoreIterator = viewModelStores.keys.iterator()
        while (viewModelStoreIterator.hasNext()) {
            sb.append(viewModelStoreIterator.next())
            if (viewModelStoreIterator.hasNext()) {
                sb.append(", ")
            }
        }
        sb.append(')')
        return sb.toString()
    }
}
