/*
 * Declares the call that sets a RecipientFragment's injected members.
 */
package com.dornedex.presentation.order.recipient;

public interface RecipientFragmentInjector {
    void injectRecipientFragment(RecipientFragment recipientFragment);
}
