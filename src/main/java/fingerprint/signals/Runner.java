/*
 * Runs one of five small actions chosen by a kind code, casting its two arguments to the types
 * that action expects. Kind 0 records a new state set for the main thread and releases a latch.
 * The other kinds forward objects to SDK helpers, a fragment's pager, a binding's handler or a
 * loader-view helper.
 */
package fingerprint.signals;

import android.app.Activity;
import android.view.animation.TranslateAnimation;

import com.appsflyer.internal.AFa1tSDK;
import com.appsflyer.internal.AFh1rSDK;
import com.dornedex.databinding.ProductCardFragmentBinding;
import com.dornedex.presentation.productcard.screen.ProductCardFragment;

import java.util.EnumSet;
import java.util.concurrent.CountDownLatch;

import spay.sdk.view.SpayDotsLoaderView;

public final class Runner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public Runner(final int type, final Object source, final Object target) {
        this.kind = type;
        this.first = source;
        this.second = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ShowRateOrderRepository items = (ShowRateOrderRepository) first;
                CountDownLatch latch = (CountDownLatch) second;

                // The set is stored under MainThread before countDown, so a thread returning from
                // await on the latch sees the entry.
                EnumSet<ThreadType> mask = ShowRateOrderRepository.createSet();
                items.threadStates.put(ThreadType.MainThread, mask);
                latch.countDown();
                break;
            case 1:
                final AFa1tSDK cardStreamState = (AFa1tSDK) first;
                final AFh1rSDK task = (AFh1rSDK) second;
                AFa1tSDK.e(cardStreamState, task);
                break;
            case 2:
                ProductCardFragmentBinding vb = (ProductCardFragmentBinding) first;
                ProductCardFragment self = (ProductCardFragment) second;
                ProductCardFragment.Companion companion = ProductCardFragment.Companion;
                // savedPosition is read when the task runs, not when it was created.
                vb.pager.restorePosition(self.savedPosition, false);
                break;

            case 3:
                io.sentry.android.core.b_2 binding = (io.sentry.android.core.b_2) first;
                Activity activity = (Activity) second;
                binding.a.b(activity);
                break;
            // Any kind outside 0 to 3 is treated as the loader-view case.
            default:
                final SpayDotsLoaderView dotsLoaderView = (SpayDotsLoaderView) first;
                final TranslateAnimation animation = (TranslateAnimation) second;
                SpayDotsLoaderView.a(dotsLoaderView, animation);
                break;
        }
    }
}
