/*
 * Runs one of several deferred actions chosen by the tag a, with b cast to the type that action
 * needs. Tags 0 to 7 each forward to a single call on their target. Any other tag restores an
 * unfinished session-replay segment from disk: it reads the persisted replay id, parses the
 * segment's key=value file, loads and sorts cached frames and rebuilds breadcrumbs. It then hands
 * the segment to a capture builder whose result may be sent through the hub. Each path of that
 * restore ends by passing a string to integration.t: the replay id once a segment is built, an
 * empty string otherwise.
 */
package androidx.media3.exoplayer

import com.appsflyer.AFLogger
import com.huawei.hms.location.LocationResult
import com.huawei.hms.locationSdk.j1
import io.sentry.SentryLevel
import io.sentry.SentryReplayEvent
import io.sentry.android.core.AppLifecycleIntegration
import io.sentry.android.core.performance.AppStartMetrics
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.ReplayIntegration
import io.sentry.b1
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringReader
import java.util.LinkedList

/**
 * b must match the type cast in the branch for the tag; a mismatch fails only when run executes.
 */
class B(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val playerContext = b as O
                val holder = playerContext.F
                val context = playerContext.e
                // The new id is stored on the holder even when the task below is not posted.
                val sessionId: Int? = androidx.media3.common.audio.c.a(context).generateAudioSessionId()
                holder.e = sessionId
                val task = androidx.media3.common.util.c(0, holder, sessionId)
                val handler = holder.b
                val thread = handler.looper.thread
                // The task is posted only while the handler's looper thread is alive; otherwise it
                // is dropped without any log.
                if (thread.isAlive) {
                    handler.h(task)
                }
                return
            }
            1 -> {
                (b as androidx.media3.exoplayer.source.C).I = true
                return
            }
            2 -> {
                // A null target makes this branch do nothing.
                val job = b as kotlinx.coroutines.o0?
                if (job != null) {
                    job.c(null)
                }
                return
            }
            3 -> {
                AFLogger.b(b as Function1<*, *>?)
                return
            }
            4 -> {
                val picker = (b as com.google.android.material.timepicker.c).i
                // Acts only when field i holds a j; any other value, null included, is ignored.
                if (picker is com.google.android.material.timepicker.j) {
                    picker.d()
                }
                return
            }
            5 -> {
                j1.e(b as LocationResult)
                return
            }
            6 -> {
                (b as AppLifecycleIntegration).c()
                return
            }
            7 -> {
                (b as AppStartMetrics).f()
                return
            }
            else -> {
                // Restores the unfinished replay segment left by a previous session and captures it.
                val integration = b as ReplayIntegration
                // With no persisting scope observer nothing can be restored, and the fall-through
                // reports an empty string to t.
                val observer = integration.options.findPersistingScopeObserver()
                if (observer != null) {
                    // The persisted replay id from replay.json; if it is absent, the branch also
                    // ends with an empty string.
                    val replayIdString = observer.b(integration.options, "replay.json", String::class.java)
                    if (replayIdString != null) {
                        val replayId = io.sentry.protocol.q(replayIdString)
                        // An id equal to q.b is treated as nothing to restore.
                        if (replayId == io.sentry.protocol.q.b) {
                            integration.t("")
                            return
                        }
                        val sentryAndroidOptions = integration.options
                        val cacheDirPath = sentryAndroidOptions.cacheDirPath
                        val replayDir: File?
                        if (cacheDirPath != null && cacheDirPath.length != 0) {
                            // The directory is named after the replay id and is created if
                            // missing.
                            replayDir = File(sentryAndroidOptions.cacheDirPath!!, "replay_$replayId")
                            replayDir.mkdirs()
                        } else {
                            sentryAndroidOptions.logger
                                .d(SentryLevel.WARNING, "SentryOptions.cacheDirPath is not set, session replay is no-op")
                            // With no cache directory, File(null, name) resolves .ongoing_segment
                            // against the working directory, so the lookup below still runs.
                            replayDir = null
                        }

                        val segmentFile = File(replayDir, ".ongoing_segment")
                        val segment: io.sentry.android.replay.b_2?
                        if (!segmentFile.exists()) {
                            sentryAndroidOptions.logger.d(
                                SentryLevel.DEBUG,
                                "No ongoing segment found for replay: %s",
                                replayId,
                            )
                            io.sentry.util.d.a(replayDir)
                            segment = null
                        } else {
                            // Keeps insertion order; a repeated key keeps its last value.
                            val map = LinkedHashMap<String, String>()
                            val charset = Charsets.UTF_8

                            BufferedReader(
                                InputStreamReader(FileInputStream(segmentFile), charset),
                                8192,
                            ).use { reader ->
                                val lines = reader.lineSequence()
                                // Each line is split at its first "=", so a value may itself
                                // contain "=".
                                lines.forEach { line ->
                                    val (key, value) = line.split("=", limit = 2)
                                    map[key] = value
                                }
                            }

                            // Numbers that are missing or not integers become null, which rejects
                            // the segment below.
                            val height = map["config.height"]?.toIntOrNull()
                            val width = map["config.width"]?.toIntOrNull()
                            val frameRate = map["config.frame-rate"]?.toIntOrNull()
                            val bitRate = map["config.bit-rate"]?.toIntOrNull()
                            val id = map["segment.id"]?.toIntOrNull()

                            // Parse failures for the timestamp and the replay type are swallowed
                            // into null instead of being thrown.
                            val timestamp = runCatching {
                                io.sentry.k.c(map["segment.timestamp"] ?: "")
                            }.getOrNull()

                            val replayType = runCatching {
                                SentryReplayEvent.ReplayType.valueOf(map["replay.type"] ?: "")
                            }.getOrNull()

                            // All eight conditions must pass; a segment id of -1 is rejected even
                            // though it parses.
                            if (height == null || width == null || frameRate == null || bitRate == null || id == null || id == -1 || timestamp == null || replayType == null) {
                                sentryAndroidOptions.logger
                                    .d(
                                        SentryLevel.DEBUG,
                                        "Incorrect segment values found for replay: %s, deleting the replay",
                                        replayId,
                                    )
                                io.sentry.util.d.a(replayDir)
                                segment = null
                            } else {
                                val screenAndRatio = io.sentry.android.replay.m(
                                    width,
                                    height,
                                    1.0f,
                                    1.0f,
                                    frameRate,
                                    bitRate,
                                )

                                val cache = ReplayCache(sentryAndroidOptions, replayId)
                                cache.h()?.listFiles(io.sentry.android.replay.e(cache))

                                // Frames are taken from cache.h; an empty list leaves nothing to
                                // send, so the replay is dropped.
                                val frames = cache.h
                                if (frames.isEmpty()) {
                                    sentryAndroidOptions.logger
                                        .d(
                                            SentryLevel.DEBUG,
                                            "No frames found for replay: %s, deleting the replay",
                                            replayId,
                                        )
                                    io.sentry.util.d.a(replayDir)
                                    segment = null
                                } else {
                                    // A single frame needs no sort; otherwise first and last below
                                    // depend on the order from f(0).
                                    if (frames.size > 1) {
                                        frames.sortWith(io.sentry.android.replay.f(0))
                                    }

                                    // Session replays keep the stored segment number and
                                    // timestamp; any other type restarts at segment 0 and starts
                                    // at the first frame's time b.
                                    val segmentId = if (replayType == SentryReplayEvent.ReplayType.SESSION) id else 0
                                    val captureTimestamp = if (replayType != SentryReplayEvent.ReplayType.SESSION) {
                                        io.sentry.k.b(frames.first().b)
                                    } else {
                                        timestamp
                                    }

                                    // Runs from the start to the last frame plus one frame
                                    // interval in whole milliseconds; for example, start 10000,
                                    // last frame 14000 and frame rate 4 give 4000 + 250 = 4250.
                                    val duration = frames.last().b - captureTimestamp.time + 1000 / frameRate
                                    val replayRecording = map["replay.recording"]

                                    // Breadcrumbs come from the serialized recording when present;
                                    // a null result or a null list gives an empty list.
                                    val replayBreadcrumbs = if (replayRecording != null) {
                                        val reader = StringReader(replayRecording)
                                        val recorder = sentryAndroidOptions.serializer
                                        val recording = recorder.d(reader, b1::class.java)
                                        recording?.b?.let { LinkedList(it) } ?: emptyList()
                                    } else {
                                        emptyList()
                                    }

                                    val screenAtStart = map["replay.screen-at-start"]
                                    val sortedBreadcrumbs = replayBreadcrumbs.sortedWith(com.huawei.location.tiles.utils.f(1))

                                    segment = io.sentry.android.replay.b_2(
                                        screenAndRatio,
                                        cache,
                                        captureTimestamp,
                                        segmentId,
                                        duration,
                                        replayType,
                                        screenAtStart,
                                        sortedBreadcrumbs,
                                    )
                                }
                            }
                        }

                        // Every branch that leaves the segment null has logged why; the restore
                        // then reports an empty string.
                        if (segment == null) {
                            integration.t("")
                            return
                        }
                        // Persisted breadcrumbs are optional; anything that is not a List becomes
                        // null.
                        val loadSerializedCache = observer.b(integration.options,
                            "breadcrumbs.json", List::class.java)
                        val breadcrumbs = loadSerializedCache as? List<*>
                        val hub = integration.d_3
                        val result = io.sentry.android.replay.capture.m.a_2.a(
                            hub,
                            integration.options,
                            segment.e,
                            segment.c,
                            replayId,
                            segment.d,
                            segment.a.b,
                            segment.a.a,
                            segment.f,
                            segment.b,
                            segment.a.e,
                            segment.a.f,
                            segment.g,
                            breadcrumbs,
                            LinkedList(segment.h),
                        )
                        // Only this result type is sent, and only if the hub is present at this
                        // point; the hint carries result.b alongside result.a.
                        if (result is io.sentry.android.replay.capture.m.b_2.a_2) {
                            val hint = io.sentry.util.e.a(ReplayIntegration.a_2())
                            val currentHub = integration.d_3
                            if (currentHub != null) {
                                hint.g = result.b
                                currentHub.s(result.a, hint)
                            }
                        }
                        // The replay id is reported even when nothing was sent.
                        integration.t(replayIdString)
                        return
                    }
                }
                // Reached when the observer or the persisted id is missing.
                integration.t("")
                return
            }
        }
    }
}
