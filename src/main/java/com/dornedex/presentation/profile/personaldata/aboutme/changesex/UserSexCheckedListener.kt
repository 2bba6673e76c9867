/*
 * Turns a radio selection in the sex dialog into a fragment result. The checked button's id is
 * mapped to a Sex value, which is sent under the request key "selected_sex_user_request" with the
 * value stored under "extra_selected_sex_user". Any fragment result listener registered for that
 * key receives it.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changesex

import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dornedex.data.model.Sex
import com.dornedex.databinding.FragmentBottomUserSexBinding

class UserSexCheckedListener(
    private val binding: FragmentBottomUserSexBinding,
    private val dialog: UserSexBottomDialog,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            binding.radioButtonFemale.id -> {
                dialog.setFragmentResult(
                    "selected_sex_user_request",
                    bundleOf("extra_selected_sex_user" to Sex.FEMALE)
                )
            }

            binding.radioButtonMale.id -> {
                dialog.setFragmentResult(
                    "selected_sex_user_request",
                    bundleOf("extra_selected_sex_user" to Sex.MALE)
                )
            }

            binding.radioButtonNotIndicate.id -> {
                dialog.setFragmentResult(
                    "selected_sex_user_request",
                    bundleOf("extra_selected_sex_user" to Sex.UNDEFINE)
                )
            }
        }
        // The dialog is dismissed after every change. If the id matches none of the three buttons,
        // the dialog closes without sending a result.
        dialog.dismiss()
    }
}
