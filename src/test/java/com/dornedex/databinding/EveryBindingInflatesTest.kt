package com.dornedex.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every view binding of the app inflates its own layout and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
class EveryBindingInflatesTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(com.dornedex.R.style.Theme_Storeez)
        val inflater = LayoutInflater.from(context)
        val dir = File(javaClass.classLoader!!.getResource("com/dornedex/databinding/ActivityMainBinding.class")!!.toURI()).parentFile
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }
        assertTrue(bindings.size > 190)
        val failures = bindings.mapNotNull { file ->
            val binding = Class.forName("com.dornedex.databinding." + file.removeSuffix(".class"))
            // <merge> layouts inflate into their own custom view, and activity_main's nav host needs
            // the activity (the start run covers it): those are not inflated here.
            val inflate = binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
            if (inflate == null || binding == ActivityMainBinding::class.java) return@mapNotNull null
            runCatching { inflate.invoke(null, inflater, FrameLayout(context), false) }
                .exceptionOrNull()?.let { binding.simpleName + ": " + (it.cause ?: it) }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
