/*
 * Sets the lupiApi field of a CheckinViewModel. Callers can pass a value directly through
 * injectLupiApi or let an instance pull one from its provider.
 */
package com.welnotix.presenze.ui.main;

import com.welnotix.presenze.network.LupiApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CheckinViewModel_MembersInjector
    implements MembersInjector<CheckinViewModel> {
  private final Provider<LupiApi> lupiApiProvider;

  private CheckinViewModel_MembersInjector(Provider<LupiApi> lupiApiProvider) {
    this.lupiApiProvider = lupiApiProvider;
  }

  @Override
  public void injectMembers(CheckinViewModel instance) {
    // A fresh get happens on each injectMembers call. Reuse comes only from the provider handed to
    // create.
    injectLupiApi(instance, lupiApiProvider.get());
  }

  public static MembersInjector<CheckinViewModel> create(Provider<LupiApi> lupiApiProvider) {
    return new CheckinViewModel_MembersInjector(lupiApiProvider);
  }

  public static void injectLupiApi(CheckinViewModel instance, LupiApi lupiApi) {
    instance.lupiApi = lupiApi;
  }
}
