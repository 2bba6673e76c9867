/*
 * Builds a UriMatcher loaded with the app's deep link patterns. Each pattern comes from a string
 * resource and is registered through DeepLinksManager.addDeepLink together with an int argument.
 * Every invoke builds and returns a new matcher, and the held manager is only used for
 * registration. The int arguments 0, 1 and 3 are passed through as given, and addDeepLink decides
 * their meaning.
 */
package com.dornedex.managers;

import android.content.UriMatcher;

import com.dornedex.R;

import kotlin.jvm.functions.Function0;

public final class DeepLinkMatcherFactory implements Function0 {
    public final DeepLinksManager deepLinksManager;

    public DeepLinkMatcherFactory(DeepLinksManager deepLinksManager) {
        this.deepLinksManager = deepLinksManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // -1 equals UriMatcher.NO_MATCH and becomes the root node's code, so match on the bare
        // root gives -1, the same result as a Uri that fits no pattern.
        UriMatcher uriMatcher = new UriMatcher(-1);
        DeepLinksManager.DeepLinkScope scope = DeepLinksManager.DeepLinkScope.PROFILE_AUTH;
        DeepLinksManager deepLinksManager = this.deepLinksManager;
        // Several patterns share an int argument, for example four order links all pass 0, so that
        // value alone does not identify one link.
        deepLinksManager.addDeepLink(uriMatcher, R.string.deep_link_faq_detail, 1);
        deepLinksManager.addDeepLink(uriMatcher, R.string.deep_link_faq_categories, 1);
        deepLinksManager.addDeepLink(uriMatcher, R.string.deep_link_product, 3);
        deepLinksManager.addDeepLink(uriMatcher, R.string.deep_link_product_review, 3);
        deepLinksManager.addDeepLink(uriMatcher, R.string.deep_link_order, 0);
        deepLinksManager.addDeepLink(uriMatcher, R.string.deep_link_order_review, 0);
        deepLinksManager.addDeepLink(uriMatcher, R.string.deep_link_order_offline_review, 0);
        deepLinksManager.addDeepLink(uriMatcher, R.string.deep_link_order_payment, 0);
        deepLinksManager.addDeepLink(uriMatcher, R.string.deep_link_store, 1);
        deepLinksManager.addDeepLink(uriMatcher, R.string.deep_link_city, 1);
        deepLinksManager.addDeepLink(uriMatcher, R.string.deep_link_story, 3);
        deepLinksManager.addDeepLink(uriMatcher, R.string.deep_link_landing, 3);
        deepLinksManager.addDeepLink(uriMatcher, R.string.deep_link_landing_url, 3);
        deepLinksManager.addDeepLink(uriMatcher, R.string.deep_link_catalog_filter, 3);
        // The raw Function0 returns Object, so callers must cast the result to UriMatcher.
        return uriMatcher;
    }
}
