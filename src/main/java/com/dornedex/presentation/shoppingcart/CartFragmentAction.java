/*
 * Two cart-screen callbacks share one Function0, and $r8$classId picks which one runs; it is set
 * in the constructor together with the CartFragment f$0. Each invoke reads the fragment's
 * CartViewModel at call time and returns Unit.INSTANCE.
 */
package com.dornedex.presentation.shoppingcart;

import androidx.navigation.ActionOnlyNavDirections;

import com.dornedex.R;
import com.dornedex.presentation.base.BaseViewModel;
import com.dornedex.presentation.base.NavigationCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final /* synthetic */ class CartFragmentAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ CartFragment f$0;

    public /* synthetic */ CartFragmentAction(CartFragment cartFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = cartFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        CartFragment cartFragment = this.f$0;
        // Selector 0 runs the open-catalog path, and every other value, not only 1, falls to the
        // secondary action.
        switch (i) {
            case 0:
                KProperty<Object>[] delegatedProperties = CartFragment.propertyDelegates;
                CartViewModel cartViewModel = cartFragment.getCartViewModel();
                // The open-catalog coroutine is started before the navigation command is sent.
                BaseViewModel.launchCoroutine$default(cartViewModel, null, new CartViewModel$openCatalog$1(cartViewModel, null), 3);
                // Navigates by action id alone, with no argument bundle, to the catalog graph.
                cartViewModel.navigate(new NavigationCommand.ToDirections(new ActionOnlyNavDirections(R.id.action_cartFragment_to_catalog_graph), null, 14));
                return Unit.INSTANCE;
            default:
                KProperty<Object>[] delegatedProperties2 = CartFragment.propertyDelegates;
                cartFragment.getCartViewModel().onSecondaryActionClick();
                return Unit.INSTANCE;
        }
    }
}
