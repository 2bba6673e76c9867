package com.dornedex.presentation.profile.personaldata.addresses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.dornedex.AppComponent
import com.dornedex.domain.repository.AddressRepository
import com.dornedex.domain.repository.ProfileRepository
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The DI graph (ViewModelFactoryComponent) builds no view model of the address screens, so they
 * build theirs from the app component's repositories.
 */
internal inline fun <reified VM : ViewModel> Fragment.addressViewModelFactory(crossinline create: (AddressRepository, ProfileRepository) -> VM) = viewModelFactory {
    initializer {
        val app = (requireContext().applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        create(AddressRepository(app.storeApiService.get(), app.geoRepository.get()), app.profileRepository.get())
    }
}
