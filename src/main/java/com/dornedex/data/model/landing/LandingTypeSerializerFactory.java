/*
 * Picks one value by a fixed integer id when invoke runs: values for kotlinx serialization of the
 * landing slider style, delivery type alias, rate-order, app link category, catalog category,
 * in-app action, order status and search category types, or a timestamp formatter. The id is set
 * once, so an instance always yields the same kind of value, returned as a raw Object for the
 * caller to cast.
 */
package com.dornedex.data.model.landing;

import com.dornedex.data.model.inapp.InAppActionType;
import com.dornedex.data.model.order.OrderStatusType;
import com.dornedex.data.remote.request.rate.RateOrderRequest;
import com.dornedex.data.remote.response.applinks.AppLinkCategoryResponse;
import com.dornedex.data.remote.response.catalog.CategoryResponse;
import com.dornedex.data.remote.response.delivery.DeliveryTypeAliasResponse;
import com.dornedex.data.remote.response.search.SearchCategoriesResponse;

import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.I;
import kotlinx.serialization.internal.Y;
import kotlinx.serialization.internal.f;

/**
 * Lazily creates serializers and other values, chosen by the id given at construction.
 */
public final class LandingTypeSerializerFactory implements Function0 {
    /**
     * Ids 0 to 7 have their own case; any other value, negatives included, reaches the default
     * formatter.
     */
    public final int id;

    public LandingTypeSerializerFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Two names and two null annotation entries, the same count as
                // LandingSliderStyle.values(); these arrays must change in step with that enum.
                return I.a("com.dornedex.data.model.landing.LandingSliderStyle", LandingSliderStyle.values(), new String[]{"horizontal", "vertical"}, new Annotation[][]{null, null});
            case 1:
                // Reading the companion initializes the request class first.
                RateOrderRequest.RateOrderRequestCompanion rateOrderRequestCompanion = RateOrderRequest.Companion;
                // The companion value read above is unused, and the returned f wraps Y.a, nothing
                // taken from RateOrderRequest.
                return new f(Y.a);
            case 2:
                return new f(AppLinkCategoryResponse.AppLinkCategoryResponseSerializer.instance);
            case 3:
                return new f(CategoryResponse.CategoryResponseSerializer.instance);
            case 4:
                // Four names and four null annotation entries, the count that has to match
                // DeliveryTypeAliasResponse.values().
                return I.a("com.dornedex.data.remote.response.delivery.DeliveryTypeAliasResponse", DeliveryTypeAliasResponse.values(), new String[]{"pickup", "boxberry", "fivepost", "courier"}, new Annotation[][]{null, null, null, null});
            case 5:
                return InAppActionType.Companion.serializer();
            case 6:
                return OrderStatusType.Companion.serializer();
            case 7:
                return new f(SearchCategoriesResponse.SearchCategoriesResponseSerializer.INSTANCE);
            default:
                // Every id other than 0 to 7 lands here. "mm" is a zero-padded minute, so 14 hours
                // and 5 minutes at UTC+3 formats as "14:05 +03".
                return new SimpleDateFormat("yyyy-MM-dd HH:mm X", Locale.getDefault());
        }
    }
}
