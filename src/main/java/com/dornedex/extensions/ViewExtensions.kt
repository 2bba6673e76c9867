/*
 * View helpers for window insets, colored backgrounds, margins, expand and collapse, spring fades,
 * snackbars, Glide image loading and walking up the view tree. expandFromHeight and
 * collapseAndHide animate the height and turn an arrow ImageView through rotate in opposite
 * directions. animateSpring keeps its SpringAnimation and pending end listener as view tags, so
 * repeated calls reuse one animation per view. applyInsets registers its listener first and then
 * relies on runWhenAttached to get insets dispatched.
 */
package com.dornedex.extensions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateMarginsRelative
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.dornedex.R

/**
 * Snapshots the current padding of top and bottom at call time and passes it, with preserveTop, to
 * InsetsPaddingListener. Calling this again replaces the view's earlier insets listener.
 */
fun View.applyInsets(top: View? = null, bottom: View? = null, preserveTop: Boolean = false) {
    val insetApply: (Int) -> Unit = {}
    val paddingTop = top?.paddingRect()
    val paddingBottom = bottom?.paddingRect()

    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        InsetsPaddingListener(top, bottom, preserveTop, paddingTop, insetApply, paddingBottom)
    )
    // Asks for a fresh insets pass, so the new listener runs even if the view already received its
    // insets.
    this.runWhenAttached()
}

/**
 * Only a GradientDrawable background is recolored; any other background is left as it is. When
 * parseColorOrNull returns null, white is used.
 */
fun View.setBackgroundHex(color: String?) {
    val parsedColor = parseColorOrNull(color) ?: Color.WHITE
    (this.background as? GradientDrawable)?.setColor(parsedColor)
}

/**
 * A null argument keeps that side's current margin, and start and end margins stay untouched. The
 * layout params must be MarginLayoutParams, because the first cast is unchecked. Reassigning them
 * through setLayoutParams triggers a relayout.
 */
fun View.setMargins(marginTop: Int? = null, marginBottom: Int? = null) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        updateMarginsRelative(
            top = marginTop ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            bottom = marginBottom ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
    }.also(::setLayoutParams)
}

/**
 * Measures at exactly the parent's width with an unbounded height to learn the wrapped height,
 * then grows the view from 1px to that height while fading it in. The parent must be a View for
 * the cast.
 */
fun View.expandFromHeight(icon: ImageView) {
    this.measure(
        View.MeasureSpec.makeMeasureSpec((this.parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = this.measuredHeight
    this.layoutParams.height = 1

    this.visibility = View.VISIBLE
    // Duration is the target height in dp, used as milliseconds: 300px at density 2 gives 150 ms.
    val timeSpan = (targetHeight / this.context.resources.displayMetrics.density).toLong()

    this.alpha = 0f
    this.visibility = View.VISIBLE
    this.animate()
        .alpha(1f)
        .setDuration(timeSpan)
        .setListener(null)

    val expand = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame the height switches to WRAP_CONTENT, so later content changes can
            // still resize the view instead of leaving it pinned at the measured number.
            this@expandFromHeight.layoutParams.height = if (interpolatedTime == 1f)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                (targetHeight * interpolatedTime).toInt()
            this@expandFromHeight.requestLayout()
        }

        override fun willChangeBounds(): Boolean = true
    }

    // The icon turns from 0 to 180 degrees while expanding, and collapseAndHide turns it back.
    icon.rotate(0f,180f)
    expand.duration = timeSpan
    this.startAnimation(expand)
}

/**
 * Shrinks the height from the last measured value to 0 over 300 ms and sets GONE at the end.
 * layoutParams.height stays 0 afterwards, which expandFromHeight handles because it measures with
 * an unspecified height and resets the height itself.
 */
fun View.collapseAndHide(icon: ImageView) {
    val initialHeight = this.measuredHeight
    icon.rotate(180f, 0f)

    ValueAnimator.ofInt(initialHeight, 0).apply {
        addUpdateListener { animator ->
            this@collapseAndHide.layoutParams.height = animator.animatedValue as Int
            this@collapseAndHide.requestLayout()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                this@collapseAndHide.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        duration = 300
        interpolator = DecelerateInterpolator()
        start()
    }
}

/**
 * Rotates around the view's center over 300 ms. fillAfter keeps the end angle, since a view
 * animation otherwise snaps back when it finishes.
 */
fun ImageView.rotate(fromDegrees: Float, toDegrees: Float) {
    val animation = RotateAnimation(
        fromDegrees,
        toDegrees,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    animation.duration = 300
    animation.interpolator = DecelerateInterpolator()
    animation.fillAfter = true
    this.startAnimation(animation)
}


/**
 * ObjectAnimator drives the "progress" property through its setter by name, from the current value
 * to the target, over 500 ms once startDelay has passed.
 */
fun LinearProgressIndicator.animateProgress(
    progress: Int,
    startDelay: Long
) {
    val animator = ObjectAnimator.ofInt(
        this,
        "progress",
        this.progress,
        progress
    )
    animator.duration = 500
    animator.interpolator = DecelerateInterpolator()
    animator.startDelay = startDelay
    animator.start()
}

// Fades the view out when isVisible is true (the end listener applies the visibility), otherwise shows it and fades it in.
fun View.animateSpring(visibility: Int, isVisible: Boolean) {
    // Reuses the spring stored under R.id.spring_animation, so a new call retargets the running
    // spring instead of starting a second one.
    var animation = getTag(R.id.spring_animation) as? SpringAnimation
    if (animation == null) {
        animation = SpringAnimation(this, DynamicAnimation.ALPHA)
            .setMinValue(0f)
            .setMaxValue(1f)
        val springForce = animation.spring
        // A SpringAnimation built without a final position has no SpringForce yet, so one is
        // created before it is tuned. Together, no bounce and low stiffness give a slow, smooth
        // settle.
        if (springForce == null) {
            animation.spring = SpringForce()
        }
        animation.spring.apply {
            dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            stiffness = SpringForce.STIFFNESS_LOW
        }
        setTag(R.id.spring_animation, animation)
    }

    // Removes any earlier end listener first, so only the latest requested visibility is applied
    // when the fade to 0 ends.
    if (isVisible) {
        val previous = getTag(R.id.spring_animation_end_listener) as? DynamicAnimation.OnAnimationEndListener
        if (previous != null) animation.removeEndListener(previous)
        val listener = VisibilityUpdater(this, visibility)
        setTag(R.id.spring_animation_end_listener, listener)
        animation.addEndListener(listener)
        animation.animateToFinalPosition(0f)

    } else {
        // Dropping the pending end listener stops an earlier hide from changing visibility after
        // this fade-in. The view is made VISIBLE first so the fade can be seen.
        val listener = getTag(R.id.spring_animation_end_listener) as? DynamicAnimation.OnAnimationEndListener
        if (listener != null) {
            animation.removeEndListener(listener)
        }
        this.visibility = View.VISIBLE
        animation.animateToFinalPosition(1f)
    }
}

// Requests window insets now, or once the view gets attached.
fun View.runWhenAttached() {
    if (isAttachedToWindow) ViewCompat.requestApplyInsets(this) else addOnAttachStateChangeListener(
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // The listener removes itself first, so insets are requested only on the first
                // attach.
                this@runWhenAttached.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(view)
            }

            override fun onViewDetachedFromWindow(view: View) {

            }

        }
    )
}

/**
 * Returns null for a null view or when the snackbar view has no first child. Otherwise the content
 * child is shrunk to wrap width and centered horizontally, which requires
 * FrameLayout.LayoutParams. The snackbar is returned without being shown, so the caller must call
 * show().
 */
fun View?.createSnackbar(
    text: String,
    duration: Int,
    action: SnackbarAction?
): Snackbar? {
    if (this == null) return null

    val snackbar = Snackbar.make(this, text, duration)

    val content = (snackbar.view as ViewGroup).getChildAt(0) ?: return null
    content.layoutParams = (content.layoutParams as FrameLayout.LayoutParams).also { params ->
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER_HORIZONTAL
    }

    if (action != null) {
        val actionText = action.action

        // Blank action text gives a snackbar with no action button. Otherwise the listener
        // receives the clicked view.
        if (actionText.isNullOrBlank()) return snackbar

        val invoke = action.listener
        snackbar.apply {
            setAction(actionText, View.OnClickListener {
                invoke(it)
            })
        }
    }

    return snackbar
}

fun View.hide() {
    visibility = View.GONE
}

fun ImageView.loadRemoteImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Loads [url] into this view, with its corners rounded by [round] pixels when that is above 0. */
fun ImageView.loadImage(url: String?, round: Float = 0f) {
    // The radius is truncated to an Int, so 2.7 becomes 2 pixels.
    val request = Glide.with(this).load(url)
    (if (round > 0f) request.transform(RoundedCorners(round.toInt())) else request).into(this)
}

/**
 * The Rect only holds the four padding values and is not used as bounds.
 */
fun View.paddingRect() = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)

/**
 * getDimensionPixelOffset truncates the scaled dimension toward zero, so 10.7px becomes 10.
 */
fun View.getDimenPixelOffset(@DimenRes res: Int) = context.resources.getDimensionPixelOffset(res)

/**
 * Walks up from this layout through its parents and returns the first view matching isContentView,
 * or null if that view isn't a ViewGroup. With no match, it returns the last view visited cast to
 * ViewGroup, which is null when that topmost view isn't one.
 */
fun CoordinatorLayout.findContentParent(isContentView: (View) -> Boolean): ViewGroup? {
    var curr: View? = this
    var res: ViewGroup? = null
    while (curr != null) {
        if (isContentView(curr)) return curr as? ViewGroup
        res = curr as? ViewGroup
        curr = curr.parent as? View
    }
    return res
}
