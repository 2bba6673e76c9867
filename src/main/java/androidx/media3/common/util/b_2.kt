/*
 * Collects unrelated static helpers in one companion object: a lazily built single-thread
 * executor, log calls that queue level-tagged entries on a shared manager, and the one-time setup
 * of that manager. It also holds packing of a float with a type word into a Long, a prefix-based
 * rewrite of names, a header-checked extraction of a 33-bit value, a shadow modifier builder and a
 * dialog-layout check. The logging methods d and h share the manager state that i sets up, and
 * they only enqueue while LogWrite.f is set.
 */
package androidx.media3.common.util

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultCallerLauncher
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.L
import androidx.compose.ui.graphics.Y
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import com.huawei.location.lite.common.log.logwrite.LogWrite
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.spay.K6
import app.spay.Yd

/**
 * Implements several interfaces at once; its two a overrides do nothing, so calls through those
 * interfaces have no effect.
 */
class b_2 :
  com.bumptech.glide.manager.h,
  com.google.firebase.heartbeatinfo.d,
  io.sentry.hints.k,
  K6,
  Yd {

  override fun a(value: Int) {}

  override fun a(host: androidx.fragment.app.m?) {}

  companion object {
    @JvmField
    var a: ExecutorService? = null

    @JvmField
    var b: androidx.compose.ui.graphics.e? = null

    @JvmField
    var c: androidx.compose.ui.graphics.b_2? = null

    @JvmField
    var d_3: androidx.compose.ui.graphics.drawscope.a_2? = null

    @JvmField
    var e: Context? = null

    const val f_3 = 0
    const val g = 0
    const val h = 0
    const val i = 0
    const val j = 0
    const val k = 0
    const val l = 0
    const val m = 0
    const val n_2 = 0
    const val o = 0

    @JvmField
    var p_2: Thread? = null

    /**
     * Single shared instance of this otherwise stateless class.
     */
    @JvmField
    val q = b_2()

    @JvmStatic
    fun b(value: Any?, message: String?) {
      // Null check with a caller-chosen message; a non-null value passes through silently.
      if (value == null) {
        throw NullPointerException(message)
      }
    }

    @JvmStatic
    fun c(pid: Int, tid: Int, tag: String?): String {
      // Builds the log tag from the pid and tid pieces and then appends tag, so a null tag is
      // still appended by StringBuilder.
      return androidx.compose.foundation.layout.x.k("(", pid, "|", tid, ")").append(tag).toString()
    }

    @JvmStatic
    fun d(tag: String?, message: String?) {
      // When LogWrite.f is false the message is dropped with no fallback; h below is the same path
      // with level "I" instead of "E".
      if (LogWrite.f) {
        val pid = android.os.Process.myPid()
        val tid = android.os.Process.myTid()
        val manager = com.huawei.location.lite.common.log.logwrite.f.k
        val entry = com.huawei.location.lite.common.log.logwrite.a_2("E", c(pid, tid, tag), message)
        manager.e.offer(entry)
      }
    }

    @JvmStatic
    fun e(): Executor? {
      // The class lock makes creation happen once, so every later call returns the same executor
      // instead of starting another thread.
      synchronized(b_2::class.java) {
        if (a == null) {
          E.a_5
          a = Executors.newSingleThreadExecutor(C("ExoPlayer:BackgroundExecutor"))
        }
        return a
      }
    }

    @JvmStatic
    fun f(value: Double): Long {
      // 4294967296L is 1 shl 32, so the packed Long has 1 in its upper word and the float bits of
      // value in its lower word; the Double is narrowed to Float first and loses precision.
      return l(4294967296L, value.toFloat())
    }

    @JvmStatic
    fun g(value: Int): Long {
      return l(4294967296L, value.toFloat())
    }

    @JvmStatic
    fun h(tag: String?, message: String?) {
      if (LogWrite.f) {
        val pid = android.os.Process.myPid()
        val tid = android.os.Process.myTid()
        val manager = com.huawei.location.lite.common.log.logwrite.f.k
        val entry = com.huawei.location.lite.common.log.logwrite.a_2("I", c(pid, tid, tag), message)
        manager.e.offer(entry)
      }
    }

    @JvmStatic
    fun i(param: com.huawei.location.lite.common.log.logwrite.g?) {
      if (param != null) {
        val manager = com.huawei.location.lite.common.log.logwrite.f.k
        // Holds f.j so that concurrent first calls cannot both run setup; manager.h is set only
        // after a non-empty path, so an empty path leaves it false and a later call can try again.
        synchronized(com.huawei.location.lite.common.log.logwrite.f.j) {
          if (!manager.h) {
            Log.i("LogWriteManager", "first init")
            if (!TextUtils.isEmpty(param.a)) {
              manager.a = param.a
              manager.b = param.b
              manager.c = param.c
              manager.d = param.d
              manager.i = LogWrite()
              manager.b()
              manager.h = true
            } else {
              Log.i("LogWriteManager", "logPath is empty")
            }
          } else {
            Log.i("LogWriteManager", "already init")
          }
        }
        return
      }
      Log.e("LogWriteApi", "logWriteParam is null stop init LogWriteManager")
    }

    @JvmStatic
    fun j(value: Long): Boolean {
      androidx.compose.ui.unit.n.b
      // True when bits 32 to 39 are all zero; the lower 32 bits and bits 40 and above are ignored.
      return (value and 0xff00000000L) == 0L
    }

    @JvmStatic
    fun k(launcher: ActivityResultCallerLauncher) {
      launcher.a(Unit)
    }

    // Upper 32 bits carry the type, lower 32 bits the float's bits.
    @JvmStatic
    fun l(type: Long, value: Float): Long {
      // The mask keeps a negative float's sign bit from spreading into the upper word through sign
      // extension when it becomes a Long.
      val packed = type or (value.toBits().toLong() and 0xffffffffL)
      androidx.compose.ui.unit.n.b
      return packed
    }

    @JvmStatic
    fun m(
      name: kotlin.reflect.jvm.internal.impl.name.f,
      prefix: String,
      addPrefix: String?,
      defaultsMask: Int,
    ): kotlin.reflect.jvm.internal.impl.name.f? {
      // Bit 4 of defaultsMask turns on removePrefix; bit 8 discards addPrefix, so newPrefix is
      // null.
      val removePrefix = (defaultsMask and 4) != 0
      val newPrefix = if ((defaultsMask and 8) != 0) null else addPrefix
      // Returns null unless the identifier starts with prefix and has more characters; for example
      // prefix "is" gives null for "is" itself, and for "island" the next char 'l' lies in
      // 'a'..'z' and also gives null.
      if (!name.b) {
        val identifier = name.c()
        if (identifier.startsWith(prefix, false) && identifier.length != prefix.length) {
          val next = identifier[prefix.length]
          if ('a' > next || next >= '{') {
            // With a new prefix the old one is swapped in and the case is left alone, e.g.
            // "isOpen" with "has" becomes "hasOpen".
            if (newPrefix != null) {
              return kotlin.reflect.jvm.internal.impl.name.f.e(
                androidx.compose.foundation.layout.x.i(newPrefix).append(identifier.removePrefix(prefix)).toString()
              )
            }
            if (!removePrefix) {
              return name
            }
            var stripped = identifier.removePrefix(prefix)
            if (stripped.length != 0 && kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.a_2.b(0, stripped)) {
              if (stripped.length != 1 && kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.a_2.b(1, stripped)) {
                // first index whose character is not upper case
                val firstLower = stripped.indices.firstOrNull {
                  !kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.a_2.b(it, stripped)
                }
                if (firstLower != null) {
                  // If a_2.b holds at indices 0 to 3 of "URLValue" and fails at 4, then firstLower
                  // is 4 and end is 3, so only "URL" goes through a_2.c and "Value" is kept as is.
                  val end = firstLower - 1
                  val head = stripped.substring(0, end)
                  val loweredHead = kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.a_2.c(head)
                  val tail = stripped.substring(end)
                  stripped = loweredHead + tail
                } else {
                  stripped = kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.a_2.c(stripped)
                }
              } else {
                if (stripped.length != 0) {
                  val first = stripped[0]
                  // '[' follows 'Z', so only ASCII capitals are lowered here, e.g. "Open" becomes
                  // "open".
                  if ('A' <= first && first < '[') {
                    stripped = Character.toLowerCase(first) + stripped.substring(1)
                  }
                }
              }
            }
            // Rewritten text is returned only when f.f accepts it; otherwise the method falls
            // through to null.
            if (kotlin.reflect.jvm.internal.impl.name.f.f(stripped)) {
              return kotlin.reflect.jvm.internal.impl.name.f.e(stripped)
            }
          }
        }
      }
      return null
    }

    @JvmStatic
    fun n(data: w, position: Int, pid: Int): Long {
      data.I(position)
      if (data.a() < 5) {
        // -9223372036854775807L is Long.MIN_VALUE + 1 and is returned for every rejected case:
        // fewer than 5 bytes, bit 23 set, a mismatched pid, or missing flags.
        return -9223372036854775807L
      }
      val header = data.j()
      if ((0x800000 and header) != 0) {
        return -9223372036854775807L
      }
      // Bits 8 to 20 of the header, 13 bits, must equal pid.
      if (((0x1fff00 and header) shr 8) != pid) {
        return -9223372036854775807L
      }
      if ((header and 0x20) != 0 && data.w() >= 7 && data.a() >= 7 && (data.w() and 0x10) == 16) {
        val bytes = ByteArray(6)
        data.h(0, bytes, 6)
        // Builds a 33-bit value from bytes 0 to 3 plus the top bit of byte 4, e.g. bytes 00 00 00
        // 01 80 give (1 shl 1) or 1 = 3.
        return ((bytes[0].toLong() and 0xffL) shl 25) or
          ((bytes[1].toLong() and 0xffL) shl 17) or
          ((bytes[2].toLong() and 0xffL) shl 9) or
          ((bytes[3].toLong() and 0xffL) shl 1) or
          ((bytes[4].toLong() and 0xffL) shr 7)
      }
      return -9223372036854775807L
    }

    @JvmStatic
    fun o(modifier: androidx.compose.ui.f, elevation: Float, shape: Y, defaultsMask: Int): androidx.compose.ui.f {
      // Float.compare orders NaN above 0, so a NaN elevation counts as positive here and below.
      val clip: Boolean = if ((defaultsMask and 4) != 0) {
        java.lang.Float.compare(elevation, 0f) > 0
      } else {
        false
      }
      val color = L.a
      // clip can only be true when elevation is above 0, so in effect any elevation at or below 0
      // returns the modifier unchanged.
      if (java.lang.Float.compare(elevation, 0f) <= 0 && !clip) {
        return modifier
      }
      return modifier.k(ShadowGraphicsLayerElement(elevation, shape, clip, color, color))
    }

    @JvmStatic
    fun p(layout: DialogActionButtonLayout?): Boolean {
      if (layout == null) {
        return false
      }
      // Reports content when any button is visible or d.b accepts the checkbox prompt; a null
      // layout counts as empty.
      return layout.visibleButtons.size != 0 ||
        com.afollestad.materialdialogs.utils.d.b(layout.checkBoxPrompt)
    }
  }
}
