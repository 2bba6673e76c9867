/*
 * Implements a set of unrelated library callback interfaces in one class, where some methods
 * choose their behaviour by the immutable kind and others ignore it. Kind is the only state, fixed
 * at construction, so one instance always answers the same way. The most involved paths rebuild a
 * styled text object with optional bitmap from a Bundle in apply, and parse a JSON object into a Q
 * in g, which reports missing fields through prefixWith. The companion holds stateless helpers
 * that touch no instance state.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.os.BaseBundle
import android.os.Bundle
import android.telephony.CellInfoNr
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.util.JsonReader
import android.view.WindowInsets
import android.view.inputmethod.SelectGesture

import androidx.media3.common.m
import androidx.media3.common.text.a_2
import androidx.media3.common.text.f
import androidx.media3.common.text.h
import androidx.media3.common.util.o
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.mediacodec.l
import androidx.media3.extractor.metadata.id3.g
import androidx.media3.extractor.q
import androidx.media3.extractor.text.c
import androidx.media3.extractor.ts.e
import androidx.transition.k

import com.google.firebase.components.d
import com.google.firebase.components.p
import com.google.firebase.crashlytics.internal.model.Q
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import io.sentry.DataCategory
import io.sentry.clientreport.DiscardReason
import io.sentry.util.j

import java.io.IOException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.s

/**
 * Multi-purpose callback whose behaviour is selected by [kind].
 */
class KindDispatcher(val kind: Int) : com.google.common.base.b_2, o.a_2, MediaCodecUtil.c, q, g.a_2, k.g,
    com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3, d, j.a_2 {

    /**
     * The long, int and event arguments are discarded, so this constructor only yields kind 10,
     * one of the kinds listed in invoke.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(value: Int, longValue: Long, event: androidx.media3.exoplayer.analytics.b_2.a_2) : this(10)

    /**
     * Both arguments are discarded; the result is an instance with kind 11.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(event: androidx.media3.exoplayer.analytics.b_2.a_2, flag: Boolean) : this(11)

    /**
     * All three arguments are discarded; the result is an instance with kind 9.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(event: androidx.media3.exoplayer.analytics.b_2.a_2, flag: Boolean, value: Int) : this(9)
    
    /**
     * JvmStatic exposes each helper as a static method to Java callers, so no instance or kind is
     * involved.
     */
    companion object {
        // Multiplication happens before the integer division, which truncates. For example, value
        // 7, multiplier 3, divisor 2 and offset 1 give 21 / 2 = 10, plus 1 = 11. A divisor of zero
        // throws ArithmeticException.
        @JvmStatic
        fun scaleWithOffset(value: Int, multiplier: Int, divisor: Int, offset: Int) = (value * multiplier) / divisor + offset
        @JvmStatic
        fun colorBlendMode() = BlendMode.COLOR
        // A null argument passes the nullable cast and comes back as null, while a non-null object
        // of another type throws ClassCastException.
        @JvmStatic
        fun asCellInfoNr(o: Any?) = o as CellInfoNr?
        @JvmStatic
        fun consumedWindowInsets() = WindowInsets.CONSUMED
        // String templates render a null cls or suffix as the text "null" instead of failing.
        @JvmStatic
        fun concatWithClass(prefix: String, cls: Class<*>?, suffix: String?) = "$prefix$cls$suffix"
        // The prefix is placed before the builder's contents, and nothing is inserted between
        // them. g relies on this by passing a builder whose entries already start with spaces.
        @JvmStatic
        fun prefixWith(builder: StringBuilder?, prefix: String) = "$prefix$builder"
        // StringBuilder.append writes "null" for a null str, and the char is added after it either
        // way.
        @JvmStatic
        fun appendWithChar(builder: StringBuilder, str: String?, char: Char) = builder.append(str).append(char).toString()
        @JvmStatic
        fun appendResolved(s: s, cls: Class<*>, builder: StringBuilder) = builder.append(s.b(cls)).toString()
        @JvmStatic
        fun appendFields(builder: StringBuilder, val1: Int, str1: String?, val2: Int, str2: String?) {
            // The four values are appended in argument order with no separators, so any spacing
            // must already be inside str1 and str2.
            builder.append(val1).append(str1).append(val2).append(str2)
        }
        @JvmStatic
        fun addAllStrings(set: HashSet<String>, s1: String, s2: String, s3: String, s4: String) {
            set.add(s1)
            set.add(s2)
            set.add(s3)
            set.add(s4)
        }
        @JvmStatic
        fun isSelectGesture(o: Any?) = o is SelectGesture
        // Throws a NullPointerException carrying msg if c(index) yields null; otherwise the
        // Boolean is returned unchanged.
        @JvmStatic
        fun getBooleanChecked(flags: kotlin.reflect.jvm.internal.impl.metadata.deserialization.b_2.a_2, index: Int, msg: String): Boolean {
            val value = flags.c(index)
            Intrinsics.checkNotNullExpressionValue(value, msg)
            return value
        }
        @JvmStatic
        fun darkenBlendMode() = BlendMode.DARKEN
    }
    
    // Accepts only COMM and MLLT frames (the latter also for any ID3 v2.2 frame with matching first three ids).
    override fun a(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean = (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2))
    
    /**
     * The untyped getParcelable, getParcelableArrayList and getSerializable overloads are
     * deprecated on newer Android versions, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun apply(o: Any?): Any? {
        return when (kind) {
            // Joins fields a and b of the m with ": " between them.
            7 -> { val metadata = o as m; metadata.a + ": " + metadata.b }
            13 -> (o as c).c
            else -> {
                // Every kind except 7 and 13 lands here, so the input must be a Bundle or the cast
                // throws ClassCastException.
                val bundle = o as Bundle
                val builder = a_2.a_3()
                val charSequence = bundle.getCharSequence(a_2.s)
                // Spans are restored only when text is present. They are applied to a
                // SpannableString copy, which at the end replaces the plain text given to
                // builder.b.
                if (charSequence != null) {
                    builder.b(charSequence)
                    val spanBundles = bundle.getParcelableArrayList<Bundle>(a_2.t)
                    if (spanBundles != null) {
                        val newSpannable: Spannable = SpannableString.valueOf(charSequence)
                        for (spanBundle in spanBundles) {
                            val start = spanBundle.getInt(androidx.media3.common.text.c.a)
                            val end = spanBundle.getInt(androidx.media3.common.text.c.b)
                            val flags = spanBundle.getInt(androidx.media3.common.text.c.c)
                            // A missing span type defaults to -1. That value, like any type
                            // outside 1 to 4, matches no branch and the span is silently dropped.
                            val spanType = spanBundle.getInt(androidx.media3.common.text.c.d, -1)
                            // Types 1, 2 and 4 need this nested bundle and throw
                            // NullPointerException through the !! when it is absent. Type 3 takes
                            // no arguments.
                            val bundle2: BaseBundle? = spanBundle.getBundle(androidx.media3.common.text.c.e)
                            when (spanType) {
                                2 -> newSpannable.setSpan(androidx.media3.common.text.g(bundle2!!.getInt(androidx.media3.common.text.g.d), bundle2.getInt(androidx.media3.common.text.g.e), bundle2.getInt(androidx.media3.common.text.g.f)), start, end, flags)
                                4 -> newSpannable.setSpan(androidx.media3.common.text.h(Objects.requireNonNull(bundle2!!.getString(h.b))), start, end, flags)
                                1 -> newSpannable.setSpan(androidx.media3.common.text.f(Objects.requireNonNull(bundle2!!.getString(f.c)), bundle2.getInt(f.d)), start, end, flags)
                                3 -> newSpannable.setSpan(androidx.media3.common.text.d(), start, end, flags)
                            }
                        }
                        builder.b(newSpannable)
                    }
                }
                // Each alignment overwrites the builder only when it is present, so a missing key
                // keeps the builder's own default.
                val alignment = bundle.getSerializable(a_2.u) as Layout.Alignment?
                if (alignment != null) builder.c = alignment
                val secondAlignment = bundle.getSerializable(a_2.v) as Layout.Alignment?
                if (secondAlignment != null) builder.d = secondAlignment
                // An in-memory bitmap wins over the byte array. Either source also sets builder.a
                // to null.
                val bitmap = bundle.getParcelable<Bitmap>(a_2.w)
                if (bitmap != null) {
                    builder.b = bitmap
                    builder.a = null
                } else {
                    val byteArray = bundle.getByteArray(a_2.x)
                    if (byteArray != null) {
                        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode,
                        // and then builder.b ends up null.
                        builder.b = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                        builder.a = null
                    }
                }
                // y and z are applied only as a pair, so a bundle that has just one of them
                // changes neither field.
                if (bundle.containsKey(a_2.y) && bundle.containsKey(a_2.z)) {
                    builder.e = bundle.getFloat(a_2.y)
                    builder.f = bundle.getInt(a_2.z)
                }
                if (bundle.containsKey(a_2.A)) builder.g = bundle.getInt(a_2.A)
                if (bundle.containsKey(a_2.B)) builder.h = bundle.getFloat(a_2.B)
                if (bundle.containsKey(a_2.C)) builder.i = bundle.getInt(a_2.C)
                if (bundle.containsKey(a_2.E_2) && bundle.containsKey(a_2.D)) {
                    builder.k = bundle.getFloat(a_2.E_2)
                    builder.j = bundle.getInt(a_2.D)
                }
                if (bundle.containsKey(a_2.F)) builder.l = bundle.getFloat(a_2.F)
                if (bundle.containsKey(a_2.G)) builder.m = bundle.getFloat(a_2.G)
                if (bundle.containsKey(a_2.H)) {
                    builder.o = bundle.getInt(a_2.H)
                    builder.n = true
                }
                if (!bundle.getBoolean(a_2.I, false)) builder.n = false
                if (bundle.containsKey(a_2.J)) builder.p = bundle.getInt(a_2.J)
                if (bundle.containsKey(a_2.K)) builder.q = bundle.getFloat(a_2.K)
                if (bundle.containsKey(a_2.L)) builder.r = bundle.getInt(a_2.L)
                // The value built by builder.a() is what apply returns.
                builder.a()
            }
        }
    }
    
    /**
     * Returns 1 when the name in field a starts with either prefix and 0 otherwise. For example,
     * "c2.android.aac.decoder" gives 1.
     */
    override fun c(objValue: Any?): Int { val l = objValue as l; return if (l.a.startsWith("OMX.google") || l.a.startsWith("c2.android")) 1 else 0 }
    
    /**
     * The boolean is ignored; the transition is simply forwarded to the listener's e.
     */
    override fun f(listener: k.f, transition: k, flag: Boolean) {
        listener.e(transition)
    }
    
    @Throws(IOException::class)
    override fun g(reader: JsonReader): Any {
        // Importance is an Int with default 0, so bit 1 of presentMask records whether it was
        // actually read. A JSON importance of 0 is thus told apart from an absent one.
        var name: String? = null
        var importance: Int = 0
        var frames: List<Any?>? = null
        var presentMask = 0
        reader.beginObject()
        while (reader.hasNext()) {
            val nextName: String = reader.nextName()
            // Unknown names map to -1 and their values are skipped, so extra JSON fields are
            // tolerated.
            val fieldIndex = when (nextName) {
                "name" -> 0
                "importance" -> 1
                "frames" -> 2
                else -> -1
            }
            when (fieldIndex) {
                0 -> { name = reader.nextString(); name ?: throw NullPointerException("Null name") }
                1 -> { importance = reader.nextInt(); presentMask = presentMask or 1 }
                // The frame list is read by the serialization helper d using an appcompat o(20) as
                // the per-element reader. A null result throws.
                2 -> { frames = com.google.firebase.crashlytics.internal.model.serialization.a_2.d(reader, androidx.appcompat.app.o(20)); frames ?: throw NullPointerException("Null frames") }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // A Q is built only when all three fields were seen. Otherwise the code below lists each
        // missing field.
        if (presentMask == 1 && name != null && frames != null) return Q(importance, name, frames)
        val sb = StringBuilder()
        if (name == null) sb.append(" name")
        if ((presentMask and 1) == 0) sb.append(" importance")
        if (frames == null) sb.append(" frames")
        // Missing names are listed in the fixed order name, importance, frames. For example, JSON
        // with only importance gives "Missing required properties: name frames".
        throw IllegalStateException(prefixWith(sb, "Missing required properties:"))
    }
    
    /**
     * Kind 14 yields a single flac b_2, and every other kind yields a single e, each in a
     * one-element array.
     */
    override fun h(): Array<androidx.media3.extractor.m> = when (kind) {
        14 -> arrayOf(androidx.media3.extractor.flac.b_2())
        else -> arrayOf(e())
    }
    
    /**
     * Pre-fills one zeroed counter for every pair of DiscardReason and DataCategory, keyed by
     * their reason and category strings. With R reasons and C categories the map holds R times C
     * entries. The wrapper blocks adding keys, but the AtomicLong values stay mutable.
     */
    override fun i(): Any = Collections.unmodifiableMap(ConcurrentHashMap<io.sentry.clientreport.c, AtomicLong>().apply {
        for (discardReason in DiscardReason.values()) for (dataCategory in DataCategory.values()) put(io.sentry.clientreport.c(discardReason.reason, dataCategory.category), AtomicLong(0L))
    })
    
    // Every kind only null-checks the listener.
    override fun invoke(listener: Any?) {
        // A null listener passes this nullable cast and is then rejected by requireNonNull, while
        // a non-null object of another type fails here with ClassCastException.
        val analyticsListener = listener as androidx.media3.exoplayer.analytics.b_2?
        when (kind) {
            9 -> Objects.requireNonNull(analyticsListener)
            10 -> Objects.requireNonNull(analyticsListener)
            else -> Objects.requireNonNull(analyticsListener)
        }
    }
    
    /**
     * Kind 22 routes the dependency to FirebasePerfRegistrar.a, and all other kinds route it to
     * FirebaseSessionsRegistrar.b.
     */
    override fun k(singleDependency: p): Any? = when (kind) {
        22 -> FirebasePerfRegistrar.a(singleDependency)
        else -> FirebaseSessionsRegistrar.b(singleDependency)
    }
}
