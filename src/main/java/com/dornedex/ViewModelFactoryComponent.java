/*
 * Builds the view models for one view-model scope. The constructor creates one SwitchingProvider
 * per view model, each fixed to an integer index from 0 to 93. getHiltViewModelMap then exposes
 * those providers keyed by each view model's fully qualified class name. When a provider's get()
 * runs, it switches on its index and constructs a new view model from the application component's
 * providers, the scope's SavedStateHandle, and helper objects made by this class's delegate and
 * mapper methods. The AppComponent reference and the SavedStateHandle are set once in the
 * constructor and reached by every provider through the component. For each view model, the
 * constructor index, the case in get() and the map key must name the same class; the field name
 * plays no part in that link.
 */
package com.dornedex;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.dornedex.domain.repository.ProductRepository;
import com.dornedex.domain.repository.ResourcesRepository;
import com.dornedex.domain.repository.ReviewsRepository;
import com.dornedex.domain.repository.SearchRepository;
import com.dornedex.domain.repository.ProfileRepository;
import com.dornedex.domain.repository.StoriesRepository;
import com.dornedex.domain.repository.WishListRepository;
import com.dornedex.managers.DeepLinksManager;
import com.dornedex.presentation.applinks.AppLinksViewModelDelegateImpl;
import com.dornedex.presentation.catalog.categories.CatalogCategoriesViewModel;
import com.dornedex.presentation.catalog.filters.FilterViewModel;
import com.dornedex.presentation.catalog.filters.warehouse.WarehouseFilterViewModel;
import com.dornedex.presentation.catalog.giftcard.GiftCardViewModel;
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyViewModel;
import com.dornedex.presentation.catalog.productlist.CatalogViewModel;
import com.dornedex.presentation.catalog.search.CatalogSearchViewModel;
import com.dornedex.presentation.countries.CountriesDialogViewModel;
import com.dornedex.presentation.dashboard.DashboardViewModel;
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegateImpl;
import com.dornedex.presentation.landing.LandingViewModel;
import com.dornedex.presentation.notifications.NotificationsViewModel;
import com.dornedex.presentation.order.address.enter.DeliveryAddressViewModel;
import com.dornedex.presentation.order.deliverytype.DeliveryTypeViewModel;
import com.dornedex.presentation.order.deliverytype.cities.CitiesDialogViewModel;
import com.dornedex.presentation.order.payment.PaymentViewModel;
import com.dornedex.presentation.order.payment.dolyame.DolyameViewModelDelegateImpl;
import com.dornedex.presentation.order.pickup.DeliveryPickupViewModel;
import com.dornedex.presentation.productcard.reviews.ReviewsViewModel;
import com.dornedex.presentation.productcard.screen.ProductCardViewModel;
import com.dornedex.presentation.profile.orders.list.OrdersListViewModel;
import com.dornedex.presentation.profile.orders.list.order.changepayment.ChangePaymentViewModel;
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderViewModel;
import com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionViewModel;
import com.dornedex.presentation.profile.personaldata.aboutme.birthdate.BirthDateBottomViewModel;
import com.dornedex.presentation.profile.personaldata.aboutme.changephone.ChangePhoneViewModel;
import com.dornedex.presentation.profile.stores.rate.RateStoreViewModel;
import com.dornedex.presentation.profile.stores.rate.list.RateListViewModel;
import com.dornedex.presentation.profile.stores.storelist.StoreListViewModel;
import com.dornedex.presentation.profile.subscriptions.SubscriptionsViewModel;
import com.dornedex.presentation.shoppingcart.CartViewModel;
import com.dornedex.presentation.splash.SplashViewModel;
import com.dornedex.presentation.stories.products.StoriesProductsBottomViewModel;
import com.dornedex.presentation.wishlist.WishListViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds one SwitchingProvider per view model, each tagged with a fixed index. Three things must
 * agree for every view model: the index given in the constructor, the case in
 * SwitchingProvider.get that builds it, and the class-name key in getHiltViewModelMap that
 * points at the field. The indices run without gaps from 0 to 92, and the map is sized for 93
 * entries, so adding a view model means changing all three places together.
 */
public final class ViewModelFactoryComponent extends ViewModelComponentBase {

  /**
   * Application-level component handed to every SwitchingProvider. The cases fetch repositories,
   * trackers and app-wide delegates by calling get() on its provider fields. Cases reach it either
   * directly or as viewModelComponent.singletonComponent, and both paths hold the one reference
   * the constructor received.
   */
  public final AppComponent singletonComponent;
  /**
   * SavedStateHandle of this scope, fixed at construction. Cases 4, 12, 13, 24, 27, 28, 52 and 54
   * pass this same reference to the view models they build, so anything those view models keep in
   * it lives in one shared handle.
   */
  public final SavedStateHandle savedStateHandle;
  /**
   * Provider fields use the raw SwitchingProvider type, and the (T) casts in get() are unchecked,
   * so the class of a returned view model is only confirmed where a caller later casts it. This
   * field takes index 0 and builds AboutViewModel from the aboutapp package.
   */
  public final SwitchingProvider aboutViewModelProvider;
  public final SwitchingProvider aboutMeViewModelProvider;
  /**
   * Index 2, which builds the AboutViewModel of the profile.about package; the suffix keeps this
   * field name apart from the index 0 field, whose class shares the simple name.
   */
  public final SwitchingProvider aboutViewModelProvider2;
  public final SwitchingProvider addGiftCardViewModelProvider;
  public final SwitchingProvider addressSearchViewModelProvider;
  public final SwitchingProvider allProductsViewModelProvider;
  public final SwitchingProvider birthDateBottomViewModelProvider;
  public final SwitchingProvider bonusesViewModelProvider;
  public final SwitchingProvider cartViewModelProvider;
  public final SwitchingProvider catalogCategoriesViewModelProvider;
  public final SwitchingProvider catalogSearchViewModelProvider;
  public final SwitchingProvider catalogSubcategoriesViewModelProvider;
  public final SwitchingProvider catalogViewModelProvider;
  public final SwitchingProvider changePaymentViewModelProvider;
  public final SwitchingProvider changePhoneViewModelProvider;
  public final SwitchingProvider checkCodeViewModelProvider;
  public final SwitchingProvider citiesDialogViewModelProvider;
  public final SwitchingProvider citiesViewModelProvider;
  public final SwitchingProvider conditionsViewModelProvider;
  public final SwitchingProvider contactsBottomViewModelProvider;
  public final SwitchingProvider countriesDialogViewModelProvider;
  public final SwitchingProvider dashboardBlockViewModelProvider;
  public final SwitchingProvider dashboardViewModelProvider;
  public final SwitchingProvider debugViewModelProvider;
  public final SwitchingProvider deliveryAddressViewModelProvider;
  /**
   * Indices 25 and 26 build PickupListViewModel and PickupMapViewModel; both take the same two
   * dependencies, resources and then list analytics.
   */
  public final SwitchingProvider pickupListViewModelProvider;
  public final SwitchingProvider pickupMapViewModelProvider;
  public final SwitchingProvider deliveryPickupViewModelProvider;
  public final SwitchingProvider deliveryTypeViewModelProvider;
  public final SwitchingProvider enterCodeViewModelProvider;
  public final SwitchingProvider enterEmailViewModelProvider;
  public final SwitchingProvider enterPhoneViewModelProvider;
  public final SwitchingProvider faqCategoriesViewModelProvider;
  public final SwitchingProvider faqDetailViewModelProvider;
  public final SwitchingProvider faqViewModelProvider;
  public final SwitchingProvider feedbacksViewModelProvider;
  public final SwitchingProvider filterViewModelProvider;
  /**
   * Indices 37, 39 and 40 each build a gift card view model with a GiftCardDestinations mapper
   * from a different package: 37 and 39 give that mapper device resources, while 40 builds it with
   * no arguments.
   */
  public final SwitchingProvider giftCardBuyViewModelProvider;
  public final SwitchingProvider giftCardFullInfoViewModelProvider;
  public final SwitchingProvider giftCardProfileViewModelProvider;
  public final SwitchingProvider giftCardViewModelProvider;
  /**
   * Index 41 builds the in-app dialog view model itself. It is separate from the
   * InAppViewModelDelegateImpl objects that inAppViewModelDelegate() builds for other view models.
   */
  public final SwitchingProvider inAppViewModelProvider;
  public final SwitchingProvider landingViewModelProvider;
  /**
   * Index 43; its map key and its case both name LandingWebViewModel.
   */
  public final SwitchingProvider landingWebViewViewModelProvider;
  public final SwitchingProvider mainActivityViewModelProvider;
  public final SwitchingProvider newPasswordViewModelProvider;
  public final SwitchingProvider notificationsViewModelProvider;
  public final SwitchingProvider oldPasswordViewModelProvider;
  public final SwitchingProvider paymentSuccessViewModelProvider;
  public final SwitchingProvider orderViewModelProvider;
  public final SwitchingProvider ordersListViewModelProvider;
  public final SwitchingProvider ordersViewModelProvider;
  public final SwitchingProvider paymentViewModelProvider;
  public final SwitchingProvider podeliPaymentViewModelProvider;
  public final SwitchingProvider pointDialogViewModelProvider;
  public final SwitchingProvider productAvailabilityViewModelProvider;
  public final SwitchingProvider productCardViewModelProvider;
  public final SwitchingProvider productCareViewModelProvider;
  public final SwitchingProvider productCityViewModelProvider;
  public final SwitchingProvider sizeTutorialViewModelProvider;
  public final SwitchingProvider profileDeletingViewModelProvider;
  public final SwitchingProvider profileViewModelProvider;
  public final SwitchingProvider qrCodeViewModelProvider;
  public final SwitchingProvider rateAppViewModelProvider;
  public final SwitchingProvider rateListViewModelProvider;
  /**
   * Declared among the rate fields but created with index 93, the last case of get(). Where a
   * field sits in the declarations, in the constructor or in the map builder does not matter; only
   * the index it is given does.
   */
  public final SwitchingProvider personalDataViewModelProvider;
  /**
   * Index 65. Despite the unsuffixed field name, it builds RateOrderViewModel2 and is put under
   * that class's key.
   */
  public final SwitchingProvider rateOrderViewModelProvider;
  /**
   * Index 66. It builds the imported RateOrderViewModel and is keyed under that class, so the
   * field suffix and the class suffix run opposite ways between these two fields.
   */
  public final SwitchingProvider rateOrderViewModelProvider2;
  public final SwitchingProvider rateStoreViewModelProvider;
  public final SwitchingProvider recipientViewModelProvider;
  public final SwitchingProvider restorePasswordViewModelProvider;
  public final SwitchingProvider returnSelectionViewModelProvider;
  public final SwitchingProvider reviewsViewModelProvider;
  /**
   * Index 72 builds SelectSizeBottomViewModel from the productsize package. Index 73, on the next
   * field, builds the no-argument SelectSizeViewModel from the aboutme package; they are two
   * different classes.
   */
  public final SwitchingProvider selectSizeBottomViewModelProvider;
  public final SwitchingProvider selectSizeViewModelProvider;
  public final SwitchingProvider splashViewModelProvider;
  public final SwitchingProvider storeBottomViewModelProvider;
  public final SwitchingProvider storeListViewModelProvider;
  public final SwitchingProvider storesMapViewModelProvider;
  public final SwitchingProvider storesViewModelProvider;
  /**
   * Indices 79, 80 and 81 all take the stories repository. 79 passes only that; 80 builds
   * StoriesProductsBottomViewModel with wishlist and subscription delegates; 81 builds
   * StoriesViewModel with a new StoriesDefaults.
   */
  public final SwitchingProvider storiesListViewModelProvider;
  public final SwitchingProvider storiesProductsViewModelProvider;
  public final SwitchingProvider storiesViewModelProvider2;
  public final SwitchingProvider dialogSessionViewModelProvider;
  public final SwitchingProvider subscriptionsViewModelProvider;
  /**
   * Indices 84 to 86 build small confirmation view models: 84 and 85 each take one new
   * destinations object, and 86 takes nothing.
   */
  public final SwitchingProvider successCancelOrderViewModelProvider;
  public final SwitchingProvider successChangeViewModelProvider;
  public final SwitchingProvider successRateViewModelProvider;
  public final SwitchingProvider thanksForFeedbackViewModelProvider;
  public final SwitchingProvider usageInfoViewModelProvider;
  /**
   * Index 89 builds WarehouseFilterViewModel from the ProductRepository provider and a new
   * WarehouseDestinations.
   */
  public final SwitchingProvider warehouseFilterViewModelProvider;
  public final SwitchingProvider webViewViewModelProvider;
  public final SwitchingProvider wishListViewModelProvider;
  public final SwitchingProvider writeCompanyFeedbackViewModelProvider;

  /**
   * Only wires the providers. No view model or dependency is created here, because each
   * SwitchingProvider just records its index and the two components until get() runs. Indices 0 to
   * 92 follow declaration order, and 93 goes to personalDataViewModelProvider, so each case from 0
   * to 93 has exactly one provider.
   */
  public ViewModelFactoryComponent(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
    // Both shared fields are assigned before any provider receives this, and the providers read
    // savedStateHandle and singletonComponent through it later, inside get().
    this.singletonComponent = singletonComponent;
    this.savedStateHandle = savedStateHandle;
    // The third argument is the switch key. This provider reaches case 0, which calls
    // appInfoProvider.get() and returns a new aboutapp AboutViewModel on each get().
    aboutViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 0);
    aboutMeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 1);
    aboutViewModelProvider2 = new SwitchingProvider<>(singletonComponent, this, 2);
    addGiftCardViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 3);
    addressSearchViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 4);
    allProductsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 5);
    birthDateBottomViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 6);
    bonusesViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 7);
    cartViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 8);
    catalogCategoriesViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 9);
    catalogSearchViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 10);
    catalogSubcategoriesViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 11);
    catalogViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 12);
    changePaymentViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 13);
    changePhoneViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 14);
    checkCodeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 15);
    citiesDialogViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 16);
    citiesViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 17);
    conditionsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 18);
    contactsBottomViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 19);
    countriesDialogViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 20);
    dashboardBlockViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 21);
    dashboardViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 22);
    debugViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 23);
    deliveryAddressViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 24);
    pickupListViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 25);
    pickupMapViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 26);
    deliveryPickupViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 27);
    deliveryTypeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 28);
    enterCodeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 29);
    enterEmailViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 30);
    enterPhoneViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 31);
    faqCategoriesViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 32);
    faqDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 33);
    faqViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 34);
    feedbacksViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 35);
    filterViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 36);
    giftCardBuyViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 37);
    giftCardFullInfoViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 38);
    giftCardProfileViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 39);
    giftCardViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 40);
    inAppViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 41);
    landingViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 42);
    landingWebViewViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 43);
    mainActivityViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 44);
    newPasswordViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 45);
    notificationsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 46);
    oldPasswordViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 47);
    paymentSuccessViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 48);
    orderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 49);
    ordersListViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 50);
    ordersViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 51);
    paymentViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 52);
    podeliPaymentViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 53);
    pointDialogViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 54);
    productAvailabilityViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 55);
    productCardViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 56);
    productCareViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 57);
    productCityViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 58);
    sizeTutorialViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 59);
    profileDeletingViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 60);
    profileViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 61);
    qrCodeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 62);
    rateAppViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 63);
    rateListViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 64);
    // Out of numeric sequence, between 64 and 65. Case 93 builds PersonalDataViewModel, and the
    // statements after this one continue from 65, so no two providers share a number.
    personalDataViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 93);
    rateOrderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 65);
    rateOrderViewModelProvider2 = new SwitchingProvider<>(singletonComponent, this, 66);
    rateStoreViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 67);
    recipientViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 68);
    restorePasswordViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 69);
    returnSelectionViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 70);
    reviewsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 71);
    selectSizeBottomViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 72);
    selectSizeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 73);
    splashViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 74);
    storeBottomViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 75);
    storeListViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 76);
    storesMapViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 77);
    storesViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 78);
    storiesListViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 79);
    storiesProductsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 80);
    storiesViewModelProvider2 = new SwitchingProvider<>(singletonComponent, this, 81);
    dialogSessionViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 82);
    subscriptionsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 83);
    successCancelOrderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 84);
    successChangeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 85);
    successRateViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 86);
    thanksForFeedbackViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 87);
    usageInfoViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 88);
    warehouseFilterViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 89);
    webViewViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 90);
    wishListViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 91);
    // 92 is the highest case in get. Together with index 0, that gives the 93 entries expected by
    // getHiltViewModelMap.
    writeCompanyFeedbackViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 92);
  }

  /**
   * Static accessor used by cases 4, 12, 13, 24, 27 and 28. It returns the field unchanged, so
   * those cases get the same handle that cases 52 and 54 read from the field directly.
   */
  public static SavedStateHandle getSavedStateHandle(ViewModelFactoryComponent component) {
    return component.savedStateHandle;
  }

  // View model providers keyed by the view model class name.
  @Override
  public final Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    // Each call creates a fresh builder and map, but every value is one of the provider objects
    // already stored in the fields, so repeated calls map the same keys to the same providers.
    // Ninety-four entries are put. Guava uses the expected size only to presize the builder; it
    // places no limit on how many entries may be added.
    ImmutableMap.Builder<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> builder =
        ImmutableMap.builderWithExpectedSize(93);
    // Keys are strings, not class literals, so the compiler does not check them. Each key must
    // equal the binary name of the class that its provider's case builds, here
    // aboutapp.AboutViewModel for index 0. Otherwise a lookup by that class has no string to
    // match.
    builder.put("com.dornedex.presentation.profile.aboutapp.AboutViewModel", aboutViewModelProvider);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.AboutMeViewModel", aboutMeViewModelProvider);
    // Same simple name as the entry above. The package segment, about versus aboutapp, keeps the
    // keys distinct, and this one routes to index 2.
    builder.put("com.dornedex.presentation.profile.about.AboutViewModel", aboutViewModelProvider2);
    builder.put("com.dornedex.presentation.profile.certificate.add.AddGiftCardViewModel", addGiftCardViewModelProvider);
    builder.put("com.dornedex.presentation.order.address.search.AddressSearchViewModel", addressSearchViewModelProvider);
    builder.put("com.dornedex.presentation.stories.all.AllProductsViewModel", allProductsViewModelProvider);
    // Key for index 6. The class is BirthDateBottomViewModel, which case 6 constructs with a
    // SessionStorage only.
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.birthdate.BirthDateBottomViewModel", birthDateBottomViewModelProvider);
    builder.put("com.dornedex.presentation.profile.bonuses.BonusesViewModel", bonusesViewModelProvider);
    builder.put("com.dornedex.presentation.shoppingcart.CartViewModel", cartViewModelProvider);
    builder.put("com.dornedex.presentation.catalog.categories.CatalogCategoriesViewModel", catalogCategoriesViewModelProvider);
    builder.put("com.dornedex.presentation.catalog.search.CatalogSearchViewModel", catalogSearchViewModelProvider);
    builder.put("com.dornedex.presentation.catalog.subcategories.CatalogSubcategoriesViewModel", catalogSubcategoriesViewModelProvider);
    builder.put("com.dornedex.presentation.catalog.productlist.CatalogViewModel", catalogViewModelProvider);
    builder.put("com.dornedex.presentation.profile.orders.list.order.changepayment.ChangePaymentViewModel", changePaymentViewModelProvider);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.changephone.ChangePhoneViewModel", changePhoneViewModelProvider);
    builder.put("com.dornedex.presentation.auth.checkcode.CheckCodeViewModel", checkCodeViewModelProvider);
    builder.put("com.dornedex.presentation.order.deliverytype.cities.CitiesDialogViewModel", citiesDialogViewModelProvider);
    // Index 17, the profile stores CitiesViewModel. The entry above is CitiesDialogViewModel at
    // index 16, a different class under order.deliverytype with different dependencies.
    builder.put("com.dornedex.presentation.profile.stores.cities.CitiesViewModel", citiesViewModelProvider);
    builder.put("com.dornedex.presentation.order.deliverytype.conditions.ConditionsViewModel", conditionsViewModelProvider);
    builder.put("com.dornedex.presentation.contacts.ContactsBottomViewModel", contactsBottomViewModelProvider);
    builder.put("com.dornedex.presentation.countries.CountriesDialogViewModel", countriesDialogViewModelProvider);
    builder.put("com.dornedex.presentation.dashboard.slider.DashboardBlockViewModel", dashboardBlockViewModelProvider);
    builder.put("com.dornedex.presentation.dashboard.DashboardViewModel", dashboardViewModelProvider);
    builder.put("com.dornedex.presentation.debug.DebugViewModel", debugViewModelProvider);
    builder.put("com.dornedex.presentation.order.address.enter.DeliveryAddressViewModel", deliveryAddressViewModelProvider);
    // The pickup list and pickup map keys sit in sub-packages of order.pickup, while
    // DeliveryPickupViewModel, two entries down, is keyed directly in order.pickup.
    builder.put("com.dornedex.presentation.order.pickup.list.PickupListViewModel", pickupListViewModelProvider);
    builder.put("com.dornedex.presentation.order.pickup.map.PickupMapViewModel", pickupMapViewModelProvider);
    builder.put("com.dornedex.presentation.order.pickup.DeliveryPickupViewModel", deliveryPickupViewModelProvider);
    builder.put("com.dornedex.presentation.order.deliverytype.DeliveryTypeViewModel", deliveryTypeViewModelProvider);
    // Index 29. This EnterCodeViewModel key is in the changephone.code package, not under auth
    // like the EnterEmail and EnterPhone entries that follow.
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.changephone.code.EnterCodeViewModel", enterCodeViewModelProvider);
    builder.put("com.dornedex.presentation.auth.enteremail.EnterEmailViewModel", enterEmailViewModelProvider);
    builder.put("com.dornedex.presentation.auth.enterphone.EnterPhoneViewModel", enterPhoneViewModelProvider);
    builder.put("com.dornedex.presentation.profile.faq.categories.FaqCategoriesViewModel", faqCategoriesViewModelProvider);
    builder.put("com.dornedex.presentation.profile.faq.detail.FaqDetailViewModel", faqDetailViewModelProvider);
    builder.put("com.dornedex.presentation.profile.faq.FaqViewModel", faqViewModelProvider);
    builder.put("com.dornedex.presentation.profile.feedbacks.FeedbacksViewModel", feedbacksViewModelProvider);
    builder.put("com.dornedex.presentation.catalog.filters.FilterViewModel", filterViewModelProvider);
    // Key for index 37. Case 37 builds the class imported at the top, so this key and that
    // import have to name the same class.
    builder.put("com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyViewModel", giftCardBuyViewModelProvider);
    builder.put("com.dornedex.presentation.profile.certificate.fullinfo.GiftCardFullInfoViewModel", giftCardFullInfoViewModelProvider);
    builder.put("com.dornedex.presentation.profile.certificate.GiftCardProfileViewModel", giftCardProfileViewModelProvider);
    builder.put("com.dornedex.presentation.catalog.giftcard.GiftCardViewModel", giftCardViewModelProvider);
    // Key for the in-app dialog view model at index 41. The delegate classes from
    // inAppViewModelDelegate() are never put in this map.
    builder.put("com.dornedex.presentation.dialogs.inapp.InAppViewModel", inAppViewModelProvider);
    builder.put("com.dornedex.presentation.landing.LandingViewModel", landingViewModelProvider);
    builder.put("com.dornedex.presentation.landing.webview.LandingWebViewModel", landingWebViewViewModelProvider);
    builder.put("com.dornedex.presentation.mainactivity.MainActivityViewModel", mainActivityViewModelProvider);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword.NewPasswordViewModel", newPasswordViewModelProvider);
    builder.put("com.dornedex.presentation.notifications.NotificationsViewModel", notificationsViewModelProvider);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword.OldPasswordViewModel", oldPasswordViewModelProvider);
    builder.put("com.dornedex.presentation.order.payment.success.PaymentSuccessViewModel", paymentSuccessViewModelProvider);
    // OrderViewModel (49), OrdersListViewModel (50) and OrdersViewModel (51) are three separate
    // keys. Cases 50 and 51 each build their own OrdersFragmentDirections.
    builder.put("com.dornedex.presentation.profile.orders.list.order.OrderViewModel", orderViewModelProvider);
    builder.put("com.dornedex.presentation.profile.orders.list.OrdersListViewModel", ordersListViewModelProvider);
    builder.put("com.dornedex.presentation.profile.orders.OrdersViewModel", ordersViewModelProvider);
    builder.put("com.dornedex.presentation.order.payment.PaymentViewModel", paymentViewModelProvider);
    builder.put("com.dornedex.presentation.order.payment.podeli.PodeliPaymentViewModel", podeliPaymentViewModelProvider);
    builder.put("com.dornedex.presentation.order.pickup.point.PointDialogViewModel", pointDialogViewModelProvider);
    builder.put("com.dornedex.presentation.productcard.availability.ProductAvailabilityViewModel", productAvailabilityViewModelProvider);
    builder.put("com.dornedex.presentation.productcard.screen.ProductCardViewModel", productCardViewModelProvider);
    builder.put("com.dornedex.presentation.productcard.care.ProductCareViewModel", productCareViewModelProvider);
    builder.put("com.dornedex.presentation.productcard.availability.city.ProductCityViewModel", productCityViewModelProvider);
    builder.put("com.dornedex.presentation.productcard.sizetutorial.SizeTutorialViewModel", sizeTutorialViewModelProvider);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting.ProfileDeletingViewModel", profileDeletingViewModelProvider);
    builder.put("com.dornedex.presentation.profile.ProfileViewModel", profileViewModelProvider);
    builder.put("com.dornedex.presentation.qr.QrCodeViewModel", qrCodeViewModelProvider);
    builder.put("com.dornedex.presentation.profile.rate.RateAppViewModel", rateAppViewModelProvider);
    builder.put("com.dornedex.presentation.profile.stores.rate.list.RateListViewModel", rateListViewModelProvider);
    // Routes PersonalDataViewModel to the provider created with index 93.
    builder.put("com.dornedex.presentation.profile.personaldata.PersonalDataViewModel", personalDataViewModelProvider);
    // The RateOrderViewModel2 key maps to rateOrderViewModelProvider (index 65), whose case builds
    // RateOrderViewModel2, so key and built class agree even though the field suffixes do not
    // follow the class suffixes.
    builder.put("com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderViewModel2", rateOrderViewModelProvider);
    // The unsuffixed RateOrderViewModel key maps to rateOrderViewModelProvider2, index 66.
    builder.put("com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderViewModel", rateOrderViewModelProvider2);
    builder.put("com.dornedex.presentation.profile.stores.rate.RateStoreViewModel", rateStoreViewModelProvider);
    builder.put("com.dornedex.presentation.order.recipient.RecipientViewModel", recipientViewModelProvider);
    builder.put("com.dornedex.presentation.auth.restore.RestorePasswordViewModel", restorePasswordViewModelProvider);
    builder.put("com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionViewModel", returnSelectionViewModelProvider);
    builder.put("com.dornedex.presentation.productcard.reviews.ReviewsViewModel", reviewsViewModelProvider);
    // Two size-selection keys from different packages: productsize for the bottom sheet (index 72)
    // and aboutme.selectsize for the no-argument SelectSizeViewModel (index 73).
    builder.put("com.dornedex.presentation.productsize.SelectSizeBottomViewModel", selectSizeBottomViewModelProvider);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.selectsize.SelectSizeViewModel", selectSizeViewModelProvider);
    builder.put("com.dornedex.presentation.splash.SplashViewModel", splashViewModelProvider);
    builder.put("com.dornedex.presentation.profile.stores.store.StoreBottomViewModel", storeBottomViewModelProvider);
    builder.put("com.dornedex.presentation.profile.stores.storelist.StoreListViewModel", storeListViewModelProvider);
    builder.put("com.dornedex.presentation.profile.stores.map.StoresMapViewModel", storesMapViewModelProvider);
    builder.put("com.dornedex.presentation.profile.stores.StoresViewModel", storesViewModelProvider);
    builder.put("com.dornedex.presentation.stories.StoriesListViewModel", storiesListViewModelProvider);
    // The class name ends in BottomViewModel while the field is storiesProductsViewModelProvider;
    // the key follows the class built in case 80.
    builder.put("com.dornedex.presentation.stories.products.StoriesProductsBottomViewModel", storiesProductsViewModelProvider);
    // StoriesViewModel, built by case 81, is keyed under the field with the 2 suffix.
    builder.put("com.dornedex.presentation.stories.StoriesViewModel", storiesViewModelProvider2);
    builder.put("com.dornedex.presentation.dialogs.DialogSessionViewModel", dialogSessionViewModelProvider);
    builder.put("com.dornedex.presentation.profile.subscriptions.SubscriptionsViewModel", subscriptionsViewModelProvider);
    builder.put("com.dornedex.presentation.profile.orders.successcancelorder.SuccessCancelOrderViewModel", successCancelOrderViewModelProvider);
    builder.put("com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success.SuccessChangeViewModel", successChangeViewModelProvider);
    builder.put("com.dornedex.presentation.profile.stores.rate.success.SuccessRateViewModel", successRateViewModelProvider);
    builder.put("com.dornedex.presentation.profile.feedbacks.thanksforfeedback.ThanksForFeedbackViewModel", thanksForFeedbackViewModelProvider);
    builder.put("com.dornedex.presentation.catalog.giftcard.usage.UsageInfoViewModel", usageInfoViewModelProvider);
    // Key for index 89; the class is in catalog.filters.warehouse, next to the FilterViewModel
    // keyed at index 36.
    builder.put("com.dornedex.presentation.catalog.filters.warehouse.WarehouseFilterViewModel", warehouseFilterViewModelProvider);
    builder.put("com.dornedex.presentation.profile.faq.categories.webview.WebViewViewModel", webViewViewModelProvider);
    builder.put("com.dornedex.presentation.wishlist.WishListViewModel", wishListViewModelProvider);
    // Last put, index 92. The PersonalDataViewModel entry for index 93 was put earlier, in field
    // order.
    builder.put("com.dornedex.presentation.profile.feedbacks.writefeedback.WriteCompanyFeedbackViewModel", writeCompanyFeedbackViewModelProvider);
    // Every value put above is a raw SwitchingProvider, so the value type is not checked.
    ImmutableMap<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = builder.build();
    // Wraps the string-keyed map so callers can look up by Class. Dagger's LazyClassKeyMap matches
    // a requested class by its name against these strings.
    return LazyClassKeyMap.of(map);
  }

  /**
   * No view model here is registered for assisted creation, so this map is always empty. Every
   * view model of this component is reached through getHiltViewModelMap instead.
   */
  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }

  /**
   * Builds a new delegate on each call from the app link repository, the deep links manager and a
   * fresh AppLinkDestinations on device resources. Cases 42, 43 and 74 each call it, so each of
   * those view models gets its own delegate instance.
   */
  public final AppLinksViewModelDelegateImpl appLinksViewModelDelegate() {
    AppComponent component;
    // The local is assigned inside the first argument. Java evaluates arguments left to right, so
    // the later arguments read component only after that assignment. Reading component in an
    // argument before the assigning one would fail the definite-assignment check.
    return new AppLinksViewModelDelegateImpl((component = this.singletonComponent).appLinkRepository.get(),
        component.deepLinksManager.get(),
        new com.dornedex.presentation.applinks.AppLinkDestinations(component.deviceRepositoryImpl.get()));
  }

  /**
   * Used by case 9. It calls contentManager(), so each categories mapper is built on its own newly
   * created DeeplinkResolver together with device resources.
   */
  public final com.dornedex.presentation.catalog.categories.CategoriesDestinations categoriesMapper() {
    return new com.dornedex.presentation.catalog.categories.CategoriesDestinations(
        singletonComponent.deviceRepositoryImpl.get(), contentManager());
  }

  /**
   * Returns a new DeeplinkResolver on every call. Cases 10, 11, 22 and 41 call it directly, and
   * categoriesMapper and inAppViewModelDelegate call it too, so each consumer gets its own
   * resolver over deviceRepositoryImpl.
   */
  public final com.dornedex.managers.DeeplinkResolver contentManager() {
    return new com.dornedex.managers.DeeplinkResolver(singletonComponent.deviceRepositoryImpl.get());
  }

  /**
   * Builds a fresh delegate for cases 49, 50 and 52. It wraps app info, device resources and
   * session storage in a new PaymentDependencies and passes the checkout repository beside it.
   */
  public final DolyameViewModelDelegateImpl dolyameViewModelDelegate() {
    AppComponent component;
    // Same pattern as appLinksViewModelDelegate: component is assigned inside the first argument
    // expression, and the arguments that follow rely on left-to-right evaluation to see it set.
    return new DolyameViewModelDelegateImpl(new com.dornedex.data.payment.PaymentDependencies(
        (component = this.singletonComponent).appInfoProvider.get(),
        component.deviceRepositoryImpl.get(), component.sessionStorageImpl.get()),
        component.checkoutRepository.get());
  }

  /**
   * Called by cases 8, 9, 12, 22 and 56, each getting a separate delegate with its own
   * InAppDestinations and DeeplinkResolver. Case 41's InAppViewModel builds its own
   * InAppDestinations apart from this method.
   */
  public final InAppViewModelDelegateImpl inAppViewModelDelegate() {
    AppComponent component;
    return new InAppViewModelDelegateImpl((component = this.singletonComponent).inAppRepository.get(),
        component.profileRepository.get(),
        new com.dornedex.presentation.dialogs.inapp.InAppDestinations(contentManager()));
  }

  /**
   * New delegate per call over subscriptionsRepositoryImpl, used by cases 56, 72, 80, 83 and 91. A
   * view model that receives it therefore never shares the delegate object with another view
   * model.
   */
  public final com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl subscriptionsDelegate() {
    return new com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl(
        singletonComponent.subscriptionsRepositoryImpl.get());
  }

  // Creates the view model with the given index on each call.
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Same AppComponent that the enclosing component stores, because the ViewModelFactoryComponent
     * constructor passes one reference to both. Cases use this field and
     * viewModelComponent.singletonComponent interchangeably.
     */
    public final AppComponent singletonComponent;
    public final ViewModelFactoryComponent viewModelComponent;
    /**
     * Set once and used only to choose a case in get(). The constructor hands out 0 to 93, and any
     * other value falls to the default branch.
     */
    public final int id;

    /**
     * Stores references only; no dependency is fetched until get() is called.
     */
    public SwitchingProvider(AppComponent singletonComponent, ViewModelFactoryComponent viewModelComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.viewModelComponent = viewModelComponent;
      this.id = id;
    }

    /**
     * Each call runs the matching case from scratch, so repeated get() calls on one provider
     * return distinct view model instances. Whether the repositories handed in are shared between
     * calls depends on the app component's own providers, not on this code.
     */
    @Override
    public final T get() {
      // The fields are copied into locals once. The cases below read only these locals, and in
      // them viewModelComponent.singletonComponent is the same object as singletonComponent.
      ViewModelFactoryComponent viewModelComponent = this.viewModelComponent;
      AppComponent singletonComponent = this.singletonComponent;
      int id = this.id;
      // Case numbers match the indices given in the ViewModelFactoryComponent constructor. For
      // example, cartViewModelProvider was created with id 8, so its get() enters case 8 and
      // returns a CartViewModel. Within a case, the order of the local declarations fixes the
      // order of provider get() calls; it can differ from the constructor's parameter order.
      switch (id) {
        // Index 0 builds the aboutapp AboutViewModel from the app info repository alone; case 2
        // builds the profile.about class with the same simple name.
        case 0:
          {
            com.dornedex.domain.repository.AppInfoRepository appRepository = singletonComponent.appInfoProvider.get();
            return (T) new com.dornedex.presentation.profile.aboutapp.AboutViewModel(appRepository);
          }
        // Fetches the profile repository, a new AboutMeFragmentDirections, session storage, a
        // validator and resources, in that order, and passes them in the same order.
        case 1:
          {
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragmentDirections mapper = new com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragmentDirections();
            com.dornedex.domain.repository.SessionStorage sessionStorage = singletonComponent.sessionStorageImpl.get();
            // Read through viewModelComponent.singletonComponent, which is the same AppComponent
            // as the local one. This lookup and the later resources lookup are two get() calls on
            // one provider field: one value feeds ProfileValidator, the other goes straight into
            // the view model.
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.profile.personaldata.aboutme.validator.ProfileValidator validator = new com.dornedex.presentation.profile.personaldata.aboutme.validator.ProfileValidator(mapperResources);
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new com.dornedex.presentation.profile.personaldata.aboutme.AboutMeViewModel(userRepository, mapper,
                sessionStorage, validator, resources);
          }
        // Index 2, the profile.about AboutViewModel, built from AboutRepository2, list analytics
        // and resources, passed in the order fetched.
        case 2:
          {
            com.dornedex.domain.repository.AboutRepository2 aboutRepository = singletonComponent.aboutRepository2.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new com.dornedex.presentation.profile.about.AboutViewModel(aboutRepository, analyticsRepository, resources);
          }
        // Gift card repository only; AddGiftCardViewModel gets no mapper, analytics or resources.
        case 3:
          {
            com.dornedex.domain.repository.GiftCardRepository certificateRepository = singletonComponent.giftCardRepository.get();
            return (T) new com.dornedex.presentation.profile.certificate.add.AddGiftCardViewModel(certificateRepository);
          }
        // Passes the component's SavedStateHandle first. The CartRepository2 provider goes in as
        // the delivery repository and GeoRepository as the location repository, followed by
        // analytics and resources.
        case 4:
          {
            SavedStateHandle savedStateHandle = ViewModelFactoryComponent.getSavedStateHandle(viewModelComponent);
            com.dornedex.domain.repository.CartRepository2 deliveryRepository = singletonComponent.cartRepository2.get();
            com.dornedex.domain.repository.GeoRepository locationRepository = singletonComponent.geoRepository.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new com.dornedex.presentation.order.address.search.AddressSearchViewModel(savedStateHandle, deliveryRepository,
                locationRepository, analyticsRepository, resources);
          }
        // AllProductsDestinations is made new. Tracker, event logger and user tracker come from
        // separate app providers and are passed in that order, ahead of resources and list
        // analytics.
        case 5:
          {
            StoriesRepository storiesRepository = singletonComponent.storiesRepository.get();
            com.dornedex.presentation.stories.all.AllProductsDestinations mapper = new com.dornedex.presentation.stories.all.AllProductsDestinations();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.analytics.AnalyticsEventLogger logger = singletonComponent.analyticsEventLogger.get();
            com.dornedex.domain.analytics.AnalyticsUserTracker reporter = singletonComponent.appsFlyerTracker.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            return (T) new com.dornedex.presentation.stories.all.AllProductsViewModel(storiesRepository, mapper, tracker, logger,
                reporter, resources, analyticsRepository);
          }
        // Needs only a SessionStorage, so the view model is built in one expression with no
        // locals.
        case 6:
          return (T) new BirthDateBottomViewModel(singletonComponent.sessionStorageImpl.get());
        // SessionRepository is passed as the bonuses repository, and BonusesDestinations is made
        // new for each view model.
        case 7:
          {
            com.dornedex.domain.repository.SessionRepository bonusesRepository = singletonComponent.sessionRepository.get();
            com.dornedex.presentation.profile.bonuses.BonusesDestinations mapper = new com.dornedex.presentation.profile.bonuses.BonusesDestinations();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new com.dornedex.presentation.profile.bonuses.BonusesViewModel(bonusesRepository, mapper, analyticsRepository, resources);
          }
        // CartViewModel takes fourteen arguments, fetched here in the same order they are passed.
        case 8:
          {
            com.dornedex.domain.repository.SessionRepository sessionRepository = singletonComponent.sessionRepository.get();
            com.dornedex.domain.repository.CartRepository cartRepository = singletonComponent.cartRepository.get();
            com.dornedex.domain.repository.PaymentPreferences paymentPreferences = singletonComponent.paymentPreferences.get();
            // CartRoutes.INSTANCE is read from a static field, so every cart view model gets the
            // same mapper object instead of a new one.
            com.dornedex.presentation.shoppingcart.CartRoutes mapper = com.dornedex.presentation.shoppingcart.CartRoutes.INSTANCE;
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.analytics.AnalyticsEventLogger logger = singletonComponent.analyticsEventLogger.get();
            com.dornedex.domain.analytics.AnalyticsUserTracker reporter = singletonComponent.appsFlyerTracker.get();
            com.dornedex.domain.repository.DashboardRepository recommendationsRepository = singletonComponent.dashboardRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            WishListRepository wishListRepository = singletonComponent.wishListRepository.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.domain.repository.analytics.SuspendableEventSender ecommerceAnalyticsRepository = singletonComponent.suspendableEventSender.get();
            // The wishlist delegate comes from an app-level provider, while the in-app delegate on
            // the next line is built fresh for this view model by inAppViewModelDelegate(), with
            // its own DeeplinkResolver.
            com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate wishListDelegate = singletonComponent.wishlistDelegate.get();
            InAppViewModelDelegateImpl inAppDelegate = viewModelComponent.inAppViewModelDelegate();
            return (T) new CartViewModel(sessionRepository, cartRepository, paymentPreferences, mapper, tracker, logger,
                reporter, recommendationsRepository, resources, wishListRepository, analyticsRepository,
                ecommerceAnalyticsRepository, wishListDelegate, inAppDelegate);
          }
        // Catalog categories. The mapper comes from categoriesMapper(), which builds
        // CategoriesDestinations on a new DeeplinkResolver; inAppViewModelDelegate() then builds a
        // second, separate resolver for the in-app delegate.
        case 9:
          {
            com.dornedex.domain.repository.CategoryRepository catalogRepository = singletonComponent.categoryRepository.get();
            com.dornedex.domain.repository.SettingsStore remoteConfigRepository = singletonComponent.settingsStore.get();
            com.dornedex.presentation.catalog.categories.CategoriesDestinations mapper = viewModelComponent.categoriesMapper();
            com.dornedex.domain.repository.analytics.BasicAnalyticsTracker catalogAnalyticsRepository = singletonComponent.basicAnalyticsTracker.get();
            InAppViewModelDelegateImpl inAppDelegate = viewModelComponent.inAppViewModelDelegate();
            return (T) new CatalogCategoriesViewModel(catalogRepository, remoteConfigRepository, mapper,
                catalogAnalyticsRepository, inAppDelegate);
          }
        // No SavedStateHandle here. DeeplinkParserHolder wraps a resolver made just for this view
        // model, and the other ten dependencies, all from app providers, follow the mapper in the
        // argument list.
        case 10:
          {
            com.dornedex.managers.DeeplinkResolver contentManager = viewModelComponent.contentManager();
            com.dornedex.presentation.catalog.search.DeeplinkParserHolder mapper = new com.dornedex.presentation.catalog.search.DeeplinkParserHolder(contentManager);
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.domain.analytics.AnalyticsEventLogger logger = singletonComponent.analyticsEventLogger.get();
            com.dornedex.domain.analytics.AnalyticsUserTracker reporter = singletonComponent.appsFlyerTracker.get();
            com.dornedex.domain.repository.ShowRateOrderRepository showRateOrderRepository = singletonComponent.showRateOrderRepository.get();
            com.dornedex.domain.repository.SessionRepository sessionRepository = singletonComponent.sessionRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            SearchRepository searchRepository = singletonComponent.searchRepository.get();
            com.dornedex.domain.repository.analytics.SuspendableEventSender ecommerceAnalyticsRepository = singletonComponent.suspendableEventSender.get();
            com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate wishListDelegate = singletonComponent.wishlistDelegate.get();
            return (T) new CatalogSearchViewModel(mapper, tracker, analyticsRepository, logger, reporter,
                showRateOrderRepository, sessionRepository, resources, searchRepository, ecommerceAnalyticsRepository,
                wishListDelegate);
          }
        // The subcategory navigator takes both device resources and a new DeeplinkResolver; the
        // view model itself adds only the basic catalog analytics tracker.
        case 11:
          {
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.managers.DeeplinkResolver contentManager = viewModelComponent.contentManager();
            com.dornedex.presentation.catalog.subcategories.SubcategoryNavigator mapper = new com.dornedex.presentation.catalog.subcategories.SubcategoryNavigator(mapperResources,
                contentManager);
            com.dornedex.domain.repository.analytics.BasicAnalyticsTracker catalogAnalyticsRepository = singletonComponent.basicAnalyticsTracker.get();
            return (T) new com.dornedex.presentation.catalog.subcategories.CatalogSubcategoriesViewModel(mapper, catalogAnalyticsRepository);
          }
        // Product list, thirteen arguments led by the SavedStateHandle. The ResourcesHolder mapper
        // gets its own resources lookup, separate from the resources argument passed further on,
        // and the in-app delegate is built new and passed last.
        case 12:
          {
            SavedStateHandle savedStateHandle = ViewModelFactoryComponent.getSavedStateHandle(viewModelComponent);
            com.dornedex.domain.repository.CategoryRepository catalogRepository = singletonComponent.categoryRepository.get();
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.catalog.productlist.ResourcesHolder mapper = new com.dornedex.presentation.catalog.productlist.ResourcesHolder(mapperResources);
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.repository.ShowRateOrderRepository showRateOrderRepository = singletonComponent.showRateOrderRepository.get();
            com.dornedex.domain.repository.SessionStorage sessionStorage = singletonComponent.sessionStorageImpl.get();
            com.dornedex.domain.repository.DashboardRepository recommendationsRepository = singletonComponent.dashboardRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.domain.repository.analytics.BasicAnalyticsTracker catalogAnalyticsRepository = singletonComponent.basicAnalyticsTracker.get();
            com.dornedex.domain.repository.analytics.SuspendableEventSender ecommerceAnalyticsRepository = singletonComponent.suspendableEventSender.get();
            com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate wishListDelegate = singletonComponent.wishlistDelegate.get();
            InAppViewModelDelegateImpl inAppDelegate = viewModelComponent.inAppViewModelDelegate();
            return (T) new CatalogViewModel(savedStateHandle, catalogRepository, mapper, tracker, showRateOrderRepository,
                sessionStorage, recommendationsRepository, resources, analyticsRepository,
                catalogAnalyticsRepository, ecommerceAnalyticsRepository, wishListDelegate, inAppDelegate);
          }
        // Change payment: the handle, the checkout repository, session storage, and a
        // ChangePaymentDestinations built on device resources.
        case 13:
          {
            SavedStateHandle savedStateHandle = ViewModelFactoryComponent.getSavedStateHandle(viewModelComponent);
            com.dornedex.domain.repository.CheckoutRepository paymentRepository = singletonComponent.checkoutRepository.get();
            com.dornedex.domain.repository.SessionStorage sessionStorage = singletonComponent.sessionStorageImpl.get();
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.profile.orders.list.order.changepayment.ChangePaymentDestinations mapper = new com.dornedex.presentation.profile.orders.list.order.changepayment.ChangePaymentDestinations(mapperResources);
            return (T) new ChangePaymentViewModel(savedStateHandle, paymentRepository, sessionStorage, mapper);
          }
        // Change phone needs no analytics or resources; ChangePhoneDestinations is built with no
        // arguments.
        case 14:
          {
            com.dornedex.presentation.profile.personaldata.aboutme.changephone.ChangePhoneDestinations mapper = new com.dornedex.presentation.profile.personaldata.aboutme.changephone.ChangePhoneDestinations();
            com.dornedex.domain.repository.AuthRepository authRepository = singletonComponent.authRepository.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            return (T) new ChangePhoneViewModel(mapper, authRepository, userRepository);
          }
        // Check code, nine arguments. The analytics objects go in as tracker, list analytics,
        // event logger, user tracker, which is not the order case 5 uses, so each constructor's
        // parameter order has to be checked on its own.
        case 15:
          {
            com.dornedex.domain.repository.AuthRepository authRepository = singletonComponent.authRepository.get();
            com.dornedex.domain.repository.SessionStorage sessionStorage = singletonComponent.sessionStorageImpl.get();
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.auth.checkcode.CheckCodeDestinations mapper = new com.dornedex.presentation.auth.checkcode.CheckCodeDestinations(mapperResources);
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.domain.analytics.AnalyticsEventLogger logger = singletonComponent.analyticsEventLogger.get();
            com.dornedex.domain.analytics.AnalyticsUserTracker reporter = singletonComponent.appsFlyerTracker.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new com.dornedex.presentation.auth.checkcode.CheckCodeViewModel(authRepository, sessionStorage, mapper,
                tracker, analyticsRepository, logger, reporter, userRepository, resources);
          }
        // CitiesDialogViewModel, under order.deliverytype, takes location, resources and
        // analytics. Case 17 builds a different cities view model.
        case 16:
          {
            com.dornedex.domain.repository.GeoRepository locationRepository = singletonComponent.geoRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            return (T) new CitiesDialogViewModel(locationRepository, resources, analyticsRepository);
          }
        // Store cities list: CitiesRepository plus a new CitiesDestinations, and no resources.
        case 17:
          {
            com.dornedex.domain.repository.CitiesRepository storeCitiesRepository = singletonComponent.citiesRepository.get();
            com.dornedex.presentation.profile.stores.cities.CitiesDestinations mapper = new com.dornedex.presentation.profile.stores.cities.CitiesDestinations();
            return (T) new com.dornedex.presentation.profile.stores.cities.CitiesViewModel(storeCitiesRepository, mapper);
          }
        // No dependencies; a new ConditionsViewModel on each call.
        case 18:
          return (T) new com.dornedex.presentation.order.deliverytype.conditions.ConditionsViewModel();
        // Contacts sheet. ContactIntents comes from an app provider and is passed last, after
        // resources.
        case 19:
          {
            com.dornedex.domain.repository.ContactRepository contactRepository = singletonComponent.contactRepository.get();
            com.dornedex.presentation.contacts.ContactsDestinations mapper = new com.dornedex.presentation.contacts.ContactsDestinations();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.utils.ContactIntents intentHelper = singletonComponent.contactIntents.get();
            return (T) new com.dornedex.presentation.contacts.ContactsBottomViewModel(contactRepository, mapper, analyticsRepository,
                resources, intentHelper);
          }
        // Countries dialog: location and profile repositories come ahead of resources and
        // analytics.
        case 20:
          {
            com.dornedex.domain.repository.GeoRepository locationRepository = singletonComponent.geoRepository.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            return (T) new CountriesDialogViewModel(locationRepository, userRepository, resources, analyticsRepository);
          }
        // Dashboard slider blocks need only the EventTracker, the same provider that case 22
        // passes as dashboard analytics.
        case 21:
          {
            com.dornedex.domain.repository.analytics.EventTracker dashboardAnalyticsRepository = singletonComponent.eventTracker.get();
            return (T) new com.dornedex.presentation.dashboard.slider.DashboardBlockViewModel(dashboardAnalyticsRepository);
          }
        // DashboardDestination takes resources and a new DeeplinkResolver. The in-app delegate
        // built at the end makes a second resolver, so a dashboard view model receives objects
        // built on two separate resolvers.
        case 22:
          {
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.managers.DeeplinkResolver contentManager = viewModelComponent.contentManager();
            com.dornedex.presentation.dashboard.DashboardDestination mapper = new com.dornedex.presentation.dashboard.DashboardDestination(mapperResources,
                contentManager);
            com.dornedex.domain.repository.DashboardRepository recommendationsRepository = singletonComponent.dashboardRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.domain.repository.analytics.EventTracker dashboardAnalyticsRepository = singletonComponent.eventTracker.get();
            com.dornedex.domain.repository.SettingsStore remoteConfigRepository = singletonComponent.settingsStore.get();
            com.dornedex.domain.repository.analytics.SuspendableEventSender ecommerceAnalyticsRepository = singletonComponent.suspendableEventSender.get();
            InAppViewModelDelegateImpl inAppDelegate = viewModelComponent.inAppViewModelDelegate();
            return (T) new DashboardViewModel(mapper, recommendationsRepository, resources, analyticsRepository,
                dashboardAnalyticsRepository, remoteConfigRepository, ecommerceAnalyticsRepository, inAppDelegate);
          }
        // Debug screen. EndpointProvider is passed as the debug settings repository, alongside
        // preferences, app info, the profile repository and the settings store.
        case 23:
          {
            com.dornedex.domain.repository.EndpointProvider debugSettingsRepository = singletonComponent.endpointRepository.get();
            com.dornedex.data.preferences.PreferencesStorage preferencesStorage = singletonComponent.preferencesStore.get();
            com.dornedex.domain.repository.AppInfoRepository appRepository = singletonComponent.appInfoProvider.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.domain.repository.SettingsStore remoteConfigRepository = singletonComponent.settingsStore.get();
            return (T) new com.dornedex.presentation.debug.DebugViewModel(debugSettingsRepository, preferencesStorage,
                appRepository, userRepository, remoteConfigRepository);
          }
        // Delivery address entry, ten arguments led by the handle and a new
        // DeliveryAddressPlaceholder as mapper. Both CartRepository2 and CheckoutRepository are
        // passed.
        case 24:
          {
            SavedStateHandle savedStateHandle = ViewModelFactoryComponent.getSavedStateHandle(viewModelComponent);
            com.dornedex.presentation.order.address.enter.DeliveryAddressPlaceholder mapper = new com.dornedex.presentation.order.address.enter.DeliveryAddressPlaceholder();
            com.dornedex.domain.repository.GeoRepository locationRepository = singletonComponent.geoRepository.get();
            com.dornedex.domain.repository.CartRepository2 deliveryRepository = singletonComponent.cartRepository2.get();
            com.dornedex.domain.repository.CheckoutRepository paymentRepository = singletonComponent.checkoutRepository.get();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.SettingsStore remoteConfigRepository = singletonComponent.settingsStore.get();
            return (T) new DeliveryAddressViewModel(savedStateHandle, mapper, locationRepository, deliveryRepository,
                paymentRepository, tracker, analyticsRepository, userRepository, resources, remoteConfigRepository);
          }
        // Resources are fetched and passed before list analytics, the same as in case 26.
        case 25:
          {
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            return (T) new com.dornedex.presentation.order.pickup.list.PickupListViewModel(resources, analyticsRepository);
          }
        case 26:
          {
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            return (T) new com.dornedex.presentation.order.pickup.map.PickupMapViewModel(resources, analyticsRepository);
          }
        // Delivery pickup: the handle, a new PickupDestinations, and CartRepository2 as the
        // delivery repository.
        case 27:
          {
            SavedStateHandle savedStateHandle = ViewModelFactoryComponent.getSavedStateHandle(viewModelComponent);
            com.dornedex.presentation.order.pickup.PickupDestinations mapper = new com.dornedex.presentation.order.pickup.PickupDestinations();
            com.dornedex.domain.repository.CartRepository2 deliveryRepository = singletonComponent.cartRepository2.get();
            return (T) new DeliveryPickupViewModel(savedStateHandle, mapper, deliveryRepository);
          }
        // NavDestinations here is the order.deliverytype class; case 36 uses
        // catalog.filters.NavDestinations, which has the same simple name. At most one of them
        // could be imported into this file, so both are written out in full. Eleven arguments,
        // with the user tracker passed before the event logger.
        case 28:
          {
            SavedStateHandle savedStateHandle = ViewModelFactoryComponent.getSavedStateHandle(viewModelComponent);
            com.dornedex.presentation.order.deliverytype.NavDestinations mapper = new com.dornedex.presentation.order.deliverytype.NavDestinations();
            com.dornedex.domain.repository.CartRepository2 deliveryRepository = singletonComponent.cartRepository2.get();
            com.dornedex.domain.repository.CartRepository cartRepository = singletonComponent.cartRepository.get();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.analytics.AnalyticsUserTracker reporter = singletonComponent.appsFlyerTracker.get();
            com.dornedex.domain.analytics.AnalyticsEventLogger logger = singletonComponent.analyticsEventLogger.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.domain.repository.GeoRepository locationRepository = singletonComponent.geoRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new DeliveryTypeViewModel(savedStateHandle, mapper, deliveryRepository, cartRepository, tracker,
                reporter, logger, analyticsRepository, userRepository, locationRepository, resources);
          }
        // Enter code for the phone change flow: the profile repository, PreferencesStorage and a
        // new EnterCodeDestinations.
        case 29:
          {
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.data.preferences.PreferencesStorage preferencesStorage = singletonComponent.preferencesStore.get();
            com.dornedex.presentation.profile.personaldata.aboutme.changephone.code.EnterCodeDestinations mapper = new com.dornedex.presentation.profile.personaldata.aboutme.changephone.code.EnterCodeDestinations();
            return (T) new com.dornedex.presentation.profile.personaldata.aboutme.changephone.code.EnterCodeViewModel(userRepository,
                preferencesStorage, mapper);
          }
        // Enter email. FaqDetailRouter from the auth.enteremail package is the mapper, built on a
        // resources lookup separate from the resources argument.
        case 30:
          {
            com.dornedex.domain.repository.AuthRepository authRepository = singletonComponent.authRepository.get();
            com.dornedex.domain.repository.SessionStorage sessionStorage = singletonComponent.sessionStorageImpl.get();
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.auth.enteremail.FaqDetailRouter mapper = new com.dornedex.presentation.auth.enteremail.FaqDetailRouter(mapperResources);
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.analytics.AnalyticsEventLogger logger = singletonComponent.analyticsEventLogger.get();
            com.dornedex.domain.analytics.AnalyticsUserTracker reporter = singletonComponent.appsFlyerTracker.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            return (T) new com.dornedex.presentation.auth.enteremail.EnterEmailViewModel(authRepository, sessionStorage, mapper,
                tracker, logger, reporter, userRepository, resources, analyticsRepository);
          }
        // Enter phone. FaqDetailDeepLinkFactory from auth.enterphone is the mapper, and
        // SessionRepository is passed here where case 30 passes SessionStorage.
        case 31:
          {
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.auth.enterphone.FaqDetailDeepLinkFactory mapper = new com.dornedex.presentation.auth.enterphone.FaqDetailDeepLinkFactory(mapperResources);
            com.dornedex.domain.repository.AuthRepository authRepository = singletonComponent.authRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.SessionRepository sessionRepository = singletonComponent.sessionRepository.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            return (T) new com.dornedex.presentation.auth.enterphone.EnterPhoneViewModel(userRepository, mapper, authRepository,
                resources, sessionRepository, analyticsRepository);
          }
        // FAQ categories, FAQ detail (case 33) and the main FAQ (case 34) all take the contact
        // repository, profile repository, list analytics, resources and ContactIntents. They
        // differ in mapper class, and case 34 also takes a tracker and a logger.
        case 32:
          {
            com.dornedex.domain.repository.ContactRepository contactRepository = singletonComponent.contactRepository.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.presentation.profile.faq.categories.FaqCategoriesDestinations mapper = new com.dornedex.presentation.profile.faq.categories.FaqCategoriesDestinations();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.utils.ContactIntents intentHelper = singletonComponent.contactIntents.get();
            return (T) new com.dornedex.presentation.profile.faq.categories.FaqCategoriesViewModel(contactRepository, userRepository,
                mapper, analyticsRepository, resources, intentHelper);
          }
        // FaqDetailCompanion is created with new and passed as the mapper.
        case 33:
          {
            com.dornedex.domain.repository.ContactRepository contactRepository = singletonComponent.contactRepository.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.presentation.profile.faq.detail.FaqDetailCompanion mapper = new com.dornedex.presentation.profile.faq.detail.FaqDetailCompanion();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.utils.ContactIntents intentHelper = singletonComponent.contactIntents.get();
            return (T) new com.dornedex.presentation.profile.faq.detail.FaqDetailViewModel(contactRepository, userRepository,
                mapper, analyticsRepository, resources, intentHelper);
          }
        // Eight arguments; the tracker and logger sit between the mapper and list analytics.
        case 34:
          {
            com.dornedex.domain.repository.ContactRepository contactRepository = singletonComponent.contactRepository.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.presentation.profile.faq.FaqDestinations mapper = new com.dornedex.presentation.profile.faq.FaqDestinations();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.analytics.AnalyticsEventLogger logger = singletonComponent.analyticsEventLogger.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.utils.ContactIntents intentHelper = singletonComponent.contactIntents.get();
            return (T) new com.dornedex.presentation.profile.faq.FaqViewModel(contactRepository, userRepository, mapper,
                tracker, logger, analyticsRepository, resources, intentHelper);
          }
        // Feedbacks list: FeedBackRepository and a new FeedbacksDestinations, then analytics and
        // resources.
        case 35:
          {
            com.dornedex.domain.repository.FeedBackRepository feedbacksRepository = singletonComponent.feedBackRepository.get();
            com.dornedex.presentation.profile.feedbacks.FeedbacksDestinations mapper = new com.dornedex.presentation.profile.feedbacks.FeedbacksDestinations();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new com.dornedex.presentation.profile.feedbacks.FeedbacksViewModel(feedbacksRepository, mapper,
                analyticsRepository, resources);
          }
        // Filter view model. The catalog.filters NavDestinations comes first, then the category
        // repository, ShowRateOrderRepository, session storage, analytics and resources.
        case 36:
          {
            com.dornedex.presentation.catalog.filters.NavDestinations mapper = new com.dornedex.presentation.catalog.filters.NavDestinations();
            com.dornedex.domain.repository.CategoryRepository catalogRepository = singletonComponent.categoryRepository.get();
            com.dornedex.domain.repository.ShowRateOrderRepository showRateOrderRepository = singletonComponent.showRateOrderRepository.get();
            com.dornedex.domain.repository.SessionStorage sessionStorage = singletonComponent.sessionStorageImpl.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new FilterViewModel(mapper, catalogRepository, showRateOrderRepository, sessionStorage,
                analyticsRepository, resources);
          }
        // Gift card purchase asks deviceRepositoryImpl three times: for the GiftCardDestinations
        // mapper, for GiftCardPhoneValidator, and for the resources argument. The class built is
        // the imported GiftCardBuyViewModel, which matches the catalog.giftcard.order key.
        case 37:
          {
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.catalog.giftcard.order.GiftCardDestinations mapper = new com.dornedex.presentation.catalog.giftcard.order.GiftCardDestinations(mapperResources);
            com.dornedex.domain.repository.GiftCardRepository certificateRepository = singletonComponent.giftCardRepository.get();
            ResourcesRepository validatorResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.catalog.giftcard.order.validation.GiftCardPhoneValidator validator = new com.dornedex.presentation.catalog.giftcard.order.validation.GiftCardPhoneValidator(validatorResources);
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.SessionRepository sessionRepository = singletonComponent.sessionRepository.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.domain.repository.CheckoutRepository paymentRepository = singletonComponent.checkoutRepository.get();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.analytics.AnalyticsUserTracker reporter = singletonComponent.appsFlyerTracker.get();
            com.dornedex.domain.repository.SettingsStore remoteConfigRepository = singletonComponent.settingsStore.get();
            return (T) new GiftCardBuyViewModel(mapper, certificateRepository, validator, resources, sessionRepository, userRepository,
                paymentRepository, tracker, reporter, remoteConfigRepository);
          }
        // Full gift card info: the repository and a no-argument GiftCardFullInfoDestinations.
        case 38:
          {
            com.dornedex.domain.repository.GiftCardRepository certificateRepository = singletonComponent.giftCardRepository.get();
            com.dornedex.presentation.profile.certificate.fullinfo.GiftCardFullInfoDestinations mapper = new com.dornedex.presentation.profile.certificate.fullinfo.GiftCardFullInfoDestinations();
            return (T) new com.dornedex.presentation.profile.certificate.fullinfo.GiftCardFullInfoViewModel(certificateRepository, mapper);
          }
        // Profile gift cards. profile.certificate.GiftCardDestinations takes resources, while the
        // catalog.giftcard one in case 40 takes none.
        case 39:
          {
            com.dornedex.domain.repository.GiftCardRepository certificateRepository = singletonComponent.giftCardRepository.get();
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.profile.certificate.GiftCardDestinations mapper = new com.dornedex.presentation.profile.certificate.GiftCardDestinations(mapperResources);
            return (T) new com.dornedex.presentation.profile.certificate.GiftCardProfileViewModel(certificateRepository, mapper);
          }
        // Gift card catalog screen, nine arguments with the mapper first; both the wishlist
        // delegate and WishListRepository are passed.
        case 40:
          {
            com.dornedex.presentation.catalog.giftcard.GiftCardDestinations mapper = new com.dornedex.presentation.catalog.giftcard.GiftCardDestinations();
            com.dornedex.domain.repository.GiftCardRepository certificateRepository = singletonComponent.giftCardRepository.get();
            com.dornedex.domain.repository.CategoryRepository catalogRepository = singletonComponent.categoryRepository.get();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.SessionStorage sessionStorage = singletonComponent.sessionStorageImpl.get();
            WishListRepository wishListRepository = singletonComponent.wishListRepository.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate wishListDelegate = singletonComponent.wishlistDelegate.get();
            return (T) new GiftCardViewModel(mapper, certificateRepository, catalogRepository, tracker, resources,
                sessionStorage, wishListRepository, analyticsRepository, wishListDelegate);
          }
        // InAppViewModel gets its own InAppDestinations on a new resolver, plus app info and the
        // TripleStringTracker as in-app analytics.
        case 41:
          {
            com.dornedex.managers.DeeplinkResolver contentManager = viewModelComponent.contentManager();
            com.dornedex.presentation.dialogs.inapp.InAppDestinations mapper = new com.dornedex.presentation.dialogs.inapp.InAppDestinations(contentManager);
            com.dornedex.domain.repository.AppInfoRepository appRepository = singletonComponent.appInfoProvider.get();
            com.dornedex.domain.repository.analytics.TripleStringTracker inAppAnalyticsRepository = singletonComponent.tripleStringTracker.get();
            return (T) new com.dornedex.presentation.dialogs.inapp.InAppViewModel(mapper, appRepository, inAppAnalyticsRepository);
          }
        // Built in one expression. Java evaluates the arguments left to right, so the providers
        // are asked in the order written, and appLinksViewModelDelegate() runs after
        // deepLinksManager.get().
        case 42:
          return (T) new LandingViewModel(new com.dornedex.presentation.landing.LandingPlaceholder(),
              singletonComponent.lookupRepository.get(), singletonComponent.analyticsTracker.get(),
              singletonComponent.appsFlyerTracker.get(), singletonComponent.analyticsRepository.get(),
              singletonComponent.deviceRepositoryImpl.get(), singletonComponent.deepLinksManager.get(),
              viewModelComponent.appLinksViewModelDelegate(), singletonComponent.wishlistDelegate.get());
        // LandingWebViewModel depends only on a new app links delegate, made by
        // appLinksViewModelDelegate() with its own AppLinkDestinations.
        case 43:
          {
            AppLinksViewModelDelegateImpl appLinksDelegate = viewModelComponent.appLinksViewModelDelegate();
            return (T) new com.dornedex.presentation.landing.webview.LandingWebViewModel(appLinksDelegate);
          }
        // The Context held by singletonComponent.apply is cast to the application class named in
        // the code. If the context is some other type, the cast throws ClassCastException here,
        // before the view model exists; cases 49 and 56 use the same cast.
        case 44:
          {
            StoreezBaseApplication application = (StoreezBaseApplication) ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.apply);
            com.dornedex.data.livedata.UnitLiveEvent eventsLiveData = singletonComponent.unitLiveEvent.get();
            com.dornedex.domain.repository.AppInfoRepository appRepository = singletonComponent.appInfoProvider.get();
            com.dornedex.domain.repository.IconsRepository appStateRepository = singletonComponent.iconsRepositoryImpl.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            DeepLinksManager deepLinksManager = singletonComponent.deepLinksManager.get();
            return (T) new com.dornedex.presentation.mainactivity.MainActivityViewModel(application, eventsLiveData, appRepository,
                appStateRepository, userRepository, deepLinksManager);
          }
        // New password: a NewPasswordPlaceholder mapper and AuthRepository.
        case 45:
          {
            com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword.NewPasswordPlaceholder mapper = new com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword.NewPasswordPlaceholder();
            com.dornedex.domain.repository.AuthRepository authRepository = singletonComponent.authRepository.get();
            return (T) new com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword.NewPasswordViewModel(mapper,
                authRepository);
          }
        // Notifications. The mapper's resources are fetched after the resources argument, and the
        // mapper is passed last.
        case 46:
          {
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.notifications.NotificationDestinations mapper = new com.dornedex.presentation.notifications.NotificationDestinations(mapperResources);
            return (T) new NotificationsViewModel(userRepository, analyticsRepository, resources, mapper);
          }
        // The old password screen takes only its destinations object.
        case 47:
          {
            com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword.OldPasswordDestinations mapper = new com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword.OldPasswordDestinations();
            return (T) new com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword.OldPasswordViewModel(mapper);
          }
        // Payment success: OrderInfoResources wraps device resources and is the only argument.
        case 48:
          {
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.order.payment.success.OrderInfoResources mapper = new com.dornedex.presentation.order.payment.success.OrderInfoResources(mapperResources);
            return (T) new com.dornedex.presentation.order.payment.success.PaymentSuccessViewModel(mapper);
          }
        // Single order view, nine arguments. It uses the application context cast as in case 44,
        // an OrderMapper on resources, GiftCardRepository2, session and checkout repositories, and
        // a new delegate from dolyameViewModelDelegate().
        case 49:
          {
            StoreezBaseApplication application = (StoreezBaseApplication) ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.apply);
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.profile.orders.list.order.OrderMapper mapper = new com.dornedex.presentation.profile.orders.list.order.OrderMapper(mapperResources);
            com.dornedex.domain.repository.GiftCardRepository2 orderRepository = singletonComponent.giftCardRepository2.get();
            com.dornedex.domain.repository.SessionRepository sessionRepository = singletonComponent.sessionRepository.get();
            com.dornedex.domain.repository.CheckoutRepository paymentRepository = singletonComponent.checkoutRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            DolyameViewModelDelegateImpl dolyameDelegate = viewModelComponent.dolyameViewModelDelegate();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            return (T) new com.dornedex.presentation.profile.orders.list.order.OrderViewModel(application, mapper,
                orderRepository, sessionRepository, paymentRepository, resources, dolyameDelegate, tracker,
                analyticsRepository);
          }
        // Orders list with two mappers: OrdersListDestinations on resources and a new
        // OrdersFragmentDirections. Case 51 creates its own OrdersFragmentDirections, so the two
        // view models do not share one.
        case 50:
          {
            com.dornedex.domain.repository.OrdersRepository orderHistoryRepository = singletonComponent.ordersRepository.get();
            com.dornedex.domain.repository.GiftCardRepository2 orderRepository = singletonComponent.giftCardRepository2.get();
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.profile.orders.list.OrdersListDestinations listMapper = new com.dornedex.presentation.profile.orders.list.OrdersListDestinations(mapperResources);
            com.dornedex.presentation.profile.orders.OrdersFragmentDirections ordersMapper = new com.dornedex.presentation.profile.orders.OrdersFragmentDirections();
            com.dornedex.domain.repository.CheckoutRepository paymentRepository = singletonComponent.checkoutRepository.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            DolyameViewModelDelegateImpl dolyameDelegate = viewModelComponent.dolyameViewModelDelegate();
            return (T) new OrdersListViewModel(orderHistoryRepository, orderRepository, listMapper, ordersMapper,
                paymentRepository, analyticsRepository, resources, dolyameDelegate);
          }
        // Orders container: OrdersFragmentDirections, analytics and resources.
        case 51:
          {
            com.dornedex.presentation.profile.orders.OrdersFragmentDirections mapper = new com.dornedex.presentation.profile.orders.OrdersFragmentDirections();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new com.dornedex.presentation.profile.orders.OrdersViewModel(mapper, analyticsRepository, resources);
          }
        // Reads savedStateHandle from the field instead of through getSavedStateHandle; both give
        // the same reference. Fourteen arguments, with CartRepository2 and GiftCardRepository near
        // the end and a new delegate from dolyameViewModelDelegate() passed last.
        case 52:
          {
            SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.order.payment.FaqLinkBuilder mapper = new com.dornedex.presentation.order.payment.FaqLinkBuilder(mapperResources);
            com.dornedex.domain.repository.CartRepository cartRepository = singletonComponent.cartRepository.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.domain.repository.SessionRepository sessionRepository = singletonComponent.sessionRepository.get();
            com.dornedex.domain.repository.CheckoutRepository paymentRepository = singletonComponent.checkoutRepository.get();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.analytics.AnalyticsEventLogger logger = singletonComponent.analyticsEventLogger.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.domain.repository.analytics.PaymentAnalytics paymentAnalyticsRepository = singletonComponent.paymentAnalytics.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.CartRepository2 deliveryRepository = singletonComponent.cartRepository2.get();
            com.dornedex.domain.repository.GiftCardRepository certificateRepository = singletonComponent.giftCardRepository.get();
            DolyameViewModelDelegateImpl dolyameDelegate = viewModelComponent.dolyameViewModelDelegate();
            return (T) new PaymentViewModel(savedStateHandle, mapper, cartRepository, userRepository, sessionRepository,
                paymentRepository, tracker, logger, analyticsRepository, paymentAnalyticsRepository, resources,
                deliveryRepository, certificateRepository, dolyameDelegate);
          }
        // No-argument payment view model, new on each get().
        case 53:
          return (T) new com.dornedex.presentation.order.payment.podeli.PodeliPaymentViewModel();
        // Pickup point dialog. The handle is read from the field as in case 52, followed by a new
        // PointDialogDestinations, the delivery and checkout repositories, the tracker and
        // ContactIntents.
        case 54:
          {
            SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
            com.dornedex.presentation.order.pickup.point.PointDialogDestinations mapper = new com.dornedex.presentation.order.pickup.point.PointDialogDestinations();
            com.dornedex.domain.repository.CartRepository2 deliveryRepository = singletonComponent.cartRepository2.get();
            com.dornedex.domain.repository.CheckoutRepository paymentRepository = singletonComponent.checkoutRepository.get();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.utils.ContactIntents intentHelper = singletonComponent.contactIntents.get();
            return (T) new com.dornedex.presentation.order.pickup.point.PointDialogViewModel(savedStateHandle, mapper,
                deliveryRepository, paymentRepository, tracker, intentHelper);
          }
        // Product availability: PaymentPreferences first, then the mapper, with ContactIntents
        // passed last.
        case 55:
          {
            com.dornedex.domain.repository.PaymentPreferences paymentPreferences = singletonComponent.paymentPreferences.get();
            com.dornedex.presentation.productcard.availability.AvailabilityDestinations mapper = new com.dornedex.presentation.productcard.availability.AvailabilityDestinations();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.utils.ContactIntents intentHelper = singletonComponent.contactIntents.get();
            return (T) new com.dornedex.presentation.productcard.availability.ProductAvailabilityViewModel(paymentPreferences, mapper,
                analyticsRepository, resources, intentHelper);
          }
        // Product card, fifteen arguments, as many as case 61. Of its three delegates, the
        // wishlist one comes from an app provider, while the subscriptions and in-app delegates
        // are built new for this view model.
        case 56:
          {
            // Same application cast as case 44; a ClassCastException here stops this view model
            // from being created.
            StoreezBaseApplication application = (StoreezBaseApplication) ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.apply);
            com.dornedex.data.livedata.UnitLiveEvent eventsLiveData = singletonComponent.unitLiveEvent.get();
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.productcard.screen.ProductCardNavigator mapper = new com.dornedex.presentation.productcard.screen.ProductCardNavigator(mapperResources);
            com.dornedex.domain.repository.PaymentPreferences paymentPreferences = singletonComponent.paymentPreferences.get();
            com.dornedex.domain.repository.ContactRepository contactRepository = singletonComponent.contactRepository.get();
            com.dornedex.domain.repository.SessionStorage sessionStorage = singletonComponent.sessionStorageImpl.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.domain.repository.analytics.ProductAnalytics productCardAnalyticsRepository = singletonComponent.productAnalytics.get();
            com.dornedex.domain.repository.SubscriptionRepository subscriptionsRepository = singletonComponent.subscriptionsRepositoryImpl.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.analytics.SuspendableEventSender ecommerceAnalyticsRepository = singletonComponent.suspendableEventSender.get();
            com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate wishListDelegate = singletonComponent.wishlistDelegate.get();
            com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl subscriptionsDelegate = viewModelComponent.subscriptionsDelegate();
            InAppViewModelDelegateImpl inAppDelegate = viewModelComponent.inAppViewModelDelegate();
            com.dornedex.utils.ContactIntents intentHelper = singletonComponent.contactIntents.get();
            return (T) new ProductCardViewModel(application, eventsLiveData, mapper, paymentPreferences,
                contactRepository, sessionStorage, analyticsRepository, productCardAnalyticsRepository,
                subscriptionsRepository, resources, ecommerceAnalyticsRepository, wishListDelegate,
                subscriptionsDelegate, inAppDelegate, intentHelper);
          }
        // Inline build. The arguments evaluate left to right, so list analytics is fetched before
        // the StringTracker and resources.
        case 57:
          return (T) new com.dornedex.presentation.productcard.care.ProductCareViewModel(singletonComponent.analyticsRepository.get(),
              singletonComponent.stringTracker.get(), singletonComponent.deviceRepositoryImpl.get());
        // ProductCityViewModel takes resources first even though analytics is fetched first; the
        // locals set the fetch order, and the call sets the argument order.
        case 58:
          {
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new com.dornedex.presentation.productcard.availability.city.ProductCityViewModel(resources, analyticsRepository);
          }
        // Size tutorial: resources, list analytics and ProductShortInfoTracker, fetched and passed
        // in that order.
        case 59:
          {
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.domain.repository.analytics.ProductShortInfoTracker sizeTutorialAnalyticsRepository = singletonComponent.productShortInfoTracker.get();
            return (T) new com.dornedex.presentation.productcard.sizetutorial.SizeTutorialViewModel(resources, analyticsRepository,
                sizeTutorialAnalyticsRepository);
          }
        // Four arguments, including PreferencesStorage.
        case 60:
          {
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.domain.repository.AuthRepository authRepository = singletonComponent.authRepository.get();
            com.dornedex.domain.repository.SessionStorage sessionStorage = singletonComponent.sessionStorageImpl.get();
            com.dornedex.data.preferences.PreferencesStorage preferencesStorage = singletonComponent.preferencesStore.get();
            return (T) new com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting.ProfileDeletingViewModel(userRepository,
                authRepository, sessionStorage, preferencesStorage);
          }
        // Profile, fifteen arguments led by a new ProfilePlaceholder. NavigationAnalytics goes in
        // as profile analytics, and ContactIntents comes last.
        case 61:
          {
            com.dornedex.presentation.profile.ProfilePlaceholder mapper = new com.dornedex.presentation.profile.ProfilePlaceholder();
            com.dornedex.domain.repository.SessionStorage sessionStorage = singletonComponent.sessionStorageImpl.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.domain.repository.ContactRepository contactRepository = singletonComponent.contactRepository.get();
            com.dornedex.domain.repository.ShowRateOrderRepository showRateOrderRepository = singletonComponent.showRateOrderRepository.get();
            com.dornedex.domain.repository.AuthRepository authRepository = singletonComponent.authRepository.get();
            com.dornedex.data.preferences.PreferencesStorage preferencesStorage = singletonComponent.preferencesStore.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.GiftCardRepository2 orderRepository = singletonComponent.giftCardRepository2.get();
            com.dornedex.domain.repository.GeoRepository locationRepository = singletonComponent.geoRepository.get();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.analytics.AnalyticsUserTracker reporter = singletonComponent.appsFlyerTracker.get();
            com.dornedex.domain.repository.analytics.NavigationAnalytics profileAnalyticsRepository = singletonComponent.navigationAnalytics.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.utils.ContactIntents intentHelper = singletonComponent.contactIntents.get();
            return (T) new com.dornedex.presentation.profile.ProfileViewModel(mapper, sessionStorage, userRepository,
                contactRepository, showRateOrderRepository, authRepository, preferencesStorage, resources, orderRepository,
                locationRepository, tracker, reporter, profileAnalyticsRepository, analyticsRepository, intentHelper);
          }
        // QR code: QrCodeRepository, session storage and resources.
        case 62:
          {
            com.dornedex.domain.repository.QrCodeRepository qrCodeRepository = singletonComponent.qrCodeRepository.get();
            com.dornedex.domain.repository.SessionStorage sessionStorage = singletonComponent.sessionStorageImpl.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new com.dornedex.presentation.qr.QrCodeViewModel(qrCodeRepository, sessionStorage, resources);
          }
        // Rate app. Resources come first in this constructor, ahead of the profile repository,
        // session storage and app info.
        case 63:
          {
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.domain.repository.SessionStorage sessionStorage = singletonComponent.sessionStorageImpl.get();
            com.dornedex.domain.repository.AppInfoRepository appRepository = singletonComponent.appInfoProvider.get();
            return (T) new com.dornedex.presentation.profile.rate.RateAppViewModel(resources, userRepository, sessionStorage,
                appRepository);
          }
        // Rate list: the profile repository and a new RateListDestinations.
        case 64:
          {
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.presentation.profile.stores.rate.list.RateListDestinations mapper = new com.dornedex.presentation.profile.stores.rate.list.RateListDestinations();
            return (T) new RateListViewModel(userRepository, mapper);
          }
        // Index 65 builds RateOrderViewModel2 from RateOrderDirections alone; the imported
        // RateOrderViewModel is case 66.
        case 65:
          {
            com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderDirections mapper = new com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderDirections();
            return (T) new com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderViewModel2(mapper);
          }
        // RateOrderViewModel: resources first, RateOrderDestinations second, then
        // GiftCardRepository2, preferences, and the tracker, user tracker and logger in that
        // order.
        case 66:
          {
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderDestinations mapper = new com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderDestinations();
            com.dornedex.domain.repository.GiftCardRepository2 orderRepository = singletonComponent.giftCardRepository2.get();
            com.dornedex.data.preferences.PreferencesStorage preferencesStorage = singletonComponent.preferencesStore.get();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.analytics.AnalyticsUserTracker reporter = singletonComponent.appsFlyerTracker.get();
            com.dornedex.domain.analytics.AnalyticsEventLogger logger = singletonComponent.analyticsEventLogger.get();
            return (T) new RateOrderViewModel(resources, mapper, orderRepository, preferencesStorage, tracker, reporter,
                logger);
          }
        // Rate store: the profile repository and RateStoreDestinations, the same shape as case 64.
        case 67:
          {
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.presentation.profile.stores.rate.RateStoreDestinations mapper = new com.dornedex.presentation.profile.stores.rate.RateStoreDestinations();
            return (T) new RateStoreViewModel(userRepository, mapper);
          }
        // The recipient form uses ProfileValidator from the aboutme package, as case 1 does, with
        // its own resources lookup; the validator is passed last.
        case 68:
          {
            com.dornedex.domain.repository.SessionStorage sessionStorage = singletonComponent.sessionStorageImpl.get();
            com.dornedex.presentation.order.recipient.RecipientDirections mapper = new com.dornedex.presentation.order.recipient.RecipientDirections();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.domain.analytics.AnalyticsEventLogger logger = singletonComponent.analyticsEventLogger.get();
            com.dornedex.domain.repository.CartRepository cartRepository = singletonComponent.cartRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            ResourcesRepository validatorResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.profile.personaldata.aboutme.validator.ProfileValidator validator = new com.dornedex.presentation.profile.personaldata.aboutme.validator.ProfileValidator(validatorResources);
            return (T) new com.dornedex.presentation.order.recipient.RecipientViewModel(sessionStorage, mapper, tracker,
                analyticsRepository, logger, cartRepository, resources, validator);
          }
        // Restore password: the auth repository, resources and analytics.
        case 69:
          {
            com.dornedex.domain.repository.AuthRepository authRepository = singletonComponent.authRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            return (T) new com.dornedex.presentation.auth.restore.RestorePasswordViewModel(authRepository, resources,
                analyticsRepository);
          }
        // Return selection: GiftCardRepository2 first, then two separate placeholders, one for the
        // selection and one for reasons.
        case 70:
          {
            com.dornedex.domain.repository.GiftCardRepository2 orderRepository = singletonComponent.giftCardRepository2.get();
            com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionPlaceholder mapper = new com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionPlaceholder();
            com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsPlaceholder reasonsMapper = new com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsPlaceholder();
            return (T) new ReturnSelectionViewModel(orderRepository, mapper, reasonsMapper);
          }
        // Reviews: ReviewsRepository with PaymentPreferences, analytics and resources. Case 92
        // reads the same ReviewsRepository provider.
        case 71:
          {
            ReviewsRepository reviewsRepository = singletonComponent.reviewsRepository.get();
            com.dornedex.domain.repository.PaymentPreferences paymentPreferences = singletonComponent.paymentPreferences.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new ReviewsViewModel(reviewsRepository, paymentPreferences, analyticsRepository, resources);
          }
        // Size sheet: the cart repository, analytics, and a new subscriptions delegate.
        case 72:
          {
            com.dornedex.domain.repository.CartRepository cartRepository = singletonComponent.cartRepository.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl subscriptionsDelegate = viewModelComponent.subscriptionsDelegate();
            return (T) new com.dornedex.presentation.productsize.SelectSizeBottomViewModel(cartRepository, analyticsRepository,
                subscriptionsDelegate);
          }
        // No-argument SelectSizeViewModel.
        case 73:
          return (T) new com.dornedex.presentation.profile.personaldata.aboutme.selectsize.SelectSizeViewModel();
        // Splash, ten arguments. SplashNavigationBuilder gets resources through
        // viewModelComponent, and a new app links delegate is built last and passed last.
        case 74:
          {
            com.dornedex.domain.repository.SessionStorage sessionStorage = singletonComponent.sessionStorageImpl.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.domain.repository.TokenRepository startupRepository = singletonComponent.tokenRepository.get();
            com.dornedex.domain.analytics.AnalyticsUserTracker reporter = singletonComponent.appsFlyerTracker.get();
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.splash.SplashNavigationBuilder mapper = new com.dornedex.presentation.splash.SplashNavigationBuilder(mapperResources);
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.ContactRepository contactRepository = singletonComponent.contactRepository.get();
            com.dornedex.domain.repository.AuthRepository authRepository = singletonComponent.authRepository.get();
            com.dornedex.domain.repository.SettingsStore remoteConfigRepository = singletonComponent.settingsStore.get();
            AppLinksViewModelDelegateImpl appLinksDelegate = viewModelComponent.appLinksViewModelDelegate();
            return (T) new SplashViewModel(sessionStorage, userRepository, startupRepository, reporter, mapper,
                resources, contactRepository, authRepository, remoteConfigRepository, appLinksDelegate);
          }
        // Store sheet. ProductRepository goes in as the stores repository, along with
        // SessionRepository, store.StoreDestinations and ContactIntents.
        case 75:
          {
            ProductRepository storesRepository = singletonComponent.productRepository.get();
            com.dornedex.domain.repository.SessionRepository sessionRepository = singletonComponent.sessionRepository.get();
            com.dornedex.presentation.profile.stores.store.StoreDestinations mapper = new com.dornedex.presentation.profile.stores.store.StoreDestinations();
            com.dornedex.utils.ContactIntents intentHelper = singletonComponent.contactIntents.get();
            return (T) new com.dornedex.presentation.profile.stores.store.StoreBottomViewModel(storesRepository, sessionRepository,
                mapper, intentHelper);
          }
        // The store list uses storelist.StoreDestinations, a different class from the
        // store.StoreDestinations of case 75.
        case 76:
          {
            ProductRepository storesRepository = singletonComponent.productRepository.get();
            com.dornedex.presentation.profile.stores.storelist.StoreDestinations mapper = new com.dornedex.presentation.profile.stores.storelist.StoreDestinations();
            return (T) new StoreListViewModel(storesRepository, mapper);
          }
        // Stores map: the mapper comes first here and the repository second.
        case 77:
          {
            com.dornedex.presentation.profile.stores.map.StoresMapDestinations mapper = new com.dornedex.presentation.profile.stores.map.StoresMapDestinations();
            ProductRepository storesRepository = singletonComponent.productRepository.get();
            return (T) new com.dornedex.presentation.profile.stores.map.StoresMapViewModel(mapper, storesRepository);
          }
        // Stores container: resources, then analytics.
        case 78:
          {
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new com.dornedex.presentation.profile.stores.StoresViewModel(resources, analyticsRepository);
          }
        // Stories list: the stories repository only.
        case 79:
          {
            StoriesRepository storiesRepository = singletonComponent.storiesRepository.get();
            return (T) new com.dornedex.presentation.stories.StoriesListViewModel(storiesRepository);
          }
        // Stories products sheet, nine arguments. The wishlist delegate comes from an app
        // provider, and a new subscriptions delegate is passed last.
        case 80:
          {
            StoriesRepository storiesRepository = singletonComponent.storiesRepository.get();
            com.dornedex.presentation.stories.products.ProductsDestinationRepository mapper = new com.dornedex.presentation.stories.products.ProductsDestinationRepository();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.analytics.AnalyticsUserTracker reporter = singletonComponent.appsFlyerTracker.get();
            com.dornedex.domain.analytics.AnalyticsEventLogger logger = singletonComponent.analyticsEventLogger.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate wishListDelegate = singletonComponent.wishlistDelegate.get();
            com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl subscriptionsDelegate = viewModelComponent.subscriptionsDelegate();
            return (T) new StoriesProductsBottomViewModel(storiesRepository, mapper, tracker, resources, reporter,
                logger, analyticsRepository, wishListDelegate, subscriptionsDelegate);
          }
        // Stories viewer. StoriesDefaults is made new and passed as the mapper.
        case 81:
          {
            StoriesRepository storiesRepository = singletonComponent.storiesRepository.get();
            com.dornedex.presentation.stories.StoriesDefaults mapper = new com.dornedex.presentation.stories.StoriesDefaults();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.domain.analytics.AnalyticsEventLogger logger = singletonComponent.analyticsEventLogger.get();
            com.dornedex.domain.analytics.AnalyticsUserTracker reporter = singletonComponent.appsFlyerTracker.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new com.dornedex.presentation.stories.StoriesViewModel(storiesRepository, mapper, tracker,
                analyticsRepository, logger, reporter, resources);
          }
        // Session dialog: SessionRepository and a new dialogs.Destinations.
        case 82:
          {
            com.dornedex.domain.repository.SessionRepository sessionRepository = singletonComponent.sessionRepository.get();
            com.dornedex.presentation.dialogs.Destinations mapper = new com.dornedex.presentation.dialogs.Destinations();
            return (T) new com.dornedex.presentation.dialogs.DialogSessionViewModel(sessionRepository, mapper);
          }
        // Subscriptions list: repository, placeholder, cart, analytics, resources, and a new
        // subscriptions delegate. subscriptionsDelegate() builds that delegate over the same
        // subscriptionsRepositoryImpl provider.
        case 83:
          {
            com.dornedex.domain.repository.SubscriptionRepository subscriptionsRepository = singletonComponent.subscriptionsRepositoryImpl.get();
            com.dornedex.presentation.profile.subscriptions.SubscriptionsPlaceholder mapper = new com.dornedex.presentation.profile.subscriptions.SubscriptionsPlaceholder();
            com.dornedex.domain.repository.CartRepository cartRepository = singletonComponent.cartRepository.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl subscriptionsDelegate = viewModelComponent.subscriptionsDelegate();
            return (T) new SubscriptionsViewModel(subscriptionsRepository, mapper, cartRepository, analyticsRepository,
                resources, subscriptionsDelegate);
          }
        // Success screen after cancelling an order; it takes only a new destinations object, as
        // does case 85.
        case 84:
          {
            com.dornedex.presentation.profile.orders.successcancelorder.SuccessCancelOrderDestinations mapper = new com.dornedex.presentation.profile.orders.successcancelorder.SuccessCancelOrderDestinations();
            return (T) new com.dornedex.presentation.profile.orders.successcancelorder.SuccessCancelOrderViewModel(mapper);
          }
        case 85:
          {
            com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success.SuccessDestinations mapper = new com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success.SuccessDestinations();
            return (T) new com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success.SuccessChangeViewModel(mapper);
          }
        // Indices 86 and 87 construct view models with no dependencies.
        case 86:
          return (T) new com.dornedex.presentation.profile.stores.rate.success.SuccessRateViewModel();
        case 87:
          return (T) new com.dornedex.presentation.profile.feedbacks.thanksforfeedback.ThanksForFeedbackViewModel();
        // Gift card usage info: UsageInfoResources on device resources, plus SessionRepository.
        case 88:
          {
            ResourcesRepository mapperResources = viewModelComponent.singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.presentation.catalog.giftcard.usage.UsageInfoResources mapper = new com.dornedex.presentation.catalog.giftcard.usage.UsageInfoResources(mapperResources);
            com.dornedex.domain.repository.SessionRepository sessionRepository = singletonComponent.sessionRepository.get();
            return (T) new com.dornedex.presentation.catalog.giftcard.usage.UsageInfoViewModel(mapper, sessionRepository);
          }
        // Warehouse filter: ProductRepository, as in the store cases, and a new
        // WarehouseDestinations.
        case 89:
          {
            ProductRepository storesRepository = singletonComponent.productRepository.get();
            com.dornedex.presentation.catalog.filters.warehouse.WarehouseDestinations mapper = new com.dornedex.presentation.catalog.filters.warehouse.WarehouseDestinations();
            return (T) new WarehouseFilterViewModel(storesRepository, mapper);
          }
        // The web view screen needs only the profile repository.
        case 90:
          {
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            return (T) new com.dornedex.presentation.profile.faq.categories.webview.WebViewViewModel(userRepository);
          }
        // Wish list, twelve arguments. WishListAnalytics.INSTANCE, a static instance, fills the
        // mapper slot, and the list ends with the app wishlist delegate and a new subscriptions
        // delegate.
        case 91:
          {
            com.dornedex.presentation.wishlist.WishListAnalytics mapper = com.dornedex.presentation.wishlist.WishListAnalytics.INSTANCE;
            WishListRepository wishListRepository = singletonComponent.wishListRepository.get();
            com.dornedex.domain.repository.PaymentPreferences paymentPreferences = singletonComponent.paymentPreferences.get();
            com.dornedex.domain.repository.SessionRepository sessionRepository = singletonComponent.sessionRepository.get();
            com.dornedex.domain.repository.CartRepository cartRepository = singletonComponent.cartRepository.get();
            com.dornedex.domain.analytics.AnalyticsTracker tracker = singletonComponent.analyticsTracker.get();
            com.dornedex.domain.analytics.AnalyticsUserTracker reporter = singletonComponent.appsFlyerTracker.get();
            com.dornedex.domain.analytics.AnalyticsEventLogger logger = singletonComponent.analyticsEventLogger.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate wishListDelegate = singletonComponent.wishlistDelegate.get();
            com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl subscriptionsDelegate = viewModelComponent.subscriptionsDelegate();
            return (T) new WishListViewModel(mapper, wishListRepository, paymentPreferences, sessionRepository,
                cartRepository, tracker, reporter, logger, resources, analyticsRepository, wishListDelegate,
                subscriptionsDelegate);
          }
        // Write feedback: WriteFeedbackConstants as the mapper, then ReviewsRepository, the
        // profile repository, PhoneNumberFormatUtils, preferences, analytics and resources.
        case 92:
          {
            com.dornedex.presentation.profile.feedbacks.writefeedback.WriteFeedbackConstants mapper = new com.dornedex.presentation.profile.feedbacks.writefeedback.WriteFeedbackConstants();
            ReviewsRepository reviewsRepository = singletonComponent.reviewsRepository.get();
            ProfileRepository userRepository = singletonComponent.profileRepository.get();
            com.dornedex.utils.phone.PhoneNumberFormatUtils phoneFormatter = singletonComponent.phoneUtils.get();
            com.dornedex.data.preferences.PreferencesStorage preferencesStorage = singletonComponent.preferencesStore.get();
            com.dornedex.domain.repository.analytics.ListAnalytics analyticsRepository = singletonComponent.analyticsRepository.get();
            ResourcesRepository resources = singletonComponent.deviceRepositoryImpl.get();
            return (T) new com.dornedex.presentation.profile.feedbacks.writefeedback.WriteCompanyFeedbackViewModel(mapper, reviewsRepository,
                userRepository, phoneFormatter, preferencesStorage, analyticsRepository, resources);
          }
        // Highest index. PersonalDataViewModel is built from resources and analytics, fetched left
        // to right.
        case 93:
          return (T) new com.dornedex.presentation.profile.personaldata.PersonalDataViewModel(
              singletonComponent.deviceRepositoryImpl.get(), singletonComponent.analyticsRepository.get());
        // A provider whose id has no case fails here on its first get(), not at construction, with
        // the id carried in the AssertionError. The constructor only hands out ids 0 to 93, each
        // of which has a case.
        default:
          throw new AssertionError(id);
      }
    }
  }
}
