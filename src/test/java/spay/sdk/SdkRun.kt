/*
 * Runs RedirectActivity under Robolectric with an order id and an authorization header in its
 * intent, and offers steps over its window: polling for a condition, finding the innermost visible
 * fragment, collecting shown views, tapping by id or text, typing, listing views a tap can't
 * reach, and saving screenshots. Each query first measures and lays out the decor view at 1080 by
 * 1920. A tap goes through the decor view's dispatchTouchEvent only after a hit test shows the
 * target is on top, so a covered view fails the step. Steps idle the main looper so that posted
 * work runs before the next check.
 */
package spay.sdk

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * A buyer's run through the SberPay SDK from its own start (its activity with the merchant's order)
 * against the SPayService stand-in: taps at the centre of views that show, through the window's
 * touch dispatch (the ideas of UserRun, which is tied to the shop's activity).
 */
class SdkRun private constructor(val controller: ActivityController<RedirectActivity>) {
    /**
     * controller.get returns the same activity across lifecycle calls made on controller, such as
     * pause and resume.
     */
    val activity: RedirectActivity get() = controller.get()

    companion object {
        fun start(orderId: String = "o1"): SdkRun {
            val intent = Intent(RuntimeEnvironment.getApplication(), RedirectActivity::class.java)
                .putExtra(RedirectActivity.EXTRA_ORDER_ID, orderId).putExtra(RedirectActivity.EXTRA_AUTHORIZATION, "Bearer t")
            // setup drives the activity through create, start and resume and makes its window
            // visible, so views can be queried at once.
            return SdkRun(Robolectric.buildActivity(RedirectActivity::class.java, intent).setup())
        }

        // Polls for up to 20 seconds of real time. Each round advances the main looper by 50 ms,
        // runs block, then sleeps 20 ms for other threads. The first non-null result is returned;
        // otherwise the step fails with "what not reached". A condition that becomes true in the
        // third round returns after 150 ms of looper time.
        fun <T> await(what: String, block: () -> T?): T {
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
                block()?.let { return it }
                Thread.sleep(20)
            }
            error("$what not reached")
        }
    }

    /** The SDK's screen that shows (the innermost one where a screen holds another). */
    fun screen(): Fragment? {
        // lastOrNull over visible fragments takes the latest added one, and the loop descends
        // through child fragment managers until a fragment has no visible child, returning that
        // fragment. The result is null when the activity shows no fragment.
        var top: Fragment = activity.supportFragmentManager.fragments.lastOrNull { it.isVisible } ?: return null
        while (true) top = top.childFragmentManager.fragments.lastOrNull { it.isVisible } ?: return top
    }

    fun <F : Fragment> shown(type: Class<F>): F = await("${type.simpleName} (on ${screen()?.javaClass?.simpleName})") {
        // Requiring view != null waits until the fragment's view exists, not just until the
        // fragment is added.
        screen()?.takeIf { type.isInstance(it) && it.view != null }?.let(type::cast)
    }

    /**
     * Laying out before every query keeps sizes and positions current after the SDK changes its
     * views. 1080 by 1920 is 360 by 640 dp at the xxhdpi factor of 3.
     */
    private fun root(): View = activity.window.decorView.also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 1920)
    }

    fun views(match: (View) -> Boolean): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            // A view that does not show skips its whole subtree; a zero-sized view is not matched,
            // but its children are still searched.
            if (!v.isShown) return
            if (match(v) && v.width > 0 && v.height > 0) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root())
        return out
    }

    fun view(id: Int): View = await("view ${name(id)}") { views { it.id == id }.firstOrNull() }

    /** The text that shows [text] (inside the view [inside], when given). */
    fun text(text: String, inside: Int? = null): TextView = await("'$text'") {
        // view(it) is itself an await, so a missing container waits up to 20 seconds inside each
        // round of the outer wait.
        val within = inside?.let { view(it) }
        views { it is TextView && it.text.toString().contains(text) && (within == null || it.isDescendantOf(within)) }.firstOrNull() as TextView?
    }

    fun tap(id: Int) = tap(view(id))
    fun tap(text: String, inside: Int? = null) = tap(text(text, inside))

    /** A finger down and up at the centre of what shows of [view]; the view under it must be [view] or hold it. */
    fun tap(view: View) {
        val visible = Rect()
        // getGlobalVisibleRect returns false when no part of the view is on screen.
        check(view.getGlobalVisibleRect(visible)) { "${describe(view)} does not show" }
        // The centre of the visible part is used, not that of the whole view, so a partly
        // scrolled-off view is tapped where it shows.
        val x = visible.exactCenterX()
        val y = visible.exactCenterY()
        val hit = hit(root(), x, y)
        // The hit may be the view, a clickable child inside it, or a clickable parent holding it,
        // such as a list row around a text.
        check(hit != null && (hit === view || hit.isDescendantOf(view) || view.isDescendantOf(hit))) { "${describe(view)} is covered by ${hit?.let(::describe)}" }
        // DOWN and UP share one down time, which is how MotionEvent ties the two into one gesture.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            root().dispatchTouchEvent(event)
            event.recycle()
        }
        // Idling 500 ms lets click handlers, fragment transactions and other posted work run
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
    }

    fun type(id: Int, value: String) {
        val field = view(id) as EditText
        tap(field)
        // The field is tapped and focused before setText, and the 100 ms idle lets work posted by
        // text listeners run.
        field.requestFocus()
        field.setText(value)
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
    }

    /** What a buyer can't reach: clickable views that show but whose centre a tap doesn't reach. */
    fun unreachable(): List<String> = views { it.isClickable && it.hasOnClickListeners() }.mapNotNull { view ->
        val visible = Rect()
        if (!view.getGlobalVisibleRect(visible)) return@mapNotNull "${describe(view)} off screen"
        val hit = hit(root(), visible.exactCenterX(), visible.exactCenterY())
        // Unlike tap, a clickable parent that holds the view counts as covering it here.
        if (hit === view || hit?.isDescendantOf(view) == true) null else "${describe(view)} covered by ${hit?.let(::describe)}"
    }

    fun shot(name: String) {
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root().draw(Canvas(bitmap))
        // Writes target/user/<name>.png relative to the working directory; the quality of 100 has
        // no effect on PNG.
        File("target/user").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun hit(root: View, x: Float, y: Float): View? {
        fun find(v: View, x: Float, y: Float): View? {
            // x and y are in v's own coordinates; a view that isn't VISIBLE, or a point outside
            // its bounds, gives null.
            if (v.visibility != View.VISIBLE || x < 0 || y < 0 || x >= v.width || y >= v.height) return null
            // Children are tried from last to first, because later children are drawn on top of
            // earlier ones.
            if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) {
                val child = v.getChildAt(i)
                // The point is moved into the child's coordinates by adding the parent's scroll
                // and subtracting the child's position and translation. For example, x 100 in an
                // unscrolled parent, with a child at left 40, becomes 60.
                find(child, x + v.scrollX - child.left - child.translationX, y + v.scrollY - child.top - child.translationY)?.let { return it }
            }
            // Only clickable views count as hit, so a tap on a plain text falls back to the
            // nearest clickable ancestor, or to null.
            return v.takeIf { it.isClickable }
        }
        return find(root, x, y)
    }

    private fun View.isDescendantOf(other: View): Boolean {
        var p = parent
        // The walk goes up while parents are Views; the window's root parent is not a View, which
        // ends the loop.
        while (p is View) { if (p === other) return true; p = p.parent }
        return false
    }

    /**
     * Ids that have no resource entry fall back to their number.
     */
    private fun name(id: Int) = runCatching { activity.resources.getResourceEntryName(id) }.getOrDefault(id.toString())

    private fun describe(view: View) = (if (view.id != View.NO_ID) name(view.id) else view.javaClass.simpleName) +
        ((view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " '$it'" } ?: "")
}
