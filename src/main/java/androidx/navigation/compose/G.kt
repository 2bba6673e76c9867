/*
 * Serves two unrelated cases through one four-capture Function1 class. Case 0 picks an o
 * transition for the destination held in the transition state, taking the first non-null result
 * from providers met while walking that destination's entries, else a captured fallback. The other
 * case records a heartbeat date for a user agent in mutable preferences, keeps a stored count,
 * evicts the smallest stored date when the count would reach 30, and returns null.
 */
package androidx.navigation.compose

import androidx.compose.animation.g
import androidx.compose.animation.o
import androidx.compose.runtime.Z
import androidx.datastore.preferences.core.MutablePreferences
import androidx.navigation.D
import androidx.navigation.b0
import java.util.HashSet

class G(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val a: Int
) : Function1<Any?, Any?> // invoke handled by selector
{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {

                val composeNavEngine = b as ComposeNavigator
                val defaultProvider = c as Function1<Any?, Any?>
                val popExitProvider = d as Function1<Any?, Any?>
                val transitionVisible = e as Z<*>
                val transitionState = p1 as g<*>
                val destination = (transitionState.a() as D).b as ComposeNavigator.Destination

                // Either flag being true selects the i providers with defaultProvider as fallback;
                // both false selects the h providers with popExitProvider. The walk over the
                // destination's entries is the same in both branches.
                if ((composeNavEngine.c.value as Boolean) || (transitionVisible.value as Boolean))
                {
                    for (entry in b0.a_2.b(destination))
                    {
                        // Entries that are not ComposeNavigator.Destination, or whose provider is
                        // null, are skipped, so the first entry whose provider returns non-null
                        // wins.
                        val provider = (entry as? ComposeNavigator.Destination)?.i ?: continue

                        val transition = (provider as Function1<Any?, Any?>).invoke(transitionState) as o?
                        if (transition != null) return transition
                    }
                    return defaultProvider.invoke(transitionState) as o

                } else {

                    for (entry in b0.a_2.b(destination))
                    {
                        val provider = (entry as? ComposeNavigator.Destination)?.h ?: continue

                        val transition = (provider as Function1<Any?, Any?>).invoke(transitionState) as o?
                        if (transition != null) return transition
                    }
                    return popExitProvider.invoke(transitionState) as o

                }

            }
            else -> {

                val storage = b as com.google.firebase.heartbeatinfo.i
                val dateString = c as String
                val userAgent = d as String
                val userAgentKey = e as androidx.datastore.preferences.core.d.a_2<Set<String>>
                val preferences = p1 as MutablePreferences

                // Key d holds the date this case last wrote at the end of the else branch; a match
                // means the date was counted before, so the count is left alone.
                if ((com.google.firebase.datastorage.b_2.a(
                        preferences, com.google.firebase.heartbeatinfo.i.d, ""
                    ) as String) == dateString
                ) {
                    // the date is already stored; move it to this user agent if another one holds it
                    val storedKey = storage.c(preferences, dateString)
                    // When no stored key holds the date, or this user agent already does, nothing
                    // changes.
                    if (storedKey != null && storedKey.a != userAgent) {
                        synchronized(storage) {
                            storage.d(preferences, dateString)
                            // A new set is built from the stored one, extended and written back
                            // whole under this user agent's key.
                            val dates = HashSet<String>(
                                com.google.firebase.datastorage.b_2.a(
                                    preferences, userAgentKey, HashSet<String>()
                                ) as Collection<String>
                            )
                            dates.add(dateString)
                            preferences.f(userAgentKey, dates)
                        }
                    }
                } else {
                    val countKey = com.google.firebase.heartbeatinfo.i.c
                    var count = com.google.firebase.datastorage.b_2.a(preferences, countKey, 0L) as Long
                    // Eviction runs only when the count is exactly 29: the re-read 29 drops to 28
                    // after one date is removed, and the final write makes it 29 again, so the
                    // stored count does not reach 30 on this path.
                    if (count + 1L == 30L) {
                        synchronized(storage) {
                            val currentCount = com.google.firebase.datastorage.b_2.a(preferences, countKey, 0L) as Long
                            // drops the oldest stored date to stay below the limit
                            var oldestKeyName = ""
                            var oldestDates: Set<String> = HashSet()
                            var oldestDate: String? = null
                            for ((key, value) in preferences.a()) {
                                if (value is Set<*>) {
                                    for (date in value as Set<String>) {
                                        // Dates compare as strings across every Set-valued
                                        // preference, so with sets {"b", "c"} and {"a"} the date
                                        // "a" is removed from the second set.
                                        if (oldestDate == null || oldestDate > date) {
                                            oldestKeyName = (key as androidx.datastore.preferences.core.d.a_2<*>).a
                                            oldestDate = date
                                            oldestDates = value
                                        }
                                    }
                                }
                            }
                            val remaining = HashSet<String?>(oldestDates)
                            remaining.remove(oldestDate)
                            val oldestKey = androidx.datastore.preferences.core.f.b(oldestKeyName)
                            preferences.f(oldestKey, remaining as Set<String>)
                            count = currentCount - 1L
                            preferences.e(com.google.firebase.heartbeatinfo.i.c, count)
                        }
                    }
                    val dates = HashSet<String>(
                        com.google.firebase.datastorage.b_2.a(
                            preferences, userAgentKey, HashSet<String>()
                        ) as Collection<String>
                    )
                    dates.add(dateString)
                    preferences.f(userAgentKey, dates)
                    // The count and the last date are written after the date is added, which lets
                    // the first branch recognise this date on a later call.
                    preferences.e(com.google.firebase.heartbeatinfo.i.c, count + 1L)
                    preferences.e(com.google.firebase.heartbeatinfo.i.d, dateString)
                }
                return null

            }
        }


    }

}
