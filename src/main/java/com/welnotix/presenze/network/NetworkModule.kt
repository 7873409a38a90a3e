/*
 * Dagger module whose Retrofit converts bodies with Gson and returns RxJava 2 Observables; LupiApi
 * is created from that Retrofit. The base URL comes from MyApplication.context, so nothing may use
 * this module before MyApplication.onCreate has set it.
 */
package com.welnotix.presenze.network

import com.welnotix.presenze.MyApplication
import com.welnotix.presenze.R
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides the Retrofit instance at the base_url setting and the LupiApi made from it.
 */
@Module
object NetworkModule {

    @Provides
    @Reusable
    @JvmStatic
    internal fun provideRetrofitInterface(): Retrofit {
        // Retrofit rejects a base URL that does not end in a slash, so base_url must end with one.
        return Retrofit.Builder()
            .baseUrl(MyApplication.context.getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Reusable
    @JvmStatic
    internal fun providePostApi(retrofit: Retrofit): LupiApi {
        return retrofit.create(LupiApi::class.java)
    }
}
