/*
 * Bundles static helpers with one implementation each of five single-method interfaces. The
 * helpers cover string joins in fixed orders, hash mixing, protobuf varint sizing, BlendMode
 * constants and a gesture type check. Of the instance methods, only apply and invoke look at the
 * case key. The others behave the same for every instance: h builds one transport-stream
 * extractor, a finds an extractor constructor by reflection, and release does nothing. The three
 * extra constructors ignore their arguments and only set the key.
 */
package androidx.compose.animation;

import android.graphics.BlendMode;
import android.os.Parcel;
import android.view.inputmethod.DeleteGesture;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

// Several small callbacks merged into one class; the field a selects the behaviour.
public final class b_2 implements androidx.media3.common.util.o.a_2, androidx.media3.exoplayer.drm.c.b_2,
        com.google.common.base.b_2, androidx.media3.extractor.j.a_2.a_3, androidx.media3.extractor.q {
    /**
     * Set once in the constructor. apply tests for 13 and invoke for 8, 9 and 10; any other value
     * falls to the default branch.
     */
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }

    /**
     * Integer division truncates before scaling: c(7, 2, 10, 1) gives 7/2 = 3, then 3*10 + 1 = 31.
     */
    public static int c(int value, int divisor, int multiplier, int offset) {
        return value / divisor * multiplier + offset;
    }

    /**
     * Adds base to the text's hash and then multiplies; int overflow wraps silently, and a null
     * text throws NullPointerException.
     */
    public static int d(int base, int multiplier, String text) {
        return (text.hashCode() + base) * multiplier;
    }

    public static BlendMode e() {
        return BlendMode.CLEAR;
    }

    public static String f(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * The number is appended before second, so g("a", "b", 1, "c", "d") yields "a1bcd".
     */
    public static StringBuilder g(String first, String second, Integer number, String third, String fourth) {
        return new StringBuilder(first).append(number).append(second).append(third).append(fourth);
    }

    /**
     * Writes the element count into the parcel before returning the iterator, so the count comes
     * first in the parcel.
     */
    public static Iterator i(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static void j(int key, androidx.compose.runtime.i composer, int flags, Function2 function) {
        composer.n(key);
        composer.j(flags, function);
    }

    public static boolean k(Object value) {
        return value instanceof DeleteGesture;
    }

    /**
     * The varint size of value is 1 to 5 bytes, and 5 for any negative int. For example, 300 needs
     * 2 bytes, so l(300, 1, 2, 3) returns 8.
     */
    public static int l(int value, int first, int second, int third) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
    }

    public static BlendMode m() {
        return BlendMode.SRC_IN;
    }

    @Override
    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        // The class is looked up by name at run time, so its absence shows up as
        // ClassNotFoundException. asSubclass throws ClassCastException if the class is not an
        // extractor, and getConstructor(null) asks for the no-argument constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(androidx.media3.extractor.m.class).getConstructor(null);
    }

    @Override
    public Object apply(Object value) {
        // Case 13 builds an ImmutableList from a list read off the value. Every other key only
        // casts, so a value of another type throws ClassCastException.
        switch (this.a) {
            case 13:
                return ImmutableList.n(Lists.b(((androidx.media3.exoplayer.source.s) value).n().b,
                        new androidx.compose.foundation.layout.x(16)));
            default:
                return (androidx.media3.extractor.mp4.l) value;
        }
    }

    @Override
    public androidx.media3.extractor.m[] h() {
        // A new array holding one fresh extractor is made on each call. Its time value starts at 0
        // and its config holds an empty list.
        androidx.media3.common.util.B timeBase = new androidx.media3.common.util.B(0L);
        ImmutableList list = ImmutableList.r();
        androidx.media3.extractor.ts.g config = new androidx.media3.extractor.ts.g(list);
        androidx.media3.extractor.text.l.a_2 format = androidx.media3.extractor.text.l.a_2.a;
        return new androidx.media3.extractor.m[]{new androidx.media3.extractor.ts.E(1, format, timeBase, config)};
    }

    @Override
    public void invoke(Object value) {
        androidx.media3.exoplayer.analytics.b_2 listener = (androidx.media3.exoplayer.analytics.b_2) value;
        // Each branch only calls getClass, which throws NullPointerException for a null listener
        // and otherwise has no effect.
        switch (this.a) {
            case 8:
                listener.getClass();
                return;
            case 9:
                listener.getClass();
                return;
            case 10:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }

    @Override
    public void release() {
    }

    /**
     * Neither argument is stored; only the key 11 is kept.
     */
    public b_2(androidx.media3.exoplayer.analytics.b_2.a_2 eventTime, float value) {
        this.a = 11;
    }

    /**
     * The arguments are dropped, and the key is fixed at 9.
     */
    public b_2(androidx.media3.exoplayer.analytics.b_2.a_2 eventTime, int first, int second) {
        this.a = 9;
    }

    /**
     * Only kind is kept; the event time and value are discarded.
     */
    public b_2(androidx.media3.exoplayer.analytics.b_2.a_2 eventTime, Object value, int kind) {
        this.a = kind;
    }
}
