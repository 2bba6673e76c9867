/*
 * Pairs static helpers with one implementation each of ten single-method interfaces. The helpers
 * cover string joins in fixed orders, hash mixing, varint sizing, map filling, BlendMode constants
 * and gesture or cell-identity type checks. The interface methods turn reports or protobuf
 * messages into bytes, count remaining characters in an input, pick word-based selection, create
 * empty deques, give uptime-based clocks, check foreground state, fetch an executor from a
 * component container and forward log lines. Only apply and invoke read the case key. The two
 * event constructors ignore their arguments and fix the key at 9 or 10.
 */
package androidx.compose.animation;

import android.app.ActivityManager;
import android.graphics.BlendMode;
import android.os.SystemClock;
import android.telephony.CellIdentityNr;
import android.text.Editable;
import android.view.inputmethod.DeleteRangeGesture;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyFormFragment;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.logging.HttpLoggingInterceptor;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.two_fa.net.OkHttpBuilderExtensionsKt;

// Several small callbacks merged into one class; the field a_5 selects the behaviour.
public final class t implements SelectionAdjustment, androidx.media3.common.util.ListenerSet.Event,
        com.google.firebase.components.ComponentFactory, com.google.android.datatransport.Transformer, Continuation, com.google.gson.internal.ObjectConstructor,
        TextInputLayout.LengthCounter, io.sentry.transport.ICurrentDateProvider, io.sentry.util.LazyEvaluator.Evaluator, HttpLoggingInterceptor.Logger {
    /**
     * apply tests for 15 and invoke for 9; every other value takes the default branch.
     */
    public final int a_5;

    public t(int kind) {
        this.a_5 = kind;
    }

    /**
     * Float.hashCode equals the float's bit pattern, so 0.0f and -0.0f give different results. All
     * NaN values give the same one.
     */
    public static int a(float value, int base, int multiplier) {
        return (Float.hashCode(value) + base) * multiplier;
    }

    /**
     * A negative value always counts as 5 bytes; 127 counts as 1 and 128 as 2.
     */
    public static int d(int value, int first, int second, int third) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
    }

    public static BlendMode f() {
        return BlendMode.SOFT_LIGHT;
    }

    /**
     * DoubleCheck memoizes the provider, so the object for this id is created on the first get and
     * reused after that.
     */
    public static dagger.internal.Provider g(com.dornedex.AppComponent component, int id) {
        return dagger.internal.DoubleCheck.provider(new com.dornedex.AppComponent.SwitchingProvider<>(component, id));
    }

    public static Class h() {
        return DeleteRangeGesture.class;
    }

    /**
     * offset counts back from the end: 1 gives the last element and list.size() the first. An
     * offset of 0 or one larger than the size throws IndexOutOfBoundsException.
     */
    public static Object j(int offset, List list) {
        return list.get(list.size() - offset);
    }

    /**
     * l(3, "x", 4, ":") gives "x3:4": the prefix, then first, then the separator, then second.
     */
    public static String l(int first, String prefix, int second, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String m(RecyclerView recyclerView, StringBuilder sb) {
        // RecyclerView.exceptionLabel() is package-private; the same label from its public parts.
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        // Returns the whole builder, including anything it held before this call.
        return sb.toString();
    }

    public static StringBuilder n(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder o(String first, String second, String third, OffsetDateTime time, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(time).append(fourth);
    }

    /**
     * Returns a new mutable map holding just the one type-to-encoder pair.
     */
    public static HashMap p(Class type, com.google.firebase.encoders.ObjectEncoder value) {
        HashMap map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    /**
     * An entry already stored under key is replaced.
     */
    public static void q(int first, int second, org.bouncycastle.asn1.ASN1ObjectIdentifier identifier, HashMap map, Integer key) {
        map.put(key, new org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters(first, second, identifier));
    }

    /**
     * If both keys are equal, the second value replaces the first.
     */
    public static void r(int firstKey, HashMap map, String firstValue, int secondKey, String secondValue) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static boolean s(Object value) {
        return value instanceof DeleteRangeGesture;
    }

    public static BlendMode t() {
        return BlendMode.SRC_ATOP;
    }

    public static boolean u(Object value) {
        return value instanceof CellIdentityNr;
    }

    @Override
    public Object apply(Object value) {
        // Case 15 renders the report as JSON and encodes it as UTF-8 bytes. Every other key
        // serializes the value as a protobuf message.
        switch (this.a_5) {
            case 15: {
                CrashlyticsReport model = (CrashlyticsReport) value;
                return new CrashlyticsReportJsonTransform().reportToJson(model).getBytes(Charset.forName("UTF-8"));
            }
            default: {
                GeneratedMessageLite message = (GeneratedMessageLite) value;
                message.getClass();
                try {
                    // The size is read once, and the array is made exactly that long. spaceLeft
                    // must then be zero, or the message wrote fewer bytes than it reported.
                    int size = message.getSerializedSize();
                    byte[] bytes = new byte[size];
                    CodedOutputStream output = CodedOutputStream.newInstance(bytes);
                    message.writeTo(output);
                    if (output.spaceLeft() != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return bytes;
                } catch (IOException e) {
                    throw new RuntimeException("Serializing " + message.getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
                }
            }
        }
    }

    // Number of characters still allowed out of 500.
    @Override
    public int countLength(Editable editable) {
        GiftCardBuyFormFragment.Companion companion = GiftCardBuyFormFragment.Companion;
        // A null editable counts as empty, giving 500. Nothing clamps the result, so 520
        // characters gives -20.
        Integer length = editable != null ? Integer.valueOf(editable.length()) : null;
        return 500 - (length != null ? length.intValue() : 0);
    }

    @Override
    public androidx.compose.foundation.text.selection.Selection adjust(androidx.compose.foundation.text.selection.SelectionLayout selection) {
        // Always extends the selection to whole words, whatever the input.
        return SelectionAdjustment.Companion.getWord().adjust(selection);
    }

    @Override
    public Object construct() {
        // A new empty deque is made on each call, so callers never share one.
        return new ArrayDeque<>();
    }

    @Override
    public long getCurrentTimeMillis() {
        // Uptime pauses in deep sleep and restarts at boot, so these values suit intervals within
        // one boot, not wall-clock dates.
        return SystemClock.uptimeMillis();
    }

    // True when this process runs in the foreground.
    @Override
    public Object evaluate() {
        try {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            return runningAppProcessInfo.importance == 100;
        } catch (Throwable e) {
            return Boolean.FALSE;
        }
    }

    @Override
    public void invoke(Object value) {
        androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) value;
        // Both branches only null-check the listener.
        switch (this.a_5) {
            case 9:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // Fetches the executor registered under the Blocking qualifier, not an unqualified
        // ScheduledExecutorService.
        return (ScheduledExecutorService) container.get(Qualified.qualified(Blocking.class, ScheduledExecutorService.class));
    }

    @Override
    public void log(String message) {
        // Every logged line is forwarded unchanged.
        OkHttpBuilderExtensionsKt.a(message);
    }

    @Override
    public Object then(Task task) {
        // The task's result and any failure are ignored; 403 is returned whatever the outcome.
        return 403;
    }

    /**
     * The event time is not stored; only key 9 is kept.
     */
    public t(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime) {
        this.a_5 = 9;
    }

    /**
     * None of the arguments is stored; the key is fixed at 10.
     */
    public t(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, androidx.media3.common.Format format, androidx.media3.exoplayer.DecoderReuseEvaluation evaluation) {
        this.a_5 = 10;
    }
}
