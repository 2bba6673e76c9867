/*
 * Supplies one of thirteen objects on demand, chosen by the id fixed at construction: enum
 * serializers, wrappers around generated response serializers, or a LandingPhotoAdapter. invoke
 * keeps nothing between calls, so each case that constructs an object yields a new one every time.
 * Callers must cast the returned Object to whatever their id produces. Any id outside 0 to 12
 * falls to the default.
 */
package com.dornedex.data.model;

import com.dornedex.data.model.dashboard.DashboardType;
import com.dornedex.data.model.payment.PaymentSlug;
import com.dornedex.data.model.payment.PaymentStatusType;
import com.dornedex.data.model.size.SizeType;
import com.dornedex.data.remote.response.image.ImageResponse;
import com.dornedex.data.remote.response.landing.LandingEntryResponse;
import com.dornedex.data.remote.response.payment.PaymentItemResponse;
import com.dornedex.data.remote.response.product.ProductAttributeResponse;
import com.dornedex.data.remote.response.product.ProductDetailResponse;
import com.dornedex.presentation.landing.adapter.photo.LandingPhotoAdapter;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.I;
import kotlinx.serialization.internal.P0;

/** Lazily built serializers and values, picked by {@link #id}. */
public final class DataModelSerializerSupplier implements Function0 {
    /**
     * Set once in the constructor; picking the case is its only use.
     */
    public final int id;

    public DataModelSerializerSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                // The names pair with MediaContentType.values() by position: the first constant
                // maps to "image", the second to "video", the third to "undefine", and the
                // all-null annotation rows give none of them annotations.
                return I.a("com.dornedex.data.model.MediaContentType", MediaContentType.values(),
                        new String[]{"image", "video", "undefine"}, new Annotation[][]{null, null, null});
            case 1:
                return DashboardType.Companion.serializer();
            case 2:
                return I.a("com.dornedex.data.model.payment.PaymentStatusType", PaymentStatusType.values(),
                        new String[]{"pending", "waiting_for_capture", "succeeded", "canceled"},
                        new Annotation[][]{null, null, null, null});
            case 3:
                return SizeType.Companion.serializer();
            case 4:
                return new kotlinx.serialization.internal.f<>(ProductAttributeResponse.$serializer.INSTANCE);
            case 5:
                return new kotlinx.serialization.internal.f<>(ImageResponse.$serializer.INSTANCE);
            case 6:
                return new kotlinx.serialization.internal.f<>(PaymentItemResponse.$serializer.INSTANCE);
            case 7:
                return new kotlinx.serialization.internal.f<>(LandingEntryResponse.$serializer.INSTANCE);
            case 8:
                return PaymentSlug.Companion.serializer();
            case 9:
                return new kotlinx.serialization.internal.f<>(ProductDetailResponse.$serializer.INSTANCE);
            case 10:
                // Same result as case 5: both ids yield a new wrapper around ImageResponse's
                // serializer.
                return new kotlinx.serialization.internal.f<>(ImageResponse.$serializer.INSTANCE);
            case 11:
                return new kotlinx.serialization.internal.f<>(P0.a);
            case 12:
                // Unlike the other cases this returns a view adapter, not a serializer, and every
                // call makes a new one.
                return new LandingPhotoAdapter();
            default:
                return kotlinx.serialization.json.b_2.b;
        }
    }
}
