/*
 * Runs one of several unrelated actions when executed, chosen by the integer a, and casts b and c
 * to the types that branch needs. Values 0 to 6 each pick a numbered branch, and any other value
 * falls to the final branch, so a wrong code quietly runs the SberIdActivity call. Each instance
 * does its work once per run call and keeps no state between calls.
 */
package androidx.media3.exoplayer.audio

import androidx.media3.exoplayer.B
import com.google.firebase.perf.util.Timer
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.ndk.NativeScope
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberId
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity

class d(
    @JvmField val a: Int,
    @JvmField val b: Any,
    @JvmField val c: Any,
) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val sink = b as k
                val error = c as Exception

                // Hands the exception to e0 on the sink's outer object.
                sink.b.`this$0`.s.e0(error)
            }

            1 -> {
                val buffer = b as com.github.terrakok.cicerone.e
                val commands = c as Array<com.github.terrakok.cicerone.d>
                // When buffer.a is present the commands go straight to it; when it is null they
                // are queued in buffer.b to be handled later.
                buffer.a
                    ?.b(commands)
                    ?: buffer.b.add(commands)
            }

            2 -> {
                val holder = b as com.google.firebase.components.l
                val provider = c as com.google.firebase.inject.b_2<*>

                // The null check and the add happen under the holder's monitor. While holder.b is
                // null the provider itself is kept in holder.a, and once holder.b exists the
                // provider's resolved value is added there instead.
                synchronized(holder) {
                    if (holder.b == null) {
                        holder.a.add(provider)
                    } else {
                        holder.b.add(provider.get())
                    }
                }
            }

            3 -> {
                val collector = b as com.google.firebase.perf.session.gauges.a_2
                // Only non-null results computed from the timer are added to collector.a; a null
                // is dropped.
                val value = collector.b(c as Timer)

                value?.run {
                    collector.a.add(this)
                }
            }

            4 -> (b as com.google.firebase.remoteconfig.interop.rollouts.e).a(
                c as com.google.firebase.remoteconfig.interop.rollouts.c,
            )

            5 -> {
                val user = c as io.sentry.protocol.A
                val id = user.b
                val email = user.a
                val username = user.d
                val ipAddress = user.c

                // The four fields of the user are passed in the order the native call takes them.
                NativeScope.nativeSetUser(id, email, username, ipAddress)
            }

            6 -> {
                val task = b as B
                val options = c as SentryOptions

                // runCatching catches any Throwable from the task and logs it at ERROR through the
                // options' logger, so a failure never escapes run.
                runCatching { task.run() }.getOrElse {
                    options.logger.c(
                        SentryLevel.ERROR,
                        "Failed to execute task ReplayIntegration.finalize_previous_replay",
                        it,
                    )
                }
            }

            else -> SberIdActivity.m(b as SberIdActivity, c as SberId.Effect.FinishWithData)
        }
    }
}
