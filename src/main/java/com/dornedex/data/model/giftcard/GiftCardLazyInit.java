/*
 * Returns one of twelve objects, chosen by an index set in the constructor: a description of the
 * one-constant GiftCardFilterTypeList enum, companion serializers, element serializers wrapped in
 * f, or a reviews adapter. invoke re-runs its switch on every call, so the branches with new
 * return a fresh object each time. Any index above 10 or below zero returns a new ReviewsAdapter.
 */
package com.dornedex.data.model.giftcard;

import com.dornedex.data.model.ScreenType;
import com.dornedex.data.model.dashboard.DashboardType;
import com.dornedex.data.model.filters.FilterType;
import com.dornedex.data.model.payment.PaymentSlug;
import com.dornedex.data.model.phone.PhoneMask;
import com.dornedex.data.remote.response.cart.CartItemResponse;
import com.dornedex.data.remote.response.giftcard.GiftCardProfileInfoResponse;
import com.dornedex.data.remote.response.landing.LandingSliderResponse;
import com.dornedex.data.remote.response.product.ProductTagResponse;
import com.dornedex.data.remote.response.stories.StoryContentResponse;
import com.dornedex.presentation.productcard.reviews.ReviewsFragment;
import com.dornedex.presentation.productcard.reviews.adapter.ReviewsAdapter;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.I;
import kotlinx.serialization.internal.P0;
import kotlinx.serialization.internal.f;

public final class GiftCardLazyInit implements Function0 {
    public final int index;

    public GiftCardLazyInit(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // GiftCardFilterTypeList is described with the single name active and one null
                // annotation entry, so both arrays have exactly one element.
                return I.a("com.dornedex.data.model.giftcard.GiftCardFilterTypeList", GiftCardFilterTypeList.values(), new String[]{"active"}, new Annotation[][]{null});
            case 1:
                PhoneMask.Companion companion = PhoneMask.Companion;
                return new f(P0.a);
            case 2:
                return FilterType.Companion.serializer();
            case 3:
                return new f(ProductTagResponse.ProductTagResponseSerializer.INSTANCE);
            case 4:
                return new f(CartItemResponse.CartItemResponseSerializer.INSTANCE);
            case 5:
                return DashboardType.Companion.serializer();
            case 6:
                // Unlike its neighbours, this branch reads a static field named serializer rather
                // than INSTANCE.
                return new f(GiftCardProfileInfoResponse.GiftCardProfileInfoResponseSerializer.serializer);
            case 7:
                return new f(LandingSliderResponse.LandingSliderResponseSerializer.INSTANCE);
            case 8:
                return PaymentSlug.Companion.serializer();
            case 9:
                return ScreenType.Companion.serializer();
            case 10:
                return new f(StoryContentResponse.StoryContentResponseSerializer.INSTANCE);
            default:
                ReviewsFragment.Companion companion2 = ReviewsFragment.Companion;
                // Reached for every index outside 0 to 10, so a mistyped index yields a reviews
                // adapter rather than an error.
                return new ReviewsAdapter();
        }
    }
}
