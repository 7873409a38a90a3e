/*
 * Builds a component that fills the lupiApi field of the login, home and check-in view models.
 * Construction wires a Retrofit provider and a LupiApi provider that draws from it, each wrapped
 * in SingleCheck so it keeps the first value it produces. All three inject methods read that one
 * shared LupiApi provider. As a result, view models injected by the same component get the same
 * LupiApi, while a second component builds its own.
 */
package com.welnotix.presenze.injection;

import com.welnotix.presenze.login.LoginViewModel;
import com.welnotix.presenze.login.LoginViewModel_MembersInjector;
import com.welnotix.presenze.network.LupiApi;
import com.welnotix.presenze.network.NetworkModule;
import com.welnotix.presenze.network.NetworkModule_ProvidePostApi$app_releaseFactory;
import com.welnotix.presenze.network.NetworkModule_ProvideRetrofitInterface$app_releaseFactory;
import com.welnotix.presenze.ui.main.CheckinViewModel;
import com.welnotix.presenze.ui.main.CheckinViewModel_MembersInjector;
import com.welnotix.presenze.ui.main.HomeViewModel;
import com.welnotix.presenze.ui.main.HomeViewModel_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import retrofit2.Retrofit;

public final class DaggerViewModelInjector {
  private DaggerViewModelInjector() {}

  public static ViewModelInjector.Builder builder() {
    return new Builder();
  }

  public static ViewModelInjector create() {
    return new Builder().build();
  }

  private static final class Builder implements ViewModelInjector.Builder {
    @Override
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // The module is only checked for null and then dropped. The component never stores or uses
      // it, so callers can leave this step out.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public ViewModelInjector build() {
      // Both builder().build() and create() yield a fresh component. Provider caches are not
      // shared between components.
      return new ViewModelInjectorImpl();
    }
  }

  private static final class ViewModelInjectorImpl implements ViewModelInjector {
    Provider<Retrofit> provideRetrofitInterface$app_releaseProvider;

    Provider<LupiApi> providePostApi$app_releaseProvider;

    private final ViewModelInjectorImpl viewModelInjectorImpl = this;

    ViewModelInjectorImpl() {

      initialize();

    }

    private void initialize() {
      // This must run before the next line. That line captures this field, and it would capture
      // null if the order were swapped.
      this.provideRetrofitInterface$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvideRetrofitInterface$app_releaseFactory.create());
      this.providePostApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvidePostApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
    }

    @Override
    public void inject(LoginViewModel loginViewModel) {
      injectLoginViewModel(loginViewModel);
    }

    @Override
    public void inject(HomeViewModel homeViewModel) {
      injectHomeViewModel(homeViewModel);
    }

    @Override
    public void inject(CheckinViewModel checkinViewModel) {
      injectCheckinViewModel(checkinViewModel);
    }

    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      // On the first call, get() creates the Retrofit and then the LupiApi. Later calls return the
      // cached LupiApi.
      LoginViewModel_MembersInjector.injectLupiApi(instance, providePostApi$app_releaseProvider.get());
      return instance;
    }

    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      HomeViewModel_MembersInjector.injectLupiApi(instance, providePostApi$app_releaseProvider.get());
      return instance;
    }

    private CheckinViewModel injectCheckinViewModel(CheckinViewModel instance) {
      CheckinViewModel_MembersInjector.injectLupiApi(instance, providePostApi$app_releaseProvider.get());
      return instance;
    }
  }
}
