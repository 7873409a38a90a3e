/*
 * Supplies a LupiApi built on Retrofit. get takes a Retrofit from the wrapped provider and hands
 * it to the static proxy, which delegates to NetworkModule.
 */
package com.welnotix.presenze.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePostApi$app_releaseFactory implements Factory<LupiApi> {
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvidePostApi$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LupiApi get() {
    // Nothing is cached here. Each call asks for a Retrofit again and builds a new LupiApi, so
    // sharing relies on a caching wrapper such as SingleCheck.
    return providePostApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePostApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePostApi$app_releaseFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#providePostApi$app_release(Retrofit)}. */
  public static LupiApi providePostApi$app_release(Retrofit retrofit) {
    // Throws if the module method returns null, so a null LupiApi never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.providePostApi$app_release(retrofit));
  }
}
