/*
 * Assigns a LoginViewModel's lupiApi field in one of two ways. The static injectLupiApi takes a
 * ready value. An injector instance made by create draws the value from a provider.
 */
package com.welnotix.presenze.login;

import com.welnotix.presenze.network.LupiApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<LupiApi> lupiApiProvider;

  private LoginViewModel_MembersInjector(Provider<LupiApi> lupiApiProvider) {
    this.lupiApiProvider = lupiApiProvider;
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Calls get on every injection. Whether each view model gets a new LupiApi depends on the
    // provider passed to create.
    injectLupiApi(instance, lupiApiProvider.get());
  }

  public static MembersInjector<LoginViewModel> create(Provider<LupiApi> lupiApiProvider) {
    return new LoginViewModel_MembersInjector(lupiApiProvider);
  }

  public static void injectLupiApi(LoginViewModel instance, LupiApi lupiApi) {
    instance.lupiApi = lupiApi;
  }
}
