@file:JvmName("B")

package androidx.navigation

import java.util.ArrayList

/** Returns a list of required argument keys which are not present in the arguments. */
fun Map<String, z?>.a(
    isArgumentMissing: (String) -> Boolean
): ArrayList<String> {
    // Keeps entries whose b and c are both false; a null value throws NullPointerException here.
    return filter { !it.value?.b!! && !it.value!!.c }
        .keys
        .filterTo(ArrayList()) { isArgumentMissing(it) }
}
