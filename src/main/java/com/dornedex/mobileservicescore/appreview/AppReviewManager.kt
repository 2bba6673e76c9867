/*
 * Supplies the ReviewRequester that subclasses choose in createReviewer, plus a Google
 * implementation that requests a review flow from the Play in-app review API and shows it from an
 * activity's lifecycle scope. Callers reach one requester through lazyPreferences and use its init
 * and requestReview.
 */
package com.dornedex.mobileservicescore.appreview

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class AppReviewManager(val context: Context) {
    /**
     * createReviewer runs once, on the first read of value, and later reads reuse that requester.
     */
    val lazyPreferences = lazy { createReviewer() }
    abstract fun createReviewer(): ReviewRequester

    abstract class ReviewRequester {
        abstract fun init(fragment: Fragment)
        abstract fun requestReview(activity: FragmentActivity)
    }

    class GoogleWrapper(context: Context) : ReviewRequester() {
        override fun init(fragment: Fragment) = Unit

        /**
         * The given context is used only when applicationContext is null.
         */
        val reviewManager = ReviewManagerFactory.create((context.applicationContext ?: context))

        override fun requestReview(activity: FragmentActivity) {
            // The coroutine is cancelled along with the activity's lifecycle, and any failure goes
            // to ReviewExceptionHandler, which logs it instead of crashing.
            activity.lifecycleScope.launch(ReviewExceptionHandler()) {
                val reviewInfo = reviewManager.requestReview()
                reviewManager.launchReview(activity, reviewInfo)
                Timber.d("SUCCESS_APP_REVIEW_TASK_GOOGLE")
            }
        }

        class ReviewExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable,
            ) {
                Timber.e(exception)
            }
        }
    }
}
