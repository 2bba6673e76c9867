/*
 * Builds on demand one of thirteen objects, chosen by an index fixed at construction: descriptions
 * of three enums, companion serializers, element serializers wrapped in f, two list adapters, or a
 * date formatter. invoke switches on the index each time it is called, so one instance always
 * yields the same kind of object. Branches that use new return a fresh object on every call. Any
 * index from 12 upward, or below zero, reaches the default date-formatter branch.
 */
package com.dornedex.data.model.applinks;

import com.dornedex.data.model.Sex;
import com.dornedex.data.model.giftcard.GiftCardOptionType;
import com.dornedex.data.model.landing.LandingButtonVariant;
import com.dornedex.data.model.size.SizeType;
import com.dornedex.data.remote.response.catalog.CategoryResponse;
import com.dornedex.data.remote.response.delivery.DeliveryItemResponse;
import com.dornedex.data.remote.response.image.ImageResponse;
import com.dornedex.data.remote.response.search.SuggestionResponse;
import com.dornedex.presentation.productcard.availability.adapters.ProductSizeAdapter;
import com.dornedex.presentation.profile.orders.list.order.OrderFragment;
import com.dornedex.presentation.profile.orders.list.order.adapter.summary.SummaryAdapter;

import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.I;
import kotlinx.serialization.internal.f;

public final class AppLinksLazyInit implements Function0 {
    /**
     * Set once by the constructor and never changed, since the field is final; it selects the
     * branch that invoke runs.
     */
    public final int index;

    public AppLinksLazyInit(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The name array and the annotation array both have six entries, and values()
                // lists the AppLinksType constants in declaration order; each null annotation
                // entry carries no annotations.
                return I.a("com.dornedex.data.model.applinks.AppLinksType", AppLinksType.values(), new String[]{"product", "categories", "search_results", "wishlist", "cart", "gift_certificate"}, new Annotation[][]{null, null, null, null, null, null});
            case 1:
                return I.a("com.dornedex.data.model.landing.LandingButtonVariant", LandingButtonVariant.values(), new String[]{"primary", "accent", "secondary", "outline", "shade", "ghost", "warning", "warningShade", "overlay", "overlayOutline", "overlayGhost"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
            case 2:
                return I.a("com.dornedex.data.model.size.SizeType", SizeType.values(), new String[]{"clothes", "shoes"}, new Annotation[][]{null, null});
            case 3:
                return GiftCardOptionType.Companion.serializer();
            case 4:
                return Sex.Companion.serializer();
            case 5:
                return AppLinksType.Companion.serializer();
            case 6:
                return new f(CategoryResponse.CategoryResponseSerializer.instance);
            case 7:
                return new f(DeliveryItemResponse.DeliveryResponseSerializer.INSTANCE);
            case 8:
                return new f(ImageResponse.ImageResponseSerializer.INSTANCE);
            case 9:
                return new f(SuggestionResponse.Serializer.INSTANCE);
            case 10:
                return new ProductSizeAdapter();
            case 11:
                OrderFragment.Companion companion = OrderFragment.companion;
                return new SummaryAdapter(false);
            default:
                // The pattern dd MMM gives a two-digit day and a short month name in the device
                // locale read at call time, so 5 March prints as 05 Mar under an English locale.
                return new SimpleDateFormat("dd MMM", Locale.getDefault());
        }
    }
}
