/*
 * Runs the wish list's catalog action: it asks the fragment's view model to open the product
 * catalog and then to navigate along the action from the wish list to the catalog graph.
 */
package com.dornedex.presentation.wishlist;

import com.dornedex.presentation.base.NavigationCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WishListCatalogAction implements Function0 {
    public final WishListFragment fragment;

    public WishListCatalogAction(WishListFragment wishListFragment) {
        this.fragment = wishListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the companion makes sure WishListFragment is initialized.
        WishListFragment.Companion companion = WishListFragment.Companion;
        WishListViewModel model = this.fragment.getViewModel();
        // Throws NullPointerException here, before any view model call, if the fragment returns no
        // view model.
        model.getClass();
        // Called before navigate, so whatever it does in the view model happens before the
        // navigation command is issued.
        model.openProductCatalog();
        // Only null-checks the destinations. The command below is built from a fixed action id,
        // not from them.
        model.getDestinations().getClass();
        // ActionOnlyNavDirections carries just the action id with no arguments, and the view model
        // receives it wrapped in a ToCommand.
        model.navigate(new NavigationCommand.ToCommand(
                new androidx.navigation.ActionOnlyNavDirections(com.dornedex.R.id.action_wishListFragment_to_catalog_graph), null, false));
        return Unit.INSTANCE;
    }
}
