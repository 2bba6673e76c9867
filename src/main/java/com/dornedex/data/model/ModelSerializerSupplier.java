/*
 * Returns an object picked by the id fixed at construction: enum serializers for ImageType and
 * PaymentSlug built from name tables, wrappers around generated response serializers, a configured
 * NumberFormat, or Unit. Three ids (11, 12 and 14) return Unit, two of them after reading a
 * class's static member. Ids outside 0 to 14 fall to the default.
 */
package com.dornedex.data.model;

import com.dornedex.data.model.dashboard.cache.DashboardCacheItem;
import com.dornedex.data.model.payment.PaymentSlug;
import com.dornedex.data.model.settings.contact.SettingContactType;
import com.dornedex.data.remote.response.ItemResponse;
import com.dornedex.data.remote.response.landing.LandingItemResponse;
import com.dornedex.data.remote.response.orders.OrderItemResponse;
import com.dornedex.data.remote.response.product.ProductEntryResponse;
import com.dornedex.data.remote.response.product.ProductItemResponse;
import com.dornedex.data.remote.response.product.ProductOptionResponse;
import com.dornedex.presentation.order.payment.PaymentFragment;
import com.dornedex.presentation.views.product.CustomProductGestureInterceptionView;

import java.lang.annotation.Annotation;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.I;
import kotlinx.serialization.internal.Y;

/** Lazily built serializers and values, picked by {@link #id}. */
public final class ModelSerializerSupplier implements Function0 {
    public final int id;

    public ModelSerializerSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                // Seven names match ImageType.values() by position; only the last, mobile_app, has
                // an annotation, and its list adds selector_mobile after its own name.
                return I.a("com.dornedex.data.model.ImageType", ImageType.values(),
                        new String[]{"regular", "vertical", "small", "zoom", "list", "added_to_cart", "mobile_app"},
                        new Annotation[][]{null, null, null, null, null, null,
                        {new ImageType$a_2$a(new String[]{"mobile_app", "selector_mobile"})}});
            case 1:
                return new kotlinx.serialization.internal.f<>(DashboardCacheItem.$serializer.INSTANCE);
            case 2:
                // Matched by position to PaymentSlug.values(); the names keep their exact
                // spelling, hyphens and case, as in nal-nalozh and UNIDENTIFIED.
                // DataModelSerializerSupplier reaches PaymentSlug's serializer through its
                // companion instead.
                return I.a("com.dornedex.data.model.payment.PaymentSlug", PaymentSlug.values(),
                        new String[]{"yandex", "nal-nalozh", "beznal-nalozh", "dolyame", "podeli", "yookassa_sbp",
                        "UNIDENTIFIED"}, new Annotation[][]{null, null, null, null, null, null, null});
            case 3:
                return new kotlinx.serialization.internal.f<>(ItemResponse.$serializer.INSTANCE);
            case 4:
                return new kotlinx.serialization.internal.f<>(ProductItemResponse.$serializer.INSTANCE);
            case 5:
                return new kotlinx.serialization.internal.f<>(Y.a);
            case 6:
                return new kotlinx.serialization.internal.f<>(LandingItemResponse.$serializer.INSTANCE);
            case 7:
                return new kotlinx.serialization.internal.f<>(OrderItemResponse.$serializer.INSTANCE);
            case 8:
                return new kotlinx.serialization.internal.f<>(ProductEntryResponse.$serializer.INSTANCE);
            case 9:
                return new kotlinx.serialization.internal.f<>(ProductOptionResponse.$serializer.INSTANCE);
            case 10:
                return SettingContactType.Companion.serializer();
            case 11:
                // Returns Unit with no other work.
                return Unit.INSTANCE;
            case 12:
                {
                    // Reading the companion makes sure PaymentFragment is initialized
                    PaymentFragment.Companion companion = PaymentFragment.Companion;
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Each call yields a new French-locale formatter with grouping on, at most one
                    // fraction digit and none forced, rounding half up. For example, 2.25 becomes
                    // 2,3 rather than the half-even 2,2; 1234.56 becomes 1 234,6 with the locale's
                    // grouping space; and 5.0 becomes 5.
                    NumberFormat instance = NumberFormat.getInstance(Locale.FRANCE);
                    instance.setRoundingMode(RoundingMode.HALF_UP);
                    instance.setGroupingUsed(true);
                    instance.setMinimumFractionDigits(0);
                    instance.setMaximumFractionDigits(1);
                    return instance;
                }
            case 14:
                {
                    // Reading the static field makes sure the view class is initialized
                    int stable = CustomProductGestureInterceptionView.$stable;
                    return Unit.INSTANCE;
                }
            default:
                // Any id other than 0 to 14, negatives included, lands here.
                return kotlinx.serialization.json.r.b;
        }
    }
}
