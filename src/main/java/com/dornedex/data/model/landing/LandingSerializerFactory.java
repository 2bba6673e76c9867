/*
 * Maps the stored id to one value built when invoke runs: values for kotlinx serialization of
 * landing, contact, gift card, point, catalog, search, image and order-status types, a string
 * resource id, adapters, or a date formatter. An instance always yields the same kind of value,
 * returned as a raw Object that the caller must cast.
 */
package com.dornedex.data.model.landing;

import com.dornedex.R;
import com.dornedex.data.model.ImageType;
import com.dornedex.data.model.giftcard.GiftCardOptionType;
import com.dornedex.data.model.order.OrderStatusType;
import com.dornedex.data.model.settings.contact.ContactItem;
import com.dornedex.data.remote.response.BoxberryPointResponse;
import com.dornedex.data.remote.response.PointResponse;
import com.dornedex.data.remote.response.catalog.CatalogBannerResponse;
import com.dornedex.data.remote.response.search.SearchTapResponse;
import com.dornedex.presentation.base.adapters.ProductColorAdapter;
import com.dornedex.presentation.productsize.SelectSizeBottomFragment;
import com.dornedex.presentation.productsize.adapter.SelectSizeDescriptionAdapter;
import com.dornedex.presentation.profile.about.AboutAdapter;
import com.dornedex.presentation.profile.about.AboutFragment;

import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.l;

import kotlinx.serialization.internal.I;
import kotlinx.serialization.internal.P0;
import kotlinx.serialization.internal.f;

/**
 * Lazily creates serializers, adapters and other values, chosen by the id given at construction.
 */
public final class LandingSerializerFactory implements Function0 {
    /**
     * Ids 0 to 15 have their own case, and any other value, negative ones included, falls to the
     * default formatter.
     */
    public final int id;

    public LandingSerializerFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Both arrays hold two entries, the same count as the constants passed beside
                // them, so changing LandingButtonStyle's constants means keeping these arrays'
                // length and order in step.
                return I.a("com.dornedex.data.model.landing.LandingButtonStyle", LandingButtonStyle.values(), new String[]{"fixed", "default"}, new Annotation[][]{null, null});
            case 1:
                // Cases 1, 3, 5, 6 and 11 each build a new f around one type's static serializer
                // instance on every call.
                return new f(ContactItem.ContactItemSerializer.instance);
            case 2:
                // Cases 2, 7 and 8 take their serializer from the type's companion instead of
                // building one here.
                return GiftCardOptionType.Companion.serializer();
            case 3:
                return new f(BoxberryPointResponse.BoxberryPointResponseSerializer.instance);
            case 4:
                // Cases 4, 9 and 10 build the same kind of value, each a new f around P0.a.
                return new f(P0.a);
            case 5:
                return new f(CatalogBannerResponse.CatalogBannerResponseSerializer.INSTANCE);
            case 6:
                return new f(PointResponse.PointResponseSerializer.instance);
            case 7:
                return ImageType.Companion.serializer();
            case 8:
                return OrderStatusType.Companion.serializer();
            case 9:
                return new f(P0.a);
            case 10:
                return new f(P0.a);
            case 11:
                return new f(SearchTapResponse.Serializer.INSTANCE);
            case 12:
                // Returns the resource id itself, boxed as an Integer, not the resolved string,
                // since resolving it needs a Context.
                return R.string.deep_link_template_catalog;
            case 13:
                return new ProductColorAdapter();
            case 14:
                // Reading the static field initializes the fragment class first.
                l<Object>[] sizeFragmentProperties = SelectSizeBottomFragment.bindingDelegates;
                return new SelectSizeDescriptionAdapter();
            case 15:
                // As in case 14, the local is unused and only the read matters: it makes the JVM
                // initialize AboutFragment before the adapter is created.
                l<Object>[] aboutFragmentProperties = AboutFragment.delegatedProperties;
                return new AboutAdapter();
            default:
                // The pattern gives a two-digit day and month and a four-digit year, separated by
                // dots, so day 5 of month 3 starts with "05.03."; each call reads the default
                // locale and returns its own formatter, so no SimpleDateFormat instance is shared
                // between callers.
                return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        }
    }
}
