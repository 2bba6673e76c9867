/*
 * Runnable that scrolls the catalog fragment's banner adapter to the position captured at
 * construction, so the scroll can run later as a posted task.
 */
package com.dornedex.presentation.catalog.productlist;

public final class ScrollToPositionTask implements Runnable {
    public final CatalogFragment fragment;
    public final int position;

    public ScrollToPositionTask(int position, CatalogFragment catalogFragment) {
        this.fragment = catalogFragment;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CatalogFragment.CatalogFragmentCompanion catalogFragmentCompanion = CatalogFragment.companion;
        this.fragment.getBannerAdapter().scrollToPosition(this.position);
    }
}
