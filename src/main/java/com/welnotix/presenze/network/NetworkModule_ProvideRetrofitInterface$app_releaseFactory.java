package com.welnotix.presenze.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory with no caching of its own: each get() builds a new Retrofit, so callers wrap it to
 * share one.
 */
public final class NetworkModule_ProvideRetrofitInterface$app_releaseFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitInterface$app_release();
  }

  public static NetworkModule_ProvideRetrofitInterface$app_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link NetworkModule#provideRetrofitInterface$app_release()}. */
  public static Retrofit provideRetrofitInterface$app_release() {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideRetrofitInterface$app_release());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitInterface$app_releaseFactory INSTANCE =
        new NetworkModule_ProvideRetrofitInterface$app_releaseFactory();
  }
}
