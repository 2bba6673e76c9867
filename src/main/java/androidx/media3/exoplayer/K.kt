/*
 * Pairs one object b with an int a and implements tab labeling, listener dispatch, enum
 * conversion, failure forwarding, scope updates, menu handling, a throwing constructor and data
 * forwarding. Each override casts b to the type it needs. Only invoke reads a, which picks one of
 * three branches, and the other overrides ignore it. The secondary constructor drops its first
 * argument and keeps the object and the int.
 */
package androidx.media3.exoplayer

import android.net.Uri
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavDeepLinkRequest

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.gson.JsonIOException
import com.dornedex.R
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.categories.CatalogCategoriesFragment
import com.dornedex.presentation.catalog.categories.CatalogCategoriesViewModel
import com.dornedex.presentation.profile.stores.StoresFragment

import io.sentry.Y0
import io.sentry.e1
import io.sentry.f1

import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt

import ru.evtatia.sdk.auth.api.EnumRetrofitConverterFactory

class K(
    @JvmField val b: Any,
    @JvmField val a: Int
): androidx.media3.common.util.o.a_2<Any?>,
    androidx.media3.container.i.b_2,
    OnFailureListener,
    com.google.gson.internal.f<Any?>,
    Toolbar.h,
    com.google.android.material.tabs.e.b_2,
    f1,
    e1.a_2,
    retrofit2.h<Any?, Any?>
{
    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2,
        that: Any,
        switch: Int
    ) : this(that, switch)

    /**
     * Position 0 gets the list label and position 1 gets the map label, while any other position
     * leaves the tab text unset.
     */
    override fun c(tab: TabLayout.f, position: Int) {
        val that = b as StoresFragment

        when (position) {
            0 -> {
                tab.a(that.getString(R.string.list))
            }

            1 -> {
                tab.a(that.getString(R.string.on_the_map))
            }
        }
    }

    override fun invoke(listener: Any?) {
        // A value of 0 reads S from the outer object of b. A value of 1 passes b itself. Every
        // other value, including negatives, treats b as a C and passes it to the listener's a.
        when (a) {
            0 -> {
                val that = b as O.a_2

                (listener as androidx.media3.common.t.c).z(that.`this$0`.S)
            }

            1 -> {
                val that = b as g

                (listener as androidx.media3.exoplayer.analytics.b_2).b(that)
            }

            else -> {
                val that = b as androidx.media3.common.C

                (listener as androidx.media3.exoplayer.analytics.b_2).a(that)
                that.a
            }
        }
    }

    override fun convert(value: Any?): Any? {
        return EnumRetrofitConverterFactory.a(b as EnumRetrofitConverterFactory, value as Enum<*>)
    }

    override fun onFailure(e: Exception) {
        RemoteConfigManager.a(b as RemoteConfigManager, e)
    }

    override fun a(scope: Y0) {
        val that = b as io.sentry.P

        // A fresh Y0 is set on that through L on every call.
        that.L(Y0())
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val that = b as CatalogCategoriesFragment

        // Only the search item is handled: it records the search click, builds a search deep link
        // from the template with "CATEGORIES" and an empty string, and navigates to it.
        if (item.itemId == R.id.menu_task_search) {
            val viewModel: CatalogCategoriesViewModel = that.viewModel

            viewModel.searchEvents.onSearchClick()

            val router = viewModel.router
            val deepLink = router.resources.getString(
                R.string.deep_link_template_search,
                "CATEGORIES",
                ""
            )

            val request = NavDeepLinkRequest(Uri.parse(deepLink), null, null)

            viewModel.navigate(NavigationCommand.DeepLinkCommand(request, null))

            return true
        }

        // False tells the toolbar that items other than search were not handled here.
        return false
    }

    /**
     * Never returns normally: every call throws a JsonIOException whose message is the string held
     * in b.
     */
    override fun e(): Any? {
        val that = b as String

        throw JsonIOException(that)
    }

    override fun f(sourceIndex: Long, data: androidx.media3.common.util.w) {
        val that = b as androidx.media3.extractor.ts.G

        androidx.media3.extractor.f.b(sourceIndex, data, that.b)
    }

    override fun j(scope: io.sentry.P) {
        val ref = b as Ref.ObjectRef<String?>

        val screen = scope.u()
        // The ref is overwritten on each call, holding StringsKt.Y applied to u() with '.' and u()
        // itself as arguments, or null when u() is null.
        ref.element = if (screen != null) StringsKt.Y('.', screen, screen) else null
    }
}
