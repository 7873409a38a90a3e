/*
 * Every subclass instance builds its own component and injects itself from the base constructor,
 * choosing the inject overload by runtime type. This runs before the subclass's own property
 * initializers, so an injected field must not have an initializer of its own.
 */
package com.welnotix.presenze.network

import androidx.lifecycle.ViewModel
import com.welnotix.presenze.injection.DaggerViewModelInjector
import com.welnotix.presenze.injection.ViewModelInjector
import com.welnotix.presenze.login.LoginViewModel
import com.welnotix.presenze.ui.main.CheckinViewModel
import com.welnotix.presenze.ui.main.HomeViewModel

/**
 * Base of the view models: each one gets its LupiApi injected when it is created.
 */
abstract class BaseViewModel : ViewModel() {
    private val injector: ViewModelInjector = DaggerViewModelInjector
        .builder()
        .networkModule(NetworkModule)
        .build()

    /**
     * Runs after injector is initialised, because that property is declared above this block.
     */
    init {
        inject()
    }

    private fun inject() {
        when (this) {
            is LoginViewModel -> injector.inject(this)
            is HomeViewModel -> injector.inject(this)
            is CheckinViewModel -> injector.inject(this)
        }
    }
}
