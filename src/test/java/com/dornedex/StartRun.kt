package com.dornedex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.stubs.StoreApiServer
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start as a user starts the app: the manifest's Application and launcher activity against the
 * stand-in store API. Each screen reached is saved as target/start/NN-Screen.png and printed.
 * `mvn -B -o test -Dtest=StartRun` is the README's start command; `-Dstart.seconds=n` waits longer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    private val server = StoreApiServer.start(0)

    @Before
    fun pointAtServer() {
        System.setProperty("dornedex.api.url", server.baseUrl())
        System.setProperty("dornedex.tracking.url", server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun startReachesDashboardWithServedContent() {
        val context = RuntimeEnvironment.getApplication()
        UserRun.startProviders()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // -Dstart.link=<deep or app link> starts the app with that link; -Dstart.tab=CATEGORIES (a
        // BottomNavigationStack name) opens that tab once the dashboard is served.
        val link = System.getProperty("start.link")?.also { launch.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        val tab = System.getProperty("start.tab")
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()

        val screens = mutableListOf<String>()
        val out = File("target/start").apply { mkdirs() }
        val deadline = System.currentTimeMillis() + 1000L * (System.getProperty("start.seconds") ?: "20").toLong()
        var polls = 0
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            val screen = currentScreen(activity)
            if (screen != null && screen != screens.lastOrNull()) { screens += screen; polls = 0 }
            // A screen's picture is taken when it shows and again each second while it stays, so the
            // last one holds the content served after its first frame.
            if (screen != null && screen == screens.last() && polls++ % 5 == 0) {
                save(activity, File(out, "%02d-%s.png".format(screens.size, screen)))
            }
            if (screen == "DashboardFragment" && served(activity.window.decorView)) {
                if (link == null && tab == null) break
                if (tab != null && screens.size < 3) (activity as MainActivity).binding.bottomNavigationView.apply {
                    selectedItemId = menu.getItem(BottomNavigationStack.valueOf(tab).ordinal).itemId
                }
            }
        }
        println("Screens reached: " + screens.joinToString(" -> "))
        if (link != null || tab != null) return
        assertTrue(screens.toString(), screens.lastOrNull() == "DashboardFragment")
        assertTrue("dashboard without served content", served(activity.window.decorView))
        // The served pictures load after the lists: give them a moment before the last picture.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        save(activity, File(out, "%02d-%s.png".format(screens.size, screens.last())))
        assertTrue(server.modelWarnings().toString(), server.modelWarnings().isEmpty())
    }

    private fun currentScreen(activity: Activity): String? {
        val host = (activity as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<NavHostFragment>().firstOrNull() ?: return null
        return host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName
    }

    // Served content: a list on screen whose adapter holds items from the stand-in API.
    private fun served(view: View): Boolean = when {
        view is RecyclerView && view.isShown && (view.adapter?.itemCount ?: 0) > 0 -> true
        view is ViewGroup -> (0 until view.childCount).any { served(view.getChildAt(it)) }
        else -> false
    }

    private fun save(activity: Activity, file: File) {
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        // Dialogs and sheets over the activity, each in a window of its own.
        @Suppress("UNCHECKED_CAST")
        (WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<View>)
            .filter { it !== decor && it.isAttachedToWindow && it.visibility == View.VISIBLE }.forEach { root ->
                val at = IntArray(2).also(root::getLocationOnScreen)
                canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); root.draw(canvas); canvas.restore()
            }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
