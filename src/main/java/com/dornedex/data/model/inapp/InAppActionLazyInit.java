/*
 * Supplies one of eleven objects, selected by an index fixed at construction. They are a
 * description of InAppActionType, companion serializers for MediaContentType and
 * PodeliPaymentStatusType, and element serializers wrapped in f for the contact, cart, colour,
 * interval, payment, landing URL, model parameter and search input types. invoke evaluates its
 * switch anew on each call, so every f branch returns a new wrapper. Any index above 9 or below
 * zero returns the search-input wrapper.
 */
package com.dornedex.data.model.inapp;

import com.dornedex.data.model.MediaContentType;
import com.dornedex.data.model.payment.PodeliPaymentStatusType;
import com.dornedex.data.model.settings.contact.ContactItem;
import com.dornedex.data.model.settings.contact.ContactValue;
import com.dornedex.data.remote.request.diginetica.CartItemDigineticaRequest;
import com.dornedex.data.remote.response.IntervalResponse;
import com.dornedex.data.remote.response.landing.LandingUrlResponse;
import com.dornedex.data.remote.response.payment.PaymentTypeResponse;
import com.dornedex.data.remote.response.product.ProductColorResponse;
import com.dornedex.data.remote.response.product.ProductModelParamsResponse;
import com.dornedex.data.remote.response.search.SearchUserInputResponse;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.I;
import kotlinx.serialization.internal.f;

public final class InAppActionLazyInit implements Function0 {
    public final int index;

    public InAppActionLazyInit(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Unlike the lower-case names in the sibling classes, InAppActionType uses
                // upper-case names such as REDIRECT_TO_URL, and its four names match four null
                // annotation entries.
                return I.a("com.dornedex.data.model.inapp.InAppActionType", InAppActionType.values(), new String[]{"REDIRECT_TO_URL", "REQUIRE_AUTHORIZATION", "ENABLE_PUSH_REQUEST", "NONE"}, new Annotation[][]{null, null, null, null});
            case 1:
                ContactItem.ContactItemCompanion contactItemCompanion = ContactItem.Companion;
                // Reads the ContactValue serializer from a field named instance, not INSTANCE.
                return new f(ContactValue.ContactValueSerializer.instance);
            case 2:
                return new f(CartItemDigineticaRequest.CartItemDigineticaRequestSerializer.serializerInstance);
            case 3:
                return new f(ProductColorResponse.ProductColorResponseSerializer.INSTANCE);
            case 4:
                return new f(IntervalResponse.IntervalResponseSerializer.INSTANCE);
            case 5:
                return MediaContentType.Companion.serializer();
            case 6:
                return new f(PaymentTypeResponse.Serializer.INSTANCE);
            case 7:
                return new f(LandingUrlResponse.LandingUrlResponseSerializer.INSTANCE);
            case 8:
                return PodeliPaymentStatusType.Companion.serializer();
            case 9:
                return new f(ProductModelParamsResponse.ProductModelParamsResponseSerializer.INSTANCE);
            default:
                // The default covers every index outside 0 to 9, so a wrong index silently yields
                // this search-input wrapper.
                return new f(SearchUserInputResponse.Serializer.INSTANCE);
        }
    }
}
