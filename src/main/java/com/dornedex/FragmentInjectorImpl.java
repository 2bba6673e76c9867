/*
 * Fills the dependency fields of the app's screens, with one method per fragment type. Each field
 * either comes from calling get() on a provider of the app-wide AppComponent or is built on the
 * spot, as the adapters are. The four screens that take a payment object each receive a
 * PaymentIntentFactory from createPaymentRepository. The instance holds no state besides the two
 * components it is given, so the methods can run in any order, but each must run before its
 * fragment reads the fields it sets. ViewModel factory lookups are handed on to the activity
 * component.
 */
package com.dornedex;

import com.dornedex.data.payment.PaymentIntentFactory;
import com.dornedex.extensions.ItemDiffCallback;
import com.dornedex.presentation.auth.checkcode.CheckCodeFragment;
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyFormFragment;
import com.dornedex.presentation.catalog.productlist.CatalogFragment;
import com.dornedex.presentation.dashboard.slider.DashboardBlockFragment;
import com.dornedex.presentation.dialogs.inapp.InAppDialogFragment;
import com.dornedex.presentation.landing.LandingFragment;
import com.dornedex.presentation.landing.adapter.LandingAdapter;
import com.dornedex.presentation.notifications.NotificationsFragment;
import com.dornedex.presentation.order.payment.PaymentFragment;
import com.dornedex.presentation.order.recipient.RecipientFragment;
import com.dornedex.presentation.productcard.care.ProductCareFragment;
import com.dornedex.presentation.productcard.screen.ProductCardFragment;
import com.dornedex.presentation.profile.faq.detail.FaqDetailFragment;
import com.dornedex.presentation.profile.feedbacks.writefeedback.WriteCompanyFeedbackFragment;
import com.dornedex.presentation.profile.orders.list.OrdersListFragment;
import com.dornedex.presentation.profile.orders.list.order.OrderFragment;
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment;
import com.dornedex.presentation.profile.personaldata.aboutme.changephone.code.EnterCodeFragment;
import com.dornedex.presentation.profile.stores.cities.CitiesFragment;
import com.dornedex.presentation.profile.stores.cities.adapter.CityAdapter;
import com.dornedex.presentation.profile.stores.storelist.StoreListFragment;
import com.dornedex.presentation.stories.StoriesFragment;
import com.dornedex.presentation.stories.adapter.StoryAdapter;
import com.dornedex.utils.SavedStateStore;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class FragmentInjectorImpl extends ScreenInjectors {
    /**
     * The app-wide component whose providers supply every shared dependency handed out here, and
     * whose context feeds createPaymentRepository.
     */
    public final AppComponent singletonComponent;

    /**
     * Read only by getHiltInternalFactoryFactory, so fragments under one activity reuse that
     * activity's ViewModel factory setup.
     */
    public final ActivityComponentImpl activityComponent;

    public FragmentInjectorImpl(AppComponent singletonComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void injectFragment(CatalogFragment catalogFragment) {
        // The catalog, product care, product card and dashboard block screens all read this same
        // mediaCacheFactory provider.
        catalogFragment.cacheFactory = singletonComponent.mediaCacheFactory.get();
    }

    @Override
    public void injectOrdersListFragment(OrdersListFragment ordersListFragment) {
        // Each call of createPaymentRepository builds a new PaymentIntentFactory, so this screen
        // does not share its instance with the order, payment or gift-card screens.
        ordersListFragment.paymentManager = createPaymentRepository();
    }

    @Override
    public void injectOrderFragment(OrderFragment orderFragment) {
        // The order screen gets both a fresh payment factory and the phone utility; the phoneUtils
        // provider also feeds the about-me, check-code, feedback, recipient and enter-code screens
        // under different field names.
        orderFragment.evtaTiaCheckout = createPaymentRepository();
        orderFragment.phoneNumberUtils = singletonComponent.phoneUtils.get();
    }

    @Override
    public void inject(AboutMeFragment aboutMeFragment) {
        aboutMeFragment.phoneFormatter = singletonComponent.phoneUtils.get();
    }

    @Override
    public void injectFragment(PaymentFragment paymentFragment) {
        paymentFragment.paymentManager = createPaymentRepository();
    }

    @Override
    public void injectFragment(CheckCodeFragment checkCodeFragment) {
        checkCodeFragment.phoneNumberFormatUtils = singletonComponent.phoneUtils.get();
    }

    @Override
    public void injectLandingFragment(LandingFragment landingFragment) {
        // A new SavedStateStore on each injection gives every landing screen's adapter its own
        // store rather than one shared with other screens.
        landingFragment.adapter = new LandingAdapter(new SavedStateStore());
    }

    @Override
    public void injectProductCareFragment(ProductCareFragment productCareFragment) {
        productCareFragment.cacheDataSourceFactory = singletonComponent.mediaCacheFactory.get();
    }

    @Override
    public void onFragmentAvailable(ProductCardFragment productCardFragment) {
        productCardFragment.cacheFactory = singletonComponent.mediaCacheFactory.get();
    }

    @Override
    public void injectStoreListFragment(StoreListFragment storeListFragment) {
        storeListFragment.userLocationProvider = singletonComponent.userLocationProvider.get();
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
        // The permission field is filled from the lifecycleManager provider; the in-app dialog
        // below takes its value from the same provider.
        notificationsFragment.notificationPermissionManager = singletonComponent.lifecycleManager.get();
    }

    @Override
    public void inject(DashboardBlockFragment dashboardBlockFragment) {
        dashboardBlockFragment.cacheFactory = singletonComponent.mediaCacheFactory.get();
    }

    @Override
    public void injectInAppDialog(InAppDialogFragment inAppDialogFragment) {
        inAppDialogFragment.notificationPermissionManager = singletonComponent.lifecycleManager.get();
    }

    @Override
    public void injectCitiesFragment(CitiesFragment citiesFragment) {
        // Each injection creates a new CityAdapter with its own ItemDiffCallback, so two city
        // screens never share one adapter.
        citiesFragment.adapter = new CityAdapter(new ItemDiffCallback());
    }

    @Override
    public void inject(StoriesFragment storiesFragment) {
        // Unlike the other media screens, this one gets the cache factory through the adapter's
        // constructor, and it receives a new StoryAdapter on each injection.
        storiesFragment.storiesAdapter = new StoryAdapter(singletonComponent.mediaCacheFactory.get());
    }

    @Override
    public void injectWriteCompanyFeedbackFragment(WriteCompanyFeedbackFragment
                                                           writeCompanyFeedbackFragment) {
        // The phone utility is stored here under the name phoneValidator, next to the validator
        // taken from feedbackValidator.
        writeCompanyFeedbackFragment.validator = singletonComponent.feedbackValidator.get();
        writeCompanyFeedbackFragment.phoneValidator = singletonComponent.phoneUtils.get();
    }

    @Override
    public void injectFragment(FaqDetailFragment faqDetailFragment) {
        faqDetailFragment.endpointRepository = singletonComponent.endpointRepository.get();
    }

    @Override
    public void injectRecipientFragment(RecipientFragment recipientFragment) {
        recipientFragment.phoneNumberUtils = singletonComponent.phoneUtils.get();

    }

    @Override
    public void injectEnterCodeFragment(EnterCodeFragment enterCodeFragment) {
        enterCodeFragment.phoneNumberFormatUtils = singletonComponent.phoneUtils.get();
    }

    @Override
    public void inject(GiftCardBuyFormFragment giftCardBuyFormFragment) {
        giftCardBuyFormFragment.paymentService = createPaymentRepository();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments do not build their own factory source; they reuse whatever the activity
        // component returns.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    public PaymentIntentFactory createPaymentRepository() {
        // Builds a new PaymentIntentFactory on every call from the application context, app info
        // and session storage; the context is cast to StoreezBaseApplication, so if the context
        // held by singletonComponent.apply is any other type the call throws ClassCastException
        // before the factory exists.
        return new PaymentIntentFactory(
                (StoreezBaseApplication) ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.apply),
                singletonComponent.appInfoProvider.get(),
                singletonComponent.sessionStorageImpl.get());
    }
}
