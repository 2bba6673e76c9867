/*
 * Bottom sheet for picking the user's sex. It opens with the radio button for the sex in its
 * arguments already checked. Each later selection goes to UserSexCheckedListener, which reports
 * the choice and closes the dialog. onSetup and setupObservers are empty.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changesex

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.Sex
import com.dornedex.databinding.FragmentBottomUserSexBinding
import com.dornedex.extensions.expandOnShow

class UserSexBottomDialog : UserSexDialogBase(R.layout.fragment_bottom_user_sex) {

    private val args: UserSexBottomDialogArgs by navArgs()

    override val destinationId: Int = R.id.userSexBottomDialog

    private val binding: FragmentBottomUserSexBinding by viewBinding(FragmentBottomUserSexBinding::bind)

    override fun onSetup() {
    }

    override fun setupObservers() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        expandOnShow()

        binding.imageViewClose.setOnClickListener {
            dismiss()
        }

        // The preselection runs before the change listener is attached below, so setting isChecked
        // here neither sends a result nor dismisses the dialog.
        when (args.sex) {
            Sex.FEMALE -> binding.radioButtonFemale.isChecked = true
            Sex.MALE -> binding.radioButtonMale.isChecked = true
            Sex.UNDEFINE -> binding.radioButtonNotIndicate.isChecked = true
        }

        binding.radioGroupSex.setOnCheckedChangeListener(
            UserSexCheckedListener(
                binding, this
            )
        )
    }
}
