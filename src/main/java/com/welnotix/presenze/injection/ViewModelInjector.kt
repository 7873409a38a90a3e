/*
 * Dagger component over NetworkModule with one inject overload per view model type. BaseViewModel
 * builds it through Builder, hands over the NetworkModule object, and picks the overload by the
 * view model's runtime type.
 */
package com.welnotix.presenze.injection

import com.welnotix.presenze.login.LoginViewModel
import com.welnotix.presenze.network.NetworkModule
import com.welnotix.presenze.ui.main.CheckinViewModel
import com.welnotix.presenze.ui.main.HomeViewModel
import dagger.Component

/**
 * Fills the LupiApi of the view models; DaggerViewModelInjector implements it.
 */
@Component(modules = [NetworkModule::class])
interface ViewModelInjector {
    fun inject(loginViewModel: LoginViewModel)
    fun inject(homeViewModel: HomeViewModel)
    fun inject(checkinViewModel: CheckinViewModel)

    @Component.Builder
    interface Builder {
        fun build(): ViewModelInjector
        fun networkModule(networkModule: NetworkModule): Builder
    }
}
