/*
 * Builds one of twelve objects for an index fixed in the constructor: a description of the
 * GiftCardPingScreenType enum, companion serializers, element serializers wrapped in f, or a date
 * formatter taken from LazyConstants. invoke switches on the index each time it runs, and the f
 * branches create a new wrapper on each call. Indexes above 10 or below zero reach the default
 * branch.
 */
package com.dornedex.data.model.giftcard;

import com.dornedex.data.model.Sex;
import com.dornedex.data.remote.request.ReturnItem;
import com.dornedex.data.remote.response.FilterResponse;
import com.dornedex.data.remote.response.delivery.DeliveryIntervalResponse;
import com.dornedex.data.remote.response.giftcard.GiftCardShortInfoResponse;
import com.dornedex.data.remote.response.image.ImageResponse;
import com.dornedex.data.remote.response.product.ProductVideoResponse;
import com.dornedex.data.remote.response.product.stock.StockResponse;
import com.dornedex.utils.LazyConstants;

import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.I;
import kotlinx.serialization.internal.Y;
import kotlinx.serialization.internal.f;

public final class GiftCardPingLazyInit implements Function0 {
    public final int index;

    public GiftCardPingLazyInit(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Three names, cart, profile and card, go with three null annotation entries,
                // lined up with values() in declaration order.
                return I.a("com.dornedex.data.model.giftcard.GiftCardPingScreenType", GiftCardPingScreenType.values(), new String[]{"cart", "profile", "card"}, new Annotation[][]{null, null, null});
            case 1:
                return Sex.Companion.serializer();
            case 2:
                return new f(ReturnItem.ReturnItemSerializer.INSTANCE);
            case 3:
                return new f(FilterResponse.FilterResponseSerializer.INSTANCE);
            case 4:
                return new f(ImageResponse.ImageResponseSerializer.INSTANCE);
            case 5:
                return new f(GiftCardShortInfoResponse.GiftCardShortInfoResponseSerializer.INSTANCE);
            case 6:
                return new f(DeliveryIntervalResponse.DeliveryIntervalResponseSerializer.INSTANCE);
            case 7:
                return GiftCardOptionType.Companion.serializer();
            case 8:
                return new f(ProductVideoResponse.ProductVideoResponseSerializer.INSTANCE);
            case 9:
                return new f(StockResponse.StockResponseSerializer.INSTANCE);
            case 10:
                return new f(Y.a);
            default:
                // Reads LazyConstants.landingFactory through getValue and casts the result; the
                // cast throws ClassCastException if that value is not a SimpleDateFormat.
                return (SimpleDateFormat) LazyConstants.landingFactory.getValue();
        }
    }
}
