package com.dornedex.presentation.views

// Written from its callers (the first commit uses it in 50 files but holds no copy): a flipper over
// the screen's content that shows loading, error and empty states with retry and empty buttons.

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.withStyledAttributes
import com.dornedex.R
import com.dornedex.data.model.base.ErrorInfo
import com.dornedex.data.model.base.Resource
import com.google.android.material.button.MaterialButton

class StateViewFlipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewFlipper(context, attrs) {

    object State {
        const val LOADED = 0
        const val LOADING = 1
        const val ERROR = 2
        const val EMPTY = 3
    }

    companion object {
        @JvmField
        val stateValue = State.LOADED
    }

    val errorView = StateView(context)
    val emptyView = StateView(context)

    init {
        addView(View(context))
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(errorView)
        addView(emptyView)
        displayedChild = State.LOADED
        // The screen's layout may give the empty state its words; else it says that nothing is here.
        context.withStyledAttributes(attrs, R.styleable.StateViewFlipper) {
            emptyView.bind(getString(R.styleable.StateViewFlipper_svfEmptyTitle),
                getString(R.styleable.StateViewFlipper_svfEmptyMessage) ?: context.getString(R.string.state_empty),
                getString(R.styleable.StateViewFlipper_svfEmptyButton))
        }
    }

    /** The content state lets the views under the flipper show: the flipper itself goes. */
    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
        visibility = if (whichChild == State.LOADED) GONE else VISIBLE
    }

    fun setState(state: Int) { displayedChild = state }

    fun setRetryMethod(method: () -> Unit) = errorView.button.setOnClickListener(CallbackClickListener(0, method))

    fun setEmptyMethod(method: () -> Unit) = emptyView.button.setOnClickListener(CallbackClickListener(0, method))

    fun setStateLoading(isLoading: Boolean = true) { displayedChild = if (isLoading) State.LOADING else State.LOADED }

    fun setStateData() { displayedChild = State.LOADED }

    fun setStateContent() = setStateData()

    fun showContent() = setStateData()

    fun showLoading() = setStateLoading(true)

    fun setStateIdle() = setStateData()

    fun setStateInitial() = setStateData()

    fun showIdle() = setStateData()

    fun setStateError(error: ErrorInfo?) {
        errorView.bind(error?.title, error?.message, error?.button)
        displayedChild = State.ERROR
    }

    fun showError() = setStateError(null)

    /** An error page of the caller's own: title, message, icon above them and the retry button's text. */
    fun showRefreshPage(title: String?, message: String?, @DrawableRes icon: Int, buttonTitle: String?) {
        errorView.bind(title, message, buttonTitle)
        errorView.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0)
        displayedChild = State.ERROR
    }

    fun setEmptyState(title: String?, message: String?, button: String?) = emptyView.bind(title, message, button)

    fun setStateEmpty() { displayedChild = State.EMPTY }

    fun showEmpty() = setStateEmpty()

    fun showEmptyState() = setStateEmpty()

    fun showEmptyMessage(@StringRes message: Int) {
        emptyView.bind(null, context.getString(message), null)
        setStateEmpty()
    }

    /** Loading, failure and success of a request; an empty list counts as the empty state. */
    fun setStateFromResult(result: Resource<*>) {
        when (result) {
            is Resource.Loading -> setStateLoading(result.isLoading)
            is Resource.Failure -> setStateError(result.error)
            is Resource.Success -> if ((result.data as? Collection<*>)?.isEmpty() == true) setStateEmpty() else setStateData()
            is Resource.Idle -> setStateData()
        }
    }

    class StateView(context: Context) : LinearLayout(context) {
        val title = TextView(context)
        val message = TextView(context)
        val button = MaterialButton(context)

        init {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            addView(title)
            addView(message)
            addView(button)
            bind(null, null, null)
        }

        fun bind(titleText: String?, messageText: String?, buttonText: String?) {
            title.text = titleText
            message.text = messageText
            button.text = buttonText
            title.visibility = if (titleText.isNullOrEmpty()) GONE else VISIBLE
            message.visibility = if (messageText.isNullOrEmpty()) GONE else VISIBLE
            button.visibility = if (buttonText.isNullOrEmpty()) GONE else VISIBLE
        }
    }
}
