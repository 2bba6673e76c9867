/*
 * Returns an object picked by the id set at construction: enum serializers for Sex, FilterType and
 * PodeliPaymentStatusType built from name tables, wrappers around generated response serializers,
 * a date formatter, or new adapters. invoke keeps no state between calls. Callers cast the Object
 * to what their id yields.
 */
package com.dornedex.data.model;

import com.dornedex.data.model.filters.FilterType;
import com.dornedex.data.model.payment.PaymentStatusType;
import com.dornedex.data.model.payment.PodeliPaymentStatusType;
import com.dornedex.data.model.payment.PodeliPaymentStatusType$a_2$a;
import com.dornedex.data.remote.response.EntryResponse;
import com.dornedex.data.remote.response.StockResponse;
import com.dornedex.data.remote.response.giftcard.GiftCardItemResponse;
import com.dornedex.data.remote.response.image.ImageResponse;
import com.dornedex.data.remote.response.landing.LandingElementResponse;
import com.dornedex.data.remote.response.product.ProductOptionResponse;
import com.dornedex.extensions.LocaleExtensions;
import com.dornedex.presentation.base.adapters.ItemsAdapter;
import com.dornedex.presentation.productcard.reviews.ReviewsFragment;
import com.dornedex.presentation.productcard.reviews.total.ReviewsTotalAdapter;
import com.dornedex.presentation.profile.orders.list.order.OrderFragment;
import com.dornedex.presentation.views.ProductPreviewView;

import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.I;

/** Lazily built serializers and values, picked by {@link #id}. */
public final class EnumSerializerSupplier implements Function0 {
    public final int id;

    public EnumSerializerSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                // Positions in the name array follow Sex.values(): female, male, undefine. Each
                // constant also gets one annotation whose list starts with its own name and adds
                // other spellings; for example, male also carries MALE, man and MAN.
                return I.a("com.dornedex.data.model.Sex", Sex.values(), new String[]{"female", "male", "undefine"},
                        new Annotation[][]{{new Sex$a_2$a(new String[]{"female", "FEMALE", "woman", "WOMAN"})},
                        {new Sex$a_2$a(new String[]{"male", "MALE", "man", "MAN"})},
                        {new Sex$a_2$a(new String[]{"undefine", "UNDEFINE"})}});
            case 1:
                // Ten names matched by position to FilterType.values(); note "undefined" here
                // versus "undefine" in the Sex and MediaContentType tables, and a null row means
                // that constant has no annotations.
                return I.a("com.dornedex.data.model.filters.FilterType", FilterType.values(),
                        new String[]{"sort", "clothes", "shoes", "gender", "warehouse", "colors", "price", "cityId",
                        "stock", "undefined"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null});
            case 2:
                // COMPLETED has no annotation, while CREATED, WAIT_FOR_COMMIT and REJECTED each
                // carry a list that begins with their own name plus further strings, such as
                // SCORING and APPROVED next to CREATED and CANCELLED next to REJECTED.
                return I.a("com.dornedex.data.model.payment.PodeliPaymentStatusType",
                        PodeliPaymentStatusType.values(),
                        new String[]{"COMPLETED", "CREATED", "WAIT_FOR_COMMIT", "REJECTED"},
                        new Annotation[][]{null,
                        {new PodeliPaymentStatusType$a_2$a(new String[]{"CREATED", "SCORING", "APPROVED"})},
                        {new PodeliPaymentStatusType$a_2$a(new String[]{"WAIT_FOR_COMMIT", "COMMITTED"})},
                        {new PodeliPaymentStatusType$a_2$a(new String[]{"REJECTED", "CANCELLED"})}});
            case 3:
                return new kotlinx.serialization.internal.f<>(EntryResponse.$serializer.INSTANCE);
            case 4:
                return new kotlinx.serialization.internal.f<>(StockResponse.$serializer.INSTANCE);
            case 5:
                return new kotlinx.serialization.internal.f<>(ProductOptionResponse.$serializer.INSTANCE);
            case 6:
                // Also for Sex, like case 0, but this one goes through the enum's companion
                // instead of building the table here.
                return Sex.Companion.serializer();
            case 7:
                return new kotlinx.serialization.internal.f<>(GiftCardItemResponse.$serializer.INSTANCE);
            case 8:
                return new kotlinx.serialization.internal.f<>(LandingElementResponse.$serializer.INSTANCE);
            case 9:
                return PaymentStatusType.Companion.serializer();
            case 10:
                return new kotlinx.serialization.internal.f<>(ImageResponse.$serializer.INSTANCE);
            case 11:
                {
                    // Reading the companion makes sure ReviewsFragment is initialized
                    ReviewsFragment.Companion companion = ReviewsFragment.Companion;
                    return new ReviewsTotalAdapter();
                }
            case 12:
                {
                    // Reading the companion makes sure OrderFragment is initialized
                    OrderFragment.Companion companion = OrderFragment.Companion;
                    // A new formatter on each call, with pattern day.month.year followed by
                    // 24-hour hours:minutes, using LocaleExtensions.appLocale as read at call
                    // time.
                    return new SimpleDateFormat("dd.MM.yyyy HH:mm", LocaleExtensions.appLocale);
                }
            default:
                {
                    // Reading the static field makes sure the view class is initialized
                    int stable = ProductPreviewView.$stable;
                    // Reached by every id other than 0 to 12, negatives included, and each time
                    // returns a new ItemsAdapter.
                    return new ItemsAdapter();
                }
        }
    }
}
