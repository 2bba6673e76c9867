/*
 * Inflates the helper row layout, optionally adds it to the parent, and checks for the icon,
 * content text, header text and card logo views before returning a SpayRvItemHelperBinding. The
 * checks run in a fixed order, and the first view that is missing stops the chain. A
 * NullPointerException is then thrown, naming that view's resource id.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornedex.R
import spay.sdk.view.CardLogoCompositeView

object SpayRvItemHelperInflater : (LayoutInflater, ViewGroup?, Boolean) -> SpayRvItemHelperBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): SpayRvItemHelperBinding {
    // The layout is inflated unattached so that root is always the layout root, and attaching is
    // done by hand. A true flag with a null parent throws.
    val root = inflater.inflate(R.layout.spay_rv_item_helper, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // The id last looked up names the missing view in the error.
    var id = R.id.spay_srih_aciv_helper_icon
    val icon = ViewBindings.findChildViewById<android.view.View>(root, R.id.spay_srih_aciv_helper_icon) as AppCompatImageView?
    if (icon != null) {
      id = R.id.spay_srih_actv_helper_content
      val content = ViewBindings.findChildViewById<android.view.View>(root, R.id.spay_srih_actv_helper_content) as AppCompatTextView?
      if (content != null) {
        id = R.id.spay_srih_actv_helper_header
        val header = ViewBindings.findChildViewById<android.view.View>(root, R.id.spay_srih_actv_helper_header) as AppCompatTextView?
        if (header != null) {
          // The layout root must be a ConstraintLayout or the cast throws. It fills both root
          // slots of the binding, and the logo view only has to exist.
          val layout = root as ConstraintLayout
          id = R.id.spay_srih_clcv_helper_icon
          if (ViewBindings.findChildViewById<android.view.View>(root, R.id.spay_srih_clcv_helper_icon) as CardLogoCompositeView? != null) {
            return SpayRvItemHelperBinding(icon, content, header, layout, layout)
          }
        }
      }
    }
    // getResourceName returns the package:type/entry form of the last id that was set.
    val name = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $name")
  }
}
