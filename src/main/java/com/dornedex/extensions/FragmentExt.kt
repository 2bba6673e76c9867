package com.dornedex.extensions

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dornedex.presentation.base.BaseFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

fun <T> Fragment.observe(flow: Flow<T?>, action: (T) -> Unit) {
    lifecycleScope.launch {
        // Collection stops when the fragment drops below STARTED and restarts on the next start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Nulls are dropped, so action only receives non-null values.
            flow.filterNotNull().collect { value ->
                action(value)
            }
        }
    }
}

/**
 * Прячет системную клавиатуру через активити фрагмента.
 */
fun Fragment?.hideKeyboard(view: View? = null) {
    this?.activity?.hideKeyboard(view)
}

/**
 * Прячет системную клавиатуру окна активити; без [view] берётся окно текущего фокуса.
 */
fun Activity.hideKeyboard(view: View?) {
    val token = (view ?: currentFocus ?: window?.decorView)?.windowToken ?: return
    getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(token, 0)
}

/**
 * Собирает [uiStateFlow] в lifecycleScope viewLifecycleOwner и передаёт значения в [action].
 */
inline fun <T> Fragment.observe(
    uiStateFlow: StateFlow<T>,
    crossinline action: (T) -> Unit
) {
    // viewLifecycleOwner throws before onCreateView and after onDestroyView. Collection ends when
    // the view is destroyed, but continues while the fragment is stopped.
    viewLifecycleOwner.lifecycleScope.launch {
        uiStateFlow.collect { action(it) }
    }
}

/**
 * Переключает светлый режим иконок status/navigation bar.
 *
 * @param isLight true – тёмные иконки на светлом фоне, false – светлые иконки на тёмном.
 */
fun BaseFragment.setSystemBarsLightMode(isLight: Boolean) {
    // Does nothing when the fragment is not attached to an activity.
    val window = activity?.window ?: return
    WindowInsetsControllerCompat(window, window.decorView).apply {
        isAppearanceLightStatusBars = isLight
        isAppearanceLightNavigationBars = isLight
    }
}

/**
 * Показывает клавиатуру для предоставленного [view].
 */
fun Fragment.showKeyboard(view: View) {
    // Does nothing when the fragment is detached.
    activity ?: return
    view.context.getSystemService(InputMethodManager::class.java)
        ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Вешает на [layout] (или на корневой view фрагмента) слушатель смены фокуса.
 */
fun Fragment.setFocusListener(layout: ConstraintLayout? = null) {
    // An explicit layout takes precedence. With no layout and no view yet, no listener is set.
    val view = if (layout != null) layout else this.view

    view?.setOnFocusChangeListener(FragmentFocusListener(this@setFocusListener))
}
