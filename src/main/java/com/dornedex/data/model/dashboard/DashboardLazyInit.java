/*
 * Produces one of sixteen objects, picked by an index fixed at construction: enum descriptions,
 * element serializers wrapped in f, two French number formatters, a gift-card transaction adapter,
 * an object built around a phone mask, and a default value. invoke switches on the index on every
 * call. The branches that use new or NumberFormat.getInstance return a new object each time. A
 * second constructor takes a PhoneTextField and pins the index to 14, and indexes above 14 or
 * below zero fall to the default branch.
 */
package com.dornedex.data.model.dashboard;

import com.dornedex.data.model.order.OrderType;
import com.dornedex.data.remote.response.ReasonResponse;
import com.dornedex.data.remote.response.catalog.CategoryResponse;
import com.dornedex.data.remote.response.giftcard.GiftCardDesignResponse;
import com.dornedex.data.remote.response.image.ImageResponse;
import com.dornedex.data.remote.response.product.ProductColorResponse;
import com.dornedex.data.remote.response.product.ProductShortResponse;
import com.dornedex.data.remote.response.settings.contact.SettingMessengerResponse;
import com.dornedex.presentation.profile.certificate.fullinfo.GiftCardFullInfoFragment;
import com.dornedex.presentation.profile.certificate.fullinfo.adapter.GiftCardTransactionAdapter;
import com.dornedex.presentation.views.PhoneTextField;

import java.lang.annotation.Annotation;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.l;

import kotlinx.serialization.internal.I;
import kotlinx.serialization.internal.P0;
import kotlinx.serialization.internal.Y;
import kotlinx.serialization.internal.f;
import kotlinx.serialization.json.o;

public final class DashboardLazyInit implements Function0 {
    public final int index;

    public DashboardLazyInit(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Each DashboardType entry gets one JsonNamesAnnotation listing its lower-case and
                // upper-case spelling, for example female and FEMALE, unlike the null entries used
                // for OrderType below.
                return I.a("com.dornedex.data.model.dashboard.DashboardType", DashboardType.values(), new String[]{"female", "male", "home"}, new Annotation[][]{new Annotation[]{new DashboardType.Companion.JsonNamesAnnotation(new String[]{"female", "FEMALE"})}, new Annotation[]{new DashboardType.Companion.JsonNamesAnnotation(new String[]{"male", "MALE"})}, new Annotation[]{new DashboardType.Companion.JsonNamesAnnotation(new String[]{"home", "HOME"})}});
            case 1:
                return I.a("com.dornedex.data.model.order.OrderType", OrderType.values(), new String[]{"preorder", "cnclight", "order", "certificate"}, new Annotation[][]{null, null, null, null});
            case 2:
                return new f(ReasonResponse.ReasonResponseSerializer.INSTANCE);
            case 3:
                return new f(ProductShortResponse.ProductShortResponseSerializer.INSTANCE);
            case 4:
                return new f(CategoryResponse.CategoryResponseSerializer.instance);
            case 5:
                return new f(GiftCardDesignResponse.GiftCardDesignResponseSerializer.INSTANCE);
            case 6:
                return new f(Y.a);
            case 7:
                return new f(P0.a);
            case 8:
                // Nests one f inside another around the image element serializer, where case 3 and
                // the others wrap only once.
                return new f(new f(ImageResponse.ImageResponseSerializer.INSTANCE));
            case 9:
                return new f(ProductColorResponse.ProductColorResponseSerializer.INSTANCE);
            case 10:
                return new f(SettingMessengerResponse.Serializer.INSTANCE);
            case 11:
                // French locale, half-up rounding, grouping and zero fraction digits round to
                // whole numbers, so 1234.5 formats as 1 235 with the French grouping separator.
                NumberFormat instance = NumberFormat.getInstance(Locale.FRANCE);
                instance.setRoundingMode(RoundingMode.HALF_UP);
                instance.setGroupingUsed(true);
                instance.setMinimumFractionDigits(0);
                instance.setMaximumFractionDigits(0);
                return instance;
            case 12:
                l[] properties = GiftCardFullInfoFragment.delegatedProperties;
                return new GiftCardTransactionAdapter();
            case 13:
                NumberFormat instance2 = NumberFormat.getInstance(Locale.FRANCE);
                instance2.setRoundingMode(RoundingMode.HALF_UP);
                instance2.setGroupingUsed(true);
                instance2.setMinimumFractionDigits(0);
                // Allows one fraction digit but requires none, so 1234.56 prints as 1 234,6 and
                // 1234.0 prints as 1 234.
                instance2.setMaximumFractionDigits(1);
                return instance2;
            case 14:
                // The mask pattern has ten # slots, laid out as (###)###-##-##.
                return new ru.tinkoff.decoro.watchers.d(PhoneTextField.createMask("(###)###-##-##"));
            default:
                return o.b;
        }
    }

    /**
     * Ignores its argument and fixes index to 14, so invoke always takes the phone-mask branch.
     */
    public DashboardLazyInit(PhoneTextField phoneTextField) {
        this.index = 14;
    }
}
