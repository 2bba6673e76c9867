/*
 * Implements Hilt's activity-level component: it holds the app-wide and retained parent components
 * and passes them to every builder and factory it creates. getHiltInternalFactoryFactory combines
 * the view model key map from getViewModelKeys with a ViewModelCBuilder. The view model factory
 * can then match a requested class against those keys and build through that child builder. inject
 * sets MainActivity's navigation manager, and fragmentComponentBuilder passes this component down
 * to fragment builders. No method here caches its result, so a caller that needs one shared
 * instance must keep it itself.
 */
package com.dornedex;

import builders.ViewModelCBuilder;

import com.google.common.collect.ImmutableMap;
import com.dornedex.managers.NavigationManager;
import com.dornedex.presentation.mainactivity.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Both parent references are final and set once in the constructor, so an instance stays bound to
 * one app component and one retained component for its whole lifetime.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
  /**
   * Self reference, handed to the fragment component builder created in fragmentComponentBuilder().
   */
  public final ActivityComponentImpl activityComponentImpl = this;

  /**
   * App-wide parent. Besides being passed to every child builder, its apply field is where inject
   * reads the application context from.
   */
  public final AppComponent singletonComponentImpl;

  /**
   * Retained parent, passed to both the view model builders and the fragment builder; no method of
   * this class reads from it directly.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  /**
   * Parents are stored as given with no null check; a null app component would make inject throw
   * NullPointerException when it reads the apply field.
   */
  public ActivityComponentImpl(AppComponent singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
  }

  /**
   * Pairs the key map from getViewModelKeys() with a fresh builder object built from the two parent components.
   * Nothing is cached, so every call rebuilds the 93-entry map and allocates a new builder.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
    // Only the two parents are passed, not this activity component, the same way
    // getViewModelComponentBuilder builds its instance.
    ViewModelCBuilder viewModelComponentBuilder =
        new ViewModelCBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    // The factory keeps the key set and the builder together, so a view model class found among
    // the keys is created through a component made by this builder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder);
  }

  /**
   * Each key is a fully qualified class name and each value is the same TRUE, and a new map is
   * built on every call.
   */
  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    // 93 is the exact number of keys added below. Keep this value equal to that count whenever a
    // key is added or removed.
    ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(93);
    // Every entry maps to this one value, so the keys alone tell the entries apart.
    Boolean included = Boolean.TRUE;
    // Keys are full class names, so this AboutViewModel and the one two lines below in the
    // profile.about package can both be listed; keyed by simple name they would collide.
    builder.put("com.dornedex.presentation.profile.aboutapp.AboutViewModel", included);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.AboutMeViewModel", included);
    builder.put("com.dornedex.presentation.profile.about.AboutViewModel", included);
    builder.put("com.dornedex.presentation.profile.certificate.add.AddGiftCardViewModel", included);
    builder.put("com.dornedex.presentation.order.address.search.AddressSearchViewModel", included);
    builder.put("com.dornedex.presentation.stories.all.AllProductsViewModel", included);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.birthdate.BirthDateBottomViewModel", included);
    builder.put("com.dornedex.presentation.profile.bonuses.BonusesViewModel", included);
    builder.put("com.dornedex.presentation.shoppingcart.CartViewModel", included);
    builder.put("com.dornedex.presentation.catalog.categories.CatalogCategoriesViewModel", included);
    builder.put("com.dornedex.presentation.catalog.search.CatalogSearchViewModel", included);
    builder.put("com.dornedex.presentation.catalog.subcategories.CatalogSubcategoriesViewModel", included);
    builder.put("com.dornedex.presentation.catalog.productlist.CatalogViewModel", included);
    builder.put("com.dornedex.presentation.profile.orders.list.order.changepayment.ChangePaymentViewModel", included);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.changephone.ChangePhoneViewModel", included);
    builder.put("com.dornedex.presentation.auth.checkcode.CheckCodeViewModel", included);
    builder.put("com.dornedex.presentation.order.deliverytype.cities.CitiesDialogViewModel", included);
    builder.put("com.dornedex.presentation.profile.stores.cities.CitiesViewModel", included);
    builder.put("com.dornedex.presentation.order.deliverytype.conditions.ConditionsViewModel", included);
    builder.put("com.dornedex.presentation.contacts.ContactsBottomViewModel", included);
    builder.put("com.dornedex.presentation.countries.CountriesDialogViewModel", included);
    builder.put("com.dornedex.presentation.dashboard.slider.DashboardBlockViewModel", included);
    builder.put("com.dornedex.presentation.dashboard.DashboardViewModel", included);
    builder.put("com.dornedex.presentation.debug.DebugViewModel", included);
    builder.put("com.dornedex.presentation.order.address.enter.DeliveryAddressViewModel", included);
    builder.put("com.dornedex.presentation.order.pickup.list.PickupListViewModel", included);
    builder.put("com.dornedex.presentation.order.pickup.map.PickupMapViewModel", included);
    builder.put("com.dornedex.presentation.order.pickup.DeliveryPickupViewModel", included);
    builder.put("com.dornedex.presentation.order.deliverytype.DeliveryTypeViewModel", included);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.changephone.code.EnterCodeViewModel", included);
    builder.put("com.dornedex.presentation.auth.enteremail.EnterEmailViewModel", included);
    builder.put("com.dornedex.presentation.auth.enterphone.EnterPhoneViewModel", included);
    builder.put("com.dornedex.presentation.profile.faq.categories.FaqCategoriesViewModel", included);
    builder.put("com.dornedex.presentation.profile.faq.detail.FaqDetailViewModel", included);
    builder.put("com.dornedex.presentation.profile.faq.FaqViewModel", included);
    builder.put("com.dornedex.presentation.profile.feedbacks.FeedbacksViewModel", included);
    builder.put("com.dornedex.presentation.catalog.filters.FilterViewModel", included);
    builder.put("com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyViewModel", included);
    builder.put("com.dornedex.presentation.profile.certificate.fullinfo.GiftCardFullInfoViewModel", included);
    builder.put("com.dornedex.presentation.profile.certificate.GiftCardProfileViewModel", included);
    builder.put("com.dornedex.presentation.catalog.giftcard.GiftCardViewModel", included);
    builder.put("com.dornedex.presentation.dialogs.inapp.InAppViewModel", included);
    builder.put("com.dornedex.presentation.landing.LandingViewModel", included);
    builder.put("com.dornedex.presentation.landing.webview.LandingWebViewModel", included);
    builder.put("com.dornedex.presentation.mainactivity.MainActivityViewModel", included);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword.NewPasswordViewModel", included);
    builder.put("com.dornedex.presentation.notifications.NotificationsViewModel", included);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword.OldPasswordViewModel", included);
    builder.put("com.dornedex.presentation.order.payment.success.PaymentSuccessViewModel", included);
    builder.put("com.dornedex.presentation.profile.orders.list.order.OrderViewModel", included);
    builder.put("com.dornedex.presentation.profile.orders.list.OrdersListViewModel", included);
    builder.put("com.dornedex.presentation.profile.orders.OrdersViewModel", included);
    builder.put("com.dornedex.presentation.order.payment.PaymentViewModel", included);
    builder.put("com.dornedex.presentation.order.payment.podeli.PodeliPaymentViewModel", included);
    builder.put("com.dornedex.presentation.order.pickup.point.PointDialogViewModel", included);
    builder.put("com.dornedex.presentation.productcard.availability.ProductAvailabilityViewModel", included);
    builder.put("com.dornedex.presentation.productcard.screen.ProductCardViewModel", included);
    builder.put("com.dornedex.presentation.productcard.care.ProductCareViewModel", included);
    builder.put("com.dornedex.presentation.productcard.availability.city.ProductCityViewModel", included);
    builder.put("com.dornedex.presentation.productcard.sizetutorial.SizeTutorialViewModel", included);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting.ProfileDeletingViewModel", included);
    builder.put("com.dornedex.presentation.profile.ProfileViewModel", included);
    builder.put("com.dornedex.presentation.qr.QrCodeViewModel", included);
    builder.put("com.dornedex.presentation.profile.rate.RateAppViewModel", included);
    builder.put("com.dornedex.presentation.profile.stores.rate.list.RateListViewModel", included);
    builder.put("com.dornedex.presentation.profile.personaldata.PersonalDataViewModel", included);
    // RateOrderViewModel2 and RateOrderViewModel on the next line are separate classes in the same
    // package and each needs its own entry.
    builder.put("com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderViewModel2", included);
    builder.put("com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderViewModel", included);
    builder.put("com.dornedex.presentation.profile.stores.rate.RateStoreViewModel", included);
    builder.put("com.dornedex.presentation.order.recipient.RecipientViewModel", included);
    builder.put("com.dornedex.presentation.auth.restore.RestorePasswordViewModel", included);
    builder.put("com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionViewModel", included);
    builder.put("com.dornedex.presentation.productcard.reviews.ReviewsViewModel", included);
    builder.put("com.dornedex.presentation.productsize.SelectSizeBottomViewModel", included);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.selectsize.SelectSizeViewModel", included);
    builder.put("com.dornedex.presentation.splash.SplashViewModel", included);
    builder.put("com.dornedex.presentation.profile.stores.store.StoreBottomViewModel", included);
    builder.put("com.dornedex.presentation.profile.stores.storelist.StoreListViewModel", included);
    builder.put("com.dornedex.presentation.profile.stores.map.StoresMapViewModel", included);
    builder.put("com.dornedex.presentation.profile.stores.StoresViewModel", included);
    builder.put("com.dornedex.presentation.stories.StoriesListViewModel", included);
    builder.put("com.dornedex.presentation.stories.products.StoriesProductsBottomViewModel", included);
    builder.put("com.dornedex.presentation.stories.StoriesViewModel", included);
    builder.put("com.dornedex.presentation.dialogs.DialogSessionViewModel", included);
    builder.put("com.dornedex.presentation.profile.subscriptions.SubscriptionsViewModel", included);
    builder.put("com.dornedex.presentation.profile.orders.successcancelorder.SuccessCancelOrderViewModel", included);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success.SuccessChangeViewModel", included);
    builder.put("com.dornedex.presentation.profile.stores.rate.success.SuccessRateViewModel", included);
    builder.put("com.dornedex.presentation.profile.feedbacks.thanksforfeedback.ThanksForFeedbackViewModel", included);
    builder.put("com.dornedex.presentation.catalog.giftcard.usage.UsageInfoViewModel", included);
    builder.put("com.dornedex.presentation.catalog.filters.warehouse.WarehouseFilterViewModel", included);
    builder.put("com.dornedex.presentation.profile.faq.categories.webview.WebViewViewModel", included);
    builder.put("com.dornedex.presentation.wishlist.WishListViewModel", included);
    builder.put("com.dornedex.presentation.profile.feedbacks.writefeedback.WriteCompanyFeedbackViewModel", included);
    // buildOrThrow throws IllegalArgumentException if a key was put twice, so adding a name that
    // is already present fails here on every call.
    ImmutableMap<String, Boolean> map = builder.buildOrThrow();
    // LazyClassKeyMap turns the name-keyed map into the Class-keyed map the return type requires,
    // which is why the keys are written as strings rather than class literals.
    return LazyClassKeyMap.of(map);
  }

  /**
   * Sets the field directly and creates a new NavigationManager on each call. If the application
   * context is not a StoreezBaseApplication, the cast throws ClassCastException.
   */
  @Override
  public final void inject(MainActivity mainActivity) {
    // The application context is obtained through the context factory from the app component's
    // apply field and cast before NavigationManager receives it. Each injection gets its own
    // manager, so two MainActivity instances do not share one.
    mainActivity.navigationManager = new NavigationManager(
        (StoreezBaseApplication) ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.apply));
  }

  /**
   * Built the same way as the builder inside getHiltInternalFactoryFactory, but each call returns
   * a separate instance.
   */
  @Override
  public final ViewModelCBuilder getViewModelComponentBuilder() {
    return new ViewModelCBuilder(singletonComponentImpl, activityRetainedComponentImpl);
  }

  /**
   * Unlike the view model builders, this one also receives this activity component, along with
   * both parents.
   */
  @Override
  public final ViewModelComponentBuilderImpl fragmentComponentBuilder() {
    // The fields are copied to locals only for the constructor call, which takes them in the order
    // app, retained, activity.
    ActivityRetainedComponentImpl activityRetainedComponent = this.activityRetainedComponentImpl;
    ActivityComponentImpl activityComponent = activityComponentImpl;
    AppComponent singletonComponent = singletonComponentImpl;
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
