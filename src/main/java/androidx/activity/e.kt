/*
 * Defers one of several actions as a Runnable. The constructor stores a target and a kind, and run
 * casts the target to the type that kind expects, so a mismatched pair throws ClassCastException.
 * Any kind outside 0 to 7 falls through to the last branch.
 */
package androidx.activity

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.media3.ui.h
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty
import app.spay.I9
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity

/** Runs one of several actions on [b], chosen by [a]. */
class e(target: Any?, kind: Int) :
    Runnable {
    @JvmField
    val a: Int = kind

    @JvmField
    val b: Any? = target

    override fun run() {
        when (a) {
            0 -> ComponentActivity.c(b as ComponentActivity)
            1 -> (b as Function0<*>).invoke()
            2 -> androidx.core.widget.c.b(b as androidx.core.widget.c)
            3 -> {
                val renderer = b as androidx.media3.exoplayer.video.spherical.k
                // Listeners are called only when a surface exists, and before anything is
                // released. Both fields are cleared afterwards, so a second run finds nothing to
                // release.
                val surface: Surface? = renderer.h
                if (surface != null) {
                    for (listener: androidx.media3.exoplayer.video.spherical.k.b_2 in renderer.a) {
                        listener.m()
                    }
                }
                val texture: SurfaceTexture? = renderer.g_3
                if (texture != null) {
                    texture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                renderer.g_3 = null
                renderer.h = null
            }
            4 -> (b as h).s()
            5 -> {
                val timeBar = b as androidx.media3.ui.q
                timeBar.l.start()
                timeBar.e(timeBar.u, 2000L)
            }
            6 -> (b as LifecycleViewBindingProperty<*, *>).b()
            7 -> (b as I9).a()
            else -> SberIdActivity.l(b as SberIdActivity)
        }
    }
}
