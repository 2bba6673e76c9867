/*
 * Returns one of fourteen objects for an index set in the constructor: descriptions of
 * InAppPageType and SettingContactType, companion serializers, element serializers wrapped in f,
 * an Android string resource id, or Unit. invoke switches on the index at every call, so the f
 * branches give a new wrapper each time. Indexes above 12 or below zero fall through to the
 * default branch.
 */
package com.dornedex.data.model.inapp;

import com.dornedex.R;
import com.dornedex.data.model.filters.FilterType;
import com.dornedex.data.model.giftcard.profile.TransactionType;
import com.dornedex.data.model.landing.LandingTextStyle;
import com.dornedex.data.model.payment.PaymentStatusType;
import com.dornedex.data.model.settings.contact.SettingContactType;
import com.dornedex.data.remote.response.TimetableResponse;
import com.dornedex.data.remote.response.image.ImageResponse;
import com.dornedex.data.remote.response.product.ProductModelParamsResponse;
import com.dornedex.presentation.views.ExpandedTextView;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.I;
import kotlinx.serialization.internal.P0;
import kotlinx.serialization.internal.Y;
import kotlinx.serialization.internal.f;

public final class InAppPageLazyInit implements Function0 {
    public final int index;

    public InAppPageLazyInit(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return I.a("com.dornedex.data.model.inapp.InAppPageType", InAppPageType.values(), new String[]{"main", "categories", "catalog", "cart", "product", "contacts"}, new Annotation[][]{null, null, null, null, null, null});
            case 1:
                // The names keep their mixed case, WhatsApp, Telegram and email, and the three
                // names match three null annotation entries.
                return I.a("com.dornedex.data.model.settings.contact.SettingContactType", SettingContactType.values(), new String[]{"WhatsApp", "Telegram", "email"}, new Annotation[][]{null, null, null});
            case 2:
                return new f(Y.a);
            case 3:
                return new f(ImageResponse.ImageResponseSerializer.INSTANCE);
            case 4:
                return FilterType.Companion.serializer();
            case 5:
                return new f(P0.a);
            case 6:
                return new f(TimetableResponse.Serializer.INSTANCE);
            case 7:
                return TransactionType.Companion.serializer();
            case 8:
                return LandingTextStyle.Companion.serializer();
            case 9:
                return PaymentStatusType.Companion.serializer();
            case 10:
                return new f(ProductModelParamsResponse.ProductModelParamsResponseSerializer.INSTANCE);
            case 11:
                // Built the same way as case 5 but as a separate object, so the two indexes never
                // share one wrapper.
                return new f(P0.a);
            case 12:
                // The int resource id is autoboxed to Integer because invoke returns Object, and
                // callers receive the id, not the regex text.
                return R.string.deep_link_catalog_category_regex;
            default:
                int i = ExpandedTextView.UNSET_MAX_LINES;
                // Yields Unit.INSTANCE for any index outside 0 to 12.
                return Unit.INSTANCE;
        }
    }
}
