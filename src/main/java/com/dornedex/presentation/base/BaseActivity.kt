/*
 * Base activity that forces a font scale of 1 and light night mode, then calls the subclass's
 * initViews and setupViews hooks in that order while it is created.
 */
package com.dornedex.presentation.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dornedex.extensions.hideKeyboard

abstract class BaseActivity(@LayoutRes layout: Int) : AppCompatActivity(layout) {

    // Ignore the system font scale
    final override fun attachBaseContext(newBase: Context) {
        val conf: Configuration = Configuration(newBase.resources?.configuration).apply {
            fontScale = 1f
        }

        // The override is applied before super.attachBaseContext, before any resources are read
        // through this activity.
        applyOverrideConfiguration(conf)

        super.attachBaseContext(newBase)
    }

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is switched off before super.onCreate, so the delegate builds this activity
        // with the light theme from the start.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        initViews(savedInstanceState)
        setupViews()
    }

    override fun onDestroy() {
        hideKeyboard(null)
        super.onDestroy()
    }

    fun <T> observeLiveData(data: LiveData<T>, body: (T) -> Unit) {
        data.observe(this, Observer { _data -> body(_data) })
    }
}
