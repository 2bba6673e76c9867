/*
 * A Runnable that picks one of eleven actions by the integer a and casts b and c to the types that
 * action needs. Callers must pair each tag with matching objects, or run() fails with
 * ClassCastException. Tags 0 to 9 each have their own branch, and any other value, negatives
 * included, goes to the last branch. Nothing is returned; each branch works only through side
 * effects on the objects it receives.
 */
package androidx.media3.common.util

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.StrictMode
import android.widget.FrameLayout
import androidx.compose.runtime.p0
import androidx.media3.exoplayer.O
import androidx.media3.exoplayer.T
import androidx.media3.exoplayer.j0
import androidx.media3.exoplayer.n0
import androidx.media3.ui.PlayerView
import com.appsflyer.internal.AFj1sSDK
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.perf.util.Timer
import com.huawei.hms.location.HWLocation
import com.dornedex.R
import com.dornedex.extensions.BottomSheetCallback
import io.appmetrica.analytics.impl.Fg
import io.appmetrica.analytics.impl.ug
import io.appmetrica.analytics.impl.vg
import io.sentry.SentryLevel
import java.io.IOException
import java.util.Arrays

class c(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
  override fun run() {
    when (a) {
      0 -> {
        val target = b as d
        val value = c
        // The value is forwarded only while target.f is 0; otherwise it is silently dropped.
        if (target.f == 0) {
          target.b(value)
        }
      }

      1 -> {
        val player = b as O
        val update = c as T.e
        // Updates are counted down on player.I, and the later processing runs only once the count
        // reaches 0, so partial batches just record the discontinuity data.
        player.I -= update.c
        val pendingAcks = player.I
        val hasDiscontinuity = update.d
        var positionDiscontinuity = true
        if (hasDiscontinuity) {
          player.J = update.e
          player.K = true
        }
        if (pendingAcks == 0) {
          val timeline = update.b.a
          if (!player.k0.a.p() && timeline.p()) {
            player.l0 = -1
            player.m0 = 0L
          }
          if (!timeline.p()) {
            val timelines = Arrays.asList(*(timeline as n0).i)
            // The new timeline's entries are copied into p_2 one by one, which requires equal
            // sizes; p0.i is handed the size check first.
            p0.i(timelines.size == player.p_2.size)
            for (index in timelines.indices) {
              (player.p_2[index] as O.c).b = timelines[index] as androidx.media3.common.u
            }
          }
          val pendingDiscontinuity = player.K
          var windowStartPositionUs = -9223372036854775807L
          if (pendingDiscontinuity) {
            // A pending discontinuity is dropped when the new info's b and d match the current
            // k0.b and k0.s_2.
            if (update.b.b == player.k0.b && update.b.d == player.k0.s_2) {
              positionDiscontinuity = false
            }
            if (positionDiscontinuity) {
              if (!timeline.p() && !update.b.b.b()) {
                val playbackInfo: j0 = update.b
                val periodId = playbackInfo.b
                val requestedPositionUs = playbackInfo.d
                val periodUid = periodId.a
                val period = player.o_2
                timeline.g(periodUid, period)
                // The requested position is shifted by the period's e offset; when no
                // discontinuity stays set, windowStartPositionUs keeps the Long.MIN_VALUE + 1
                // sentinel.
                windowStartPositionUs = requestedPositionUs + period.e
              } else {
                windowStartPositionUs = update.b.d
              }
            }
          } else {
            positionDiscontinuity = false
          }
          // K is cleared before y0 so that the next batch starts without a stale discontinuity
          // flag.
          player.K = false
          player.y0(update.b, 1, positionDiscontinuity, player.J, windowStartPositionUs, -1, false)
        }
      }

      2 -> {
        val holder = b as androidx.media3.exoplayer.video.w.a_2
        val error = c as Exception
        val listener = holder.b
        E.a_5
        listener.e(error)
      }

      3 -> PlayerView.a(b as PlayerView, c as Bitmap)
      4 -> AFj1sSDK.f(b as AFj1sSDK, c as Runnable)
      5 -> {
        val factory = b as com.google.firebase.concurrent.a_2
        val runnable = c as Runnable
        // Priority and the StrictMode policy are applied to the running thread before the task
        // runs, so the task inherits both; a null policy leaves the current one in place.
        android.os.Process.setThreadPriority(factory.c)
        val policy = factory.d
        if (policy != null) {
          StrictMode.setThreadPolicy(policy)
        }
        runnable.run()
      }

      6 -> {
        val collector = b as com.google.firebase.perf.session.gauges.d
        val reading: com.google.firebase.perf.v1.b_2? = collector.b(c as Timer)
        // A null reading is skipped, so collector.b only ever receives non-null entries.
        if (reading != null) {
          collector.b.add(reading)
        }
      }

      7 -> com.huawei.hms.locationSdk.x.a(b as com.huawei.hms.locationSdk.x, c as HWLocation)
      8 -> {
        val dialogInterface = b as DialogInterface
        val callback = c as BottomSheetCallback
        // Acts only for a com.google.android.material.bottomsheet.d that has the
        // design_bottom_sheet view; any other dialog does nothing.
        val dialog = if (dialogInterface is com.google.android.material.bottomsheet.d) {
          dialogInterface
        } else {
          null
        }
        if (dialog != null) {
          val layout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
          if (layout != null) {
            val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
            callback.invoke(layout, behavior)
          }
        }
      }

      9 -> ug.a(b as vg, c as Fg)
      else -> {
        val observer = b as io.sentry.cache.g
        val breadcrumb = c as io.sentry.f
        try {
          observer.b.a().p(breadcrumb)
        } catch (e: IOException) {
          observer.a.logger.c(SentryLevel.ERROR, "Failed to add breadcrumb to file queue", e)
        }
      }
    }
  }
}
