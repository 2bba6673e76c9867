package com.dornedex

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.presentation.views.StateViewFlipper
import com.dornedex.stubs.StoreApiServer
import com.google.android.datatransport.runtime.TransportRuntime
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * A user's run for tests: the launcher activity from the launch intent (or with a link) against the
 * stand-in store API, then only taps at the centre of views that show, typing, the bottom tabs and back.
 * A tap goes through the window's own touch dispatch, so a view covered by another is not reached.
 * Tests that use it run with `@Config(qualifiers = "w360dp-h640dp-xxhdpi")` (the walk from the start: h740dp) and native graphics.
 */
class UserRun private constructor(val server: StoreApiServer, val activity: MainActivity) {

    companion object {
        /**
         * Starts the server and the app. [user] (e-mail, password from the seed's users.json) is a user who
         * signed in on an earlier run: the app starts with the tokens that sign-in saved. [intent] is one the
         * system hands the app instead of the launch intent (a tapped notification's). [tracking] is the
         * tracking host's base URL (`dornedex.tracking.url`), by default the same stand-in's.
         * Frames come at their vsync as the clock moves, as on a device, for the whole run: Robolectric's
         * Choreographer is paused (else each frame moves the clock on one frame delay and runs at once, and
         * a wait that meets a running animation moves the clock on to that animation's end).
         */
        fun start(link: String? = null, user: Pair<String, String>? = null, intent: Intent? = null, tracking: String? = null): UserRun {
            ShadowChoreographer.setPaused(true)
            val server = StoreApiServer.start(0)
            System.setProperty("dornedex.api.url", server.baseUrl())
            System.setProperty("dornedex.tracking.url", tracking ?: server.baseUrl())
            val context = RuntimeEnvironment.getApplication()
            // As in a new process, Firebase's transport runtime (a static) starts over with this app: one kept
            // from an earlier test would write to that test's database.
            TransportRuntime::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            startProviders()
            if (user != null) {
                val app = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
                runBlocking {
                    val tokens = app.authRepository.get().signIn(user.first, user.second)!!
                    app.sessionStorageImpl.get().saveTokens(tokens.accessToken)
                }
            }
            val launch = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            // A link opens in a task of its own, as NavController restarts the activity with it: with
            // only NEW_TASK the first activity would hand the link on and finish.
            if (link != null) launch.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            return UserRun(server, activity).apply {
                if (link == null && intent == null) await<String>("dashboard") { screen().takeIf { it == "DashboardFragment" } }
            }
        }

        /**
         * The manifest's content providers of the app's own process, which the device starts with the
         * process, higher initOrder first (Robolectric starts none).
         */
        fun startProviders() {
            val context = RuntimeEnvironment.getApplication()
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
                .filter { it.processName == context.packageName }.sortedByDescending { it.initOrder }.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        }

        /** Waits, running the main looper, until [block] gives a value; fails naming [what] after 40 s. */
        fun <T> await(what: String, block: () -> T?): T {
            val deadline = System.currentTimeMillis() + 40_000
            while (true) {
                block()?.let { return it }
                check(System.currentTimeMillis() < deadline) { "no $what" }
                idle(100)
                Thread.sleep(20)
            }
        }

        /**
         * Runs the main looper for [ms] of the clock. The clock moves on from frame to frame, as a device's
         * display gives one at each vsync asked for: an animation runs as long as it lasts, and no longer.
         */
        fun idle(ms: Long = 0) {
            val end = SystemClock.uptimeMillis() + ms
            do {
                val now = SystemClock.uptimeMillis()
                val next = nextFrame().takeIf { it > now }?.coerceAtMost(end) ?: end
                shadowOf(Looper.getMainLooper()).idleFor(next - now, TimeUnit.MILLISECONDS)
            } while (SystemClock.uptimeMillis() < end)
        }

        /** The clock's time (ms, rounded up) of the frame asked for, or 0 if none is. */
        private fun nextFrame() = (ShadowChoreographer.getNextVsyncTimeNanos() + 999_999) / 1_000_000

        private val SHEET_OUTSIDE = com.google.android.material.R.id.touch_outside
    }

    fun stop() = server.stop()

    /** The screen's size in pixels, from the test's qualifiers (w360dp-h640dp-xxhdpi: 1080 by 1920). */
    private val screenWidth get() = activity.resources.displayMetrics.widthPixels
    private val screenHeight get() = activity.resources.displayMetrics.heightPixels

    val host: NavHostFragment
        get() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    /** The screen on top: a dialog or sheet shown over the nav host, else the nav host's current fragment. */
    fun top(): Fragment? {
        val current = host.childFragmentManager.primaryNavigationFragment
        val dialogs = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .filter { it.dialog?.isShowing == true }
        return dialogs.lastOrNull() ?: current
    }

    fun screen(): String? = top()?.javaClass?.simpleName

    /** Waits for the screen named [name] on top, come in: resumed, which a screen is once its enter animation has ended. */
    fun <F : Fragment> shown(type: Class<F>): F = await(type.simpleName) {
        top()?.takeIf { type.isInstance(it) && it.view != null && it.isResumed }?.let(type::cast)
    }

    /** The windows on screen, bottom first: the activity's and each dialog's. */
    fun windows(): List<View> {
        layOut()
        @Suppress("UNCHECKED_CAST")
        val views = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<View>
        return views.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }
    }

    /**
     * The frame asked for comes (the clock moves on to its vsync, a frame delay at most): a window just
     * added is attached and laid out. The activity's window is then laid out at the screen's size.
     */
    private fun layOut() {
        idle((nextFrame() - SystemClock.uptimeMillis()).coerceAtLeast(0))
        activity.window.decorView.run {
            if (width != screenWidth || isLayoutRequested) {
                measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY))
                layout(0, 0, screenWidth, screenHeight)
            }
        }
    }

    /** Every view that shows in the top window, matching [match]. */
    fun views(match: (View) -> Boolean): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (match(v) && v.width > 0 && v.height > 0) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(windows().last())
        return out
    }

    /** The view with [id] that shows in the top window, waiting for it. */
    fun view(id: Int): View = await("view ${name(id)} on ${screen()}") { views { it.id == id }.firstOrNull() }

    /** The view that shows [text] in the top window, waiting for it. */
    fun text(text: String): View = await("'$text' on ${screen()}") {
        views { it is TextView && it.text.toString().contains(text, ignoreCase = true) }.firstOrNull()
    }

    /** The view that shows exactly [text] in the top window, waiting for it. */
    fun exactly(text: String): View = await("'$text' on ${screen()}") {
        views { it is TextView && it.text.toString() == text }.firstOrNull()
    }

    /** Waits until the top window's loading, error and empty states are gone: the screen's content shows. */
    fun settle() = await("${screen()} loaded") { Unit.takeIf { views { it is StateViewFlipper }.isEmpty() } }

    /** A tap on the navigation icon (back, close) of the toolbar [toolbar]. */
    fun up(toolbar: Int) = tap((view(toolbar) as Toolbar).let { bar -> (0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton } })

    fun tap(id: Int) = tap(view(id))
    fun tap(text: String) = tap(text(text))

    /** A finger down and up at the centre of what shows of [view], through its window's touch dispatch. */
    fun tap(view: View) {
        val (x, y) = centre(view)
        tapAt(view, x, y)
    }

    /** A finger down and up at ([x], [y]) of [view]'s own pixels (a spot on a map), through its window's touch dispatch. */
    fun tap(view: View, x: Float, y: Float) {
        still(view)
        val at = IntArray(2).also(view::getLocationInWindow)
        tapAt(view, at[0] + x, at[1] + y)
    }

    private fun tapAt(view: View, x: Float, y: Float) {
        val hit = hit(view.rootView, x, y)
        check(hit != null && (hit === view || hit.isDescendantOf(view) || view.isDescendantOf(hit))) {
            "${describe(view)} on ${screen()} is covered by ${hit?.let(::describe)}"
        }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        idle(100)
    }

    /** A finger held at the centre of the view [id] past the long-press timeout, then lifted. */
    fun longPress(id: Int) {
        val view = view(id)
        val (x, y) = centre(view)
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        idle(android.view.ViewConfiguration.getLongPressTimeout() + 100L)
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        idle(100)
    }

    /** Types [value] into the field [id], as the keyboard would: focus, then the text. */
    fun type(id: Int, value: String) {
        val field = view(id)
        val edit = (field as? EditText) ?: (field as ViewGroup).let { group ->
            await("field in ${name(id)}") { views { it is EditText && it.isDescendantOf(group) }.firstOrNull() } as EditText
        }
        tap(edit)
        edit.requestFocus()
        edit.setText(value)
        idle(100)
    }

    /** A tap on the bottom navigation's item for [stack]. */
    fun tab(stack: BottomNavigationStack) {
        val menu = activity.binding.bottomNavigationView
        tap(menu.findViewById<View>(menu.menu.getItem(stack.ordinal).itemId))
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle(100)
    }

    /**
     * Answers, as the other screen would, the activity the app started last for a result (an SDK's or
     * another app's screen the stand-ins leave to the user): [resultCode] and [data].
     */
    fun answer(resultCode: Int, data: Intent? = null) {
        val shadow = shadowOf(activity)
        val started = await("a screen started for a result on ${screen()}") {
            generateSequence { shadow.nextStartedActivityForResult }.lastOrNull { it.requestCode >= 0 }
        }
        shadow.receiveResult(started.intent, resultCode, data)
        idle(100)
    }

    /** Scrolls the list, pager or scroll view [id] by a finger's swipe of [dy] (or [dx]) pixels. */
    fun swipe(id: Int, dx: Int = 0, dy: Int = 0) {
        val view = view(id)
        val (x, y) = centre(view)
        val time = SystemClock.uptimeMillis()
        val steps = 10
        for (i in 0..steps + 1) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; steps + 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val k = minOf(i, steps).toFloat() / steps
            val event = MotionEvent.obtain(time, time + i * 16L, action, x - dx * k, y - dy * k, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            idle(16)
        }
        idle(500)
    }

    /**
     * Draws the window twice, [ms] apart, as the device's frames would: a fling and its edge effect run
     * to their end (the looper draws no frames; a touch on a list still flinging only stops it), and the
     * pre-draw pass runs first (a picture that waits for its view's size, as Glide's does, then starts).
     */
    fun frames(ms: Long = 1000) = repeat(2) {
        idle(ms)
        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)))
    }

    /** Swipes the scrolling view [scroll], a finger's swipe at a time, until the view [id] shows whole. */
    fun scrollTo(scroll: Int, id: Int) {
        repeat(12) {
            val target = views { it.id == id }.firstOrNull() ?: error("no ${name(id)} on ${screen()}")
            if (Rect().let { r -> target.getGlobalVisibleRect(r) && r.height() == target.height }) return
            val (targetAt, scrollAt) = listOf(target, view(scroll)).map { IntArray(2).also(it::getLocationOnScreen)[1] }
            swipe(scroll, dy = if (targetAt < scrollAt) -500 else 500)
            idle(2000) // the fling settles: a tap on a flinging list only stops it
        }
        error("${name(id)} does not come into view on ${screen()}")
    }

    /** Saves the screen as target/user/[name].png: the activity's window with each dialog drawn over it. */
    fun shot(name: String) {
        val bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows().forEach { root ->
            val at = IntArray(2).also(root::getLocationOnScreen)
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); root.draw(canvas); canvas.restore()
        }
        File("target/user").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * What a user can't reach on the top window: each clickable view that shows whose centre a tap
     * doesn't reach (covered by another), or that lies outside the window where nothing scrolls it in.
     * A sheet's own outside-tap area (touch_outside), which lies under the sheet by design, is no fault.
     */
    fun unreachable(): List<String> = atRest {
        val root = windows().last()
        val screenRect = Rect(0, 0, root.width, root.height)
        views { it.isClickable && it.hasOnClickListeners() && it.id != SHEET_OUTSIDE }.mapNotNull { view ->
            val visible = Rect()
            if (!view.getGlobalVisibleRect(visible) || !visible.intersect(screenRect)) {
                return@mapNotNull if (scrolls(view)) null else "${describe(view)} off screen"
            }
            val hit = hit(root, visible.exactCenterX(), visible.exactCenterY())
            if (hit === view || hit?.isDescendantOf(view) == true) null else "${describe(view)} covered by ${hit?.let(::describe)}"
        }
    }

    /**
     * What shows on the top window but takes no room: each control (a clickable view, a field) or text that
     * is visible with all its parents, yet is 0 px wide or high, so a user neither sees nor reaches it.
     */
    fun flat(): List<String> = atRest {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            val control = (v is TextView && v.text.isNotBlank()) || v is EditText || (v.isClickable && v.hasOnClickListeners())
            if (control && (v.width == 0 || v.height == 0)) out += "${describe(v)} ${v.width}x${v.height} px"
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(windows().last())
        out
    }

    /**
     * Views of the top window that draw over each other where a user reads or taps: two texts, or a text
     * and a clickable view, whose visible rects meet (neither inside the other's view); a sheet's outside area is none.
     */
    fun overlaps(): List<String> = atRest {
        val shown = views { (it is TextView && it.text.isNotBlank()) || (it.isClickable && it.hasOnClickListeners() && it.id != SHEET_OUTSIDE) }
            .map { it to Rect().also { r -> if (!it.getGlobalVisibleRect(r)) r.setEmpty() } }.filter { !it.second.isEmpty }
        val out = mutableListOf<String>()
        for (i in shown.indices) for (j in i + 1 until shown.size) {
            val (a, ra) = shown[i]
            val (b, rb) = shown[j]
            if (a.isDescendantOf(b) || b.isDescendantOf(a) || !Rect(ra).intersect(rb)) continue
            if (a !is TextView && b !is TextView) continue
            out += "${describe(a)} and ${describe(b)}"
        }
        out
    }

    /**
     * [look] at the top window while its lists rest (no row coming, going or changing, before the look
     * or after it), as a user judges a screen once it has settled: mid-animation a row and the one it
     * replaces are drawn over each other.
     */
    private fun <T : Any> atRest(look: () -> T): T = await("${screen()} at rest") {
        if (animates(windows().last())) null else look().takeIf { !animates(windows().last()) }
    }

    /** Whether a list that shows under [root] animates its rows. */
    private fun animates(root: View): Boolean = root.isShown &&
        ((root as? RecyclerView)?.isAnimating == true || root is ViewGroup && (0 until root.childCount).any { animates(root.getChildAt(it)) })

    private fun scrolls(view: View): Boolean {
        var p = view.parent
        while (p is View) {
            if (p is RecyclerView || p is ScrollView || p is NestedScrollView || p is ViewPager || p is ViewPager2) return true
            p = p.parent
        }
        return false
    }

    private fun centre(view: View): Pair<Float, Float> = still(view).let { it.exactCenterX() to it.exactCenterY() }

    /**
     * What shows of [view] once it shows and stands still from one frame to the next, with no list of its
     * window animating its rows (a sheet has come up, a list has stopped, a changed row has faded in), as a
     * user waits to see where to tap.
     */
    private fun still(view: View): Rect = await("${describe(view)} on ${screen()} showing still") {
        layOut()
        val before = Rect().takeIf(view::getGlobalVisibleRect)
        layOut()
        Rect().takeIf(view::getGlobalVisibleRect)?.takeIf { it == before && !animates(view.rootView) }
    }

    /** The view that takes a touch at ([x], [y]) of [root]'s window (window coordinates): the topmost clickable one there. */
    private fun hit(root: View, x: Float, y: Float): View? {
        fun find(v: View, x: Float, y: Float): View? {
            if (v.visibility != View.VISIBLE || x < 0 || y < 0 || x >= v.width || y >= v.height) return null
            if (v is ViewGroup) {
                val children = (0 until v.childCount).map { v.getChildAt(it) }
                    .withIndex().sortedWith(compareBy({ it.value.z }, { it.index })).map { it.value }
                for (child in children.asReversed()) {
                    find(child, x + v.scrollX - child.left - child.translationX, y + v.scrollY - child.top - child.translationY)?.let { return it }
                }
            }
            return v.takeIf { it.isClickable || it.isLongClickable }
        }
        return find(root, x, y)
    }

    private fun View.isDescendantOf(other: View): Boolean {
        var p = parent
        while (p is View) { if (p === other) return true; p = p.parent }
        return false
    }

    private fun name(id: Int) = runCatching { activity.resources.getResourceEntryName(id) }.getOrDefault(id.toString())

    private fun describe(view: View) = (if (view.id != View.NO_ID) name(view.id) else view.javaClass.simpleName) +
        ((view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " '$it'" } ?: "")
}
