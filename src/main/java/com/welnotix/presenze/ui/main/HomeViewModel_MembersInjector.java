/*
 * Gives a HomeViewModel its lupiApi. The value either comes straight into injectLupiApi or is
 * fetched from the stored provider whenever injectMembers runs.
 */
package com.welnotix.presenze.ui.main;

import com.welnotix.presenze.network.LupiApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<LupiApi> lupiApiProvider;

  private HomeViewModel_MembersInjector(Provider<LupiApi> lupiApiProvider) {
    this.lupiApiProvider = lupiApiProvider;
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // Provider lookup happens here, once per injected view model.
    injectLupiApi(instance, lupiApiProvider.get());
  }

  public static MembersInjector<HomeViewModel> create(Provider<LupiApi> lupiApiProvider) {
    return new HomeViewModel_MembersInjector(lupiApiProvider);
  }

  public static void injectLupiApi(HomeViewModel instance, LupiApi lupiApi) {
    instance.lupiApi = lupiApi;
  }
}
