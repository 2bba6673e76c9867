/*
 * Builds the view binding for the phone onboarding dialog from its inflated root view. It looks up
 * the close button and then the confirm button, and wraps both with the root. The root is cast to
 * LinearLayout, so a root of any other type fails with a cast exception rather than the
 * missing-view error.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth.phone

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.dornedex.R
import ru.tinkoff.dolyame.sdk.internal.databinding.DolyameDialogPhoneNumberCollectionOnboardingBinding

internal object PhoneBindingFunction2 : Function1<View, DolyameDialogPhoneNumberCollectionOnboardingBinding> {
  override operator fun invoke(p1: View): DolyameDialogPhoneNumberCollectionOnboardingBinding {
    // id always holds the ID currently being looked up, so when a lookup fails, the error below
    // names exactly the button that was not found.
    var id = R.id.button_close
    val buttonClose = ViewBindings.findChildViewById<Button>(p1, id)
    if (buttonClose != null) {
      id = R.id.button_confirm
      val buttonConfirm = ViewBindings.findChildViewById<Button>(p1, id)
      if (buttonConfirm != null) {
        val returnedBinding = DolyameDialogPhoneNumberCollectionOnboardingBinding(p1 as LinearLayout, buttonClose, buttonConfirm)
        return returnedBinding
      }
    }
    val missingId = p1.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }
}
