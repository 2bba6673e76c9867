package com.dornedex;

import androidx.compose.foundation.layout.J;
import androidx.compose.runtime.p0;

import com.google.common.collect.ImmutableMap;
import com.dornedex.managers.NavigationManager;
import com.dornedex.presentation.mainactivity.MainActivity;

/**
 * Activity-level component. It receives its singleton and retained parents from the caller and
 * never creates either of them itself.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
  /**
   * Self reference, handed to the view-model builder created in e().
   */
  public final ActivityComponentImpl activityComponentImpl = this;

  public final SingletonComponentImpl singletonComponentImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
  }

  /**
   * Pairs the key map from b() with a fresh builder object built from the two parent components.
   * Nothing is cached, so every call rebuilds the 93-entry map and allocates a new builder.
   */
  @Override
  public final dagger.hilt.android.internal.lifecycle.a_2.c a() {
    dagger.internal.e viewModelKeys = b();
    com.huawei.agconnect.config.impl.g viewModelComponentBuilder =
        new com.huawei.agconnect.config.impl.g(singletonComponentImpl, activityRetainedComponentImpl);
    return new dagger.hilt.android.internal.lifecycle.a_2.c(viewModelKeys, viewModelComponentBuilder);
  }

  @Override
  public final dagger.internal.e b() {
    // 93 is the exact number of keys added below. Keep this value and the one on the next line
    // equal to that count whenever a key is added or removed.
    p0.f(93, "expectedSize");
    ImmutableMap.a_2 builder = new ImmutableMap.a_2<>(93);
    Boolean included = Boolean.TRUE;
    // Keys are plain strings, so no compile-time check ties them to real classes. Moving or
    // renaming a class leaves a stale key here with no build error. Each name appears once in the
    // list below.
    builder.b("com.dornedex.presentation.profile.aboutapp.b", included);
    builder.b("com.dornedex.presentation.profile.personaldata.aboutme.o", included);
    builder.b("com.dornedex.presentation.profile.about.d", included);
    builder.b("com.dornedex.presentation.profile.certificate.add.d", included);
    builder.b("com.dornedex.presentation.order.address.search.d", included);
    // The static reads below are unused; their values are discarded.
    int modifiersValue1 = androidx.compose.foundation.text.modifiers.b_2.o;
    builder.b("com.dornedex.presentation.stories.all.j", included);
    int nodeValue1 = androidx.compose.ui.node.q.i;
    builder.b("com.dornedex.presentation.profile.personaldata.aboutme.birthdate.BirthDateBottomViewModel", included);
    int integrityValue1 = com.google.android.play.core.integrity.l.g;
    builder.b("com.dornedex.presentation.profile.bonuses.g", included);
    int modifiersValue2 = androidx.compose.foundation.text.modifiers.b_2.o;
    builder.b("com.dornedex.presentation.shoppingcart.CartViewModel", included);
    builder.b("com.dornedex.presentation.catalog.categories.CatalogCategoriesViewModel", included);
    builder.b("com.dornedex.presentation.catalog.search.CatalogSearchViewModel", included);
    builder.b("com.dornedex.presentation.catalog.subcategories.e", included);
    builder.b("com.dornedex.presentation.catalog.productlist.CatalogViewModel", included);
    int nodeValue2 = androidx.compose.ui.node.q.i;
    builder.b("com.dornedex.presentation.profile.orders.list.order.changepayment.ChangePaymentViewModel", included);
    builder.b("com.dornedex.presentation.profile.personaldata.aboutme.changephone.ChangePhoneViewModel", included);
    builder.b("com.dornedex.presentation.auth.checkcode.f", included);
    builder.b("com.dornedex.presentation.order.deliverytype.cities.CitiesDialogViewModel", included);
    builder.b("com.dornedex.presentation.profile.stores.cities.f", included);
    builder.b("com.dornedex.presentation.order.deliverytype.conditions.c", included);
    builder.b("com.dornedex.presentation.contacts.d", included);
    builder.b("com.dornedex.presentation.countries.CountriesDialogViewModel", included);
    builder.b("com.dornedex.presentation.dashboard.slider.d", included);
    builder.b("com.dornedex.presentation.dashboard.DashboardViewModel", included);
    int layoutValue1 = J.h;
    builder.b("com.dornedex.presentation.debug.h", included);
    builder.b("com.dornedex.presentation.order.address.enter.DeliveryAddressViewModel", included);
    builder.b("com.dornedex.presentation.order.pickup.list.b", included);
    builder.b("com.dornedex.presentation.order.pickup.map.c", included);
    int integrityValue2 = com.google.android.play.core.integrity.l.g;
    builder.b("com.dornedex.presentation.order.pickup.DeliveryPickupViewModel", included);
    builder.b("com.dornedex.presentation.order.deliverytype.DeliveryTypeViewModel", included);
    builder.b("com.dornedex.presentation.profile.personaldata.aboutme.changephone.code.g", included);
    builder.b("com.dornedex.presentation.auth.enteremail.i", included);
    int layoutValue2 = J.h;
    builder.b("com.dornedex.presentation.auth.enterphone.j", included);
    builder.b("com.dornedex.presentation.profile.faq.categories.h", included);
    builder.b("com.dornedex.presentation.profile.faq.detail.g", included);
    int modifiersValue3 = androidx.compose.foundation.text.modifiers.b_2.o;
    builder.b("com.dornedex.presentation.profile.faq.h", included);
    builder.b("com.dornedex.presentation.profile.feedbacks.g", included);
    builder.b("com.dornedex.presentation.catalog.filters.FilterViewModel", included);
    builder.b("com.dornedex.presentation.catalog.giftcard.order.G", included);
    int nodeValue3 = androidx.compose.ui.node.q.i;
    builder.b("com.dornedex.presentation.profile.certificate.fullinfo.d", included);
    builder.b("com.dornedex.presentation.profile.certificate.f", included);
    builder.b("com.dornedex.presentation.catalog.giftcard.GiftCardViewModel", included);
    builder.b("com.dornedex.presentation.dialogs.inapp.g", included);
    builder.b("com.dornedex.presentation.landing.LandingViewModel", included);
    int layoutValue3 = J.h;
    builder.b("com.dornedex.presentation.landing.webview.d", included);
    int modifiersValue4 = androidx.compose.foundation.text.modifiers.b_2.o;
    builder.b("com.dornedex.presentation.mainactivity.k", included);
    builder.b("com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword.g", included);
    int layoutValue4 = J.h;
    builder.b("com.dornedex.presentation.notifications.NotificationsViewModel", included);
    int layoutValue5 = J.h;
    builder.b("com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword.f", included);
    int layoutValue6 = J.h;
    builder.b("com.dornedex.presentation.order.payment.success.e", included);
    builder.b("com.dornedex.presentation.profile.orders.list.order.A", included);
    int modifiersValue5 = androidx.compose.foundation.text.modifiers.b_2.o;
    builder.b("com.dornedex.presentation.profile.orders.list.OrdersListViewModel", included);
    builder.b("com.dornedex.presentation.profile.orders.j", included);
    builder.b("com.dornedex.presentation.order.payment.PaymentViewModel", included);
    builder.b("com.dornedex.presentation.order.payment.podeli.d", included);
    builder.b("com.dornedex.presentation.order.pickup.point.g", included);
    builder.b("com.dornedex.presentation.productcard.availability.g", included);
    builder.b("com.dornedex.presentation.productcard.screen.ProductCardViewModel", included);
    builder.b("com.dornedex.presentation.productcard.care.e", included);
    builder.b("com.dornedex.presentation.productcard.availability.city.d", included);
    int layoutValue7 = J.h;
    builder.b("com.dornedex.presentation.productcard.sizetutorial.f", included);
    int layoutValue8 = J.h;
    builder.b("com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting.i", included);
    builder.b("com.dornedex.presentation.profile.D", included);
    int integrityValue3 = com.google.android.play.core.integrity.l.g;
    builder.b("com.dornedex.presentation.qr.c", included);
    builder.b("com.dornedex.presentation.profile.rate.g", included);
    int nodeValue4 = androidx.compose.ui.node.q.i;
    builder.b("com.dornedex.presentation.profile.stores.rate.list.RateListViewModel", included);
    builder.b("com.dornedex.presentation.profile.orders.list.order.rateorder.t", included);
    builder.b("com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderViewModel", included);
    builder.b("com.dornedex.presentation.profile.stores.rate.RateStoreViewModel", included);
    builder.b("com.dornedex.presentation.order.recipient.i", included);
    int nodeValue5 = androidx.compose.ui.node.q.i;
    builder.b("com.dornedex.presentation.auth.restore.i", included);
    builder.b("com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionViewModel", included);
    int integrityValue4 = com.google.android.play.core.integrity.l.g;
    builder.b("com.dornedex.presentation.productcard.reviews.ReviewsViewModel", included);
    int modifiersValue6 = androidx.compose.foundation.text.modifiers.b_2.o;
    builder.b("com.dornedex.presentation.productsize.f", included);
    builder.b("com.dornedex.presentation.profile.personaldata.aboutme.selectsize.e", included);
    int layoutValue9 = J.h;
    builder.b("com.dornedex.presentation.splash.SplashViewModel", included);
    builder.b("com.dornedex.presentation.profile.stores.store.f", included);
    builder.b("com.dornedex.presentation.profile.stores.storelist.StoreListViewModel", included);
    builder.b("com.dornedex.presentation.profile.stores.map.d", included);
    builder.b("com.dornedex.presentation.profile.stores.e", included);
    int modifiersValue7 = androidx.compose.foundation.text.modifiers.b_2.o;
    builder.b("com.dornedex.presentation.stories.n", included);
    builder.b("com.dornedex.presentation.stories.products.StoriesProductsBottomViewModel", included);
    builder.b("com.dornedex.presentation.stories.o", included);
    builder.b("com.dornedex.presentation.dialogs.g", included);
    int layoutValue10 = J.h;
    builder.b("com.dornedex.presentation.profile.subscriptions.SubscriptionsViewModel", included);
    int modifiersValue8 = androidx.compose.foundation.text.modifiers.b_2.o;
    builder.b("com.dornedex.presentation.profile.orders.successcancelorder.e", included);
    builder.b("com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success.f", included);
    builder.b("com.dornedex.presentation.profile.stores.rate.success.d", included);
    builder.b("com.dornedex.presentation.profile.feedbacks.thanksforfeedback.c", included);
    int nodeValue6 = androidx.compose.ui.node.q.i;
    builder.b("com.dornedex.presentation.catalog.giftcard.usage.e", included);
    builder.b("com.dornedex.presentation.catalog.filters.warehouse.WarehouseFilterViewModel", included);
    int modifiersValue9 = androidx.compose.foundation.text.modifiers.b_2.o;
    builder.b("com.dornedex.presentation.profile.faq.categories.webview.d", included);
    builder.b("com.dornedex.presentation.wishlist.WishListViewModel", included);
    builder.b("com.dornedex.presentation.profile.feedbacks.writefeedback.i", included);
    // The finished map is wrapped in a new object on every call; no instance is shared between
    // calls.
    ImmutableMap map = builder.a();
    return new dagger.internal.e<>(map);
  }

  /**
   * Sets the field directly and creates a new NavigationManager on each call. If the value in
   * applicationContextModule.a is not a StoreezBaseApplication, the cast throws
   * ClassCastException.
   */
  @Override
  public final void inject(MainActivity mainActivity) {
    mainActivity.navigationManager = new NavigationManager(
        (StoreezBaseApplication) singletonComponentImpl.applicationContextModule.a);
  }

  /**
   * Same construction as the builder used in a(); each call returns a new, separate instance.
   */
  @Override
  public final com.huawei.agconnect.config.impl.g d() {
    return new com.huawei.agconnect.config.impl.g(singletonComponentImpl, activityRetainedComponentImpl);
  }

  /**
   * Creates a new builder on every call, passing both parents and this activity component.
   */
  @Override
  public final ViewModelComponentBuilderImpl e() {
    ActivityRetainedComponentImpl activityRetainedComponent = this.activityRetainedComponentImpl;
    ActivityComponentImpl activityComponent = activityComponentImpl;
    SingletonComponentImpl singletonComponent = singletonComponentImpl;
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
