package ru.evtatia.sdk.auth.ui

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * An account row of the sign-in SDK (no copy in the first commit): the round logo, the title and,
 * under it, the services the account is used in.
 */
class ItemImageRoundIconServicesView(context: Context) : LinearLayout(context) {
    private val logo = ImageView(context)
    private val titleView = TextView(context)
    private val servicesView = TextView(context)

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        orientation = HORIZONTAL
        addView(logo)
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(servicesView)
        })
    }

    fun setLeftImageUrl(url: String) {
        Glide.with(this).load(url).circleCrop().into(logo)
    }

    fun setServices(services: List<String>) {
        servicesView.text = services.joinToString()
    }
}
