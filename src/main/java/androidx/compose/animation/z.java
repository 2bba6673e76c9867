/*
 * Mixes static helpers with one implementation each of nine single-method interfaces. The helpers
 * cover hash mixing, string joins, tagged logging, BlendMode constants, gesture type checks and
 * resource closing. h picks which extractor to build from the case key, and invoke uses the key to
 * choose between calling C() and a null check. The remaining methods are the same for every
 * instance. They release a held object, read the app's package info, create ordered maps, fetch a
 * shared UI executor, delegate to library factories or ignore a session. The four-argument
 * constructor discards its arguments and fixes the key at 11.
 */
package androidx.compose.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.media.MediaMetadataRetriever;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.SelectRangeGesture;

import androidx.media3.extractor.H;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.huawei.hms.support.log.HMSLog;

import io.appmetrica.analytics.impl.B0;
import io.appmetrica.analytics.impl.Xd;
import io.appmetrica.analytics.impl.al;
import io.appmetrica.analytics.impl.ge;
import io.sentry.SentryOptions;
import io.sentry.Session;
import io.sentry.e1;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Several small callbacks merged into one class; the field a selects the behaviour.
public final class z implements androidx.media3.common.util.o.a_2, androidx.media3.common.util.i,
        androidx.media3.extractor.q, com.google.firebase.components.d, com.google.gson.internal.f, ge, e1.b_2,
        io.sentry.util.j.a_2, io.sentry.android.core.util.a_2.a_3 {
    /**
     * h tests for 14 and invoke for 10; every other value takes the default branch.
     */
    public final int a;

    public z(int kind) {
        this.a = kind;
    }

    /**
     * Long.hashCode xors the high and low 32 bits, so c(0, 1, 1L << 32) gives 1.
     */
    public static int c(int base, int multiplier, long value) {
        return (Long.hashCode(value) + base) * multiplier;
    }

    public static BlendMode f() {
        return BlendMode.EXCLUSION;
    }

    public static Class g() {
        return SelectRangeGesture.class;
    }

    /**
     * The character goes last: j('!', "a", "b") gives "ab!".
     */
    public static String j(char suffix, String first, String second) {
        return new StringBuilder(first).append(second).append(suffix).toString();
    }

    public static String l(int number, String text, StringBuilder sb) {
        sb.append(text);
        sb.append(number);
        return sb.toString();
    }

    public static String m(long number, String prefix) {
        return new StringBuilder(prefix).append(number).toString();
    }

    public static StringBuilder n(boolean flag, String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(flag).append(fourth);
    }

    /**
     * The message is logged at info level with the number appended, e.g. "count=" and 3 give
     * "count=3".
     */
    public static void o(int number, String message, String tag) {
        HMSLog.i(tag, new StringBuilder(message).append(number).toString());
    }

    /**
     * A new object is built from the builder for each call and handed to output.
     */
    public static void p(androidx.media3.common.l.a_2 builder, H output) {
        output.b(new androidx.media3.common.l(builder));
    }

    /**
     * The parameter is typed AutoCloseable, so any non-null argument is closed by the first
     * branch. A null argument matches no branch and ends in IllegalArgumentException.
     */
    public static void q(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            if (executorService == ForkJoinPool.commonPool() || executorService.isTerminated()) {
                return;
            }
            executorService.shutdown();
            boolean terminated = false;
            boolean interrupted = false;
            // Waits until terminated; on the first interrupt forces shutdown and restores the flag afterwards.
            do {
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            } while (!terminated);
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
        } else {
            if (!(autoCloseable instanceof MediaMetadataRetriever)) {
                throw new IllegalArgumentException();
            }
            ((MediaMetadataRetriever) autoCloseable).release();
        }
    }

    public static void r(String first, String second, String tag) {
        androidx.media3.common.util.p.f(tag, new StringBuilder(first).append(second).toString());
    }

    /**
     * Changes sb in place, appending number, first, second and third in that order.
     */
    public static void s(StringBuilder sb, int number, String first, String second, String third) {
        sb.append(number);
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    public static boolean t(Object value) {
        return value instanceof InsertGesture;
    }

    public static BlendMode u() {
        return BlendMode.PLUS;
    }

    @Override
    public al a(B0 value) {
        return Xd.a(value);
    }

    /**
     * Releases the object held in the value's b field. A value of another type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object value) {
        ((androidx.media3.exoplayer.source.F.b_2) value).b.release();
    }

    @Override
    public Object d(Context context) {
        // Asks for the app's own package info with flags 0. Any failure, including a missing
        // package, gives null instead of an exception.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public Object e() {
        // A new map is made per call, and it keeps entries in insertion order.
        return new LinkedHashMap<>();
    }

    @Override
    public androidx.media3.extractor.m[] h() {
        // Key 14 gives one extractor from the amr package; every other key gives one from the ogg
        // package. Each call builds new instances.
        switch (this.a) {
            case 14:
                return new androidx.media3.extractor.m[]{new androidx.media3.extractor.amr.a_2()};
            default:
                return new androidx.media3.extractor.m[]{new androidx.media3.extractor.ogg.c()};
        }
    }

    @Override
    public Object i() {
        return SentryOptions.a();
    }

    @Override
    public void invoke(Object value) {
        // Key 10 calls C() on the value. Every other key only null-checks it as a listener.
        switch (this.a) {
            case 10:
                ((androidx.media3.common.t.c) value).C();
                return;
            default:
                ((androidx.media3.exoplayer.analytics.b_2) value).getClass();
                return;
        }
    }

    @Override
    public Object k(com.google.firebase.components.p container) {
        com.google.firebase.components.k<ScheduledExecutorService> executors = ExecutorsRegistrar.a;
        // The container is not used; every call returns the same shared UiExecutor.
        return UiExecutor.INSTANCE;
    }

    /**
     * None of the arguments is stored; only key 11 is kept.
     */
    public z(androidx.media3.exoplayer.analytics.b_2.a_2 eventTime, int count, long first, long second) {
        this.a = 11;
    }

    /**
     * Ignores the session; no work is done for it.
     */
    @Override
    public void a(Session session) {
    }
}
