/*
 * Retrofit turns each method into an HTTP request that returns an RxJava Observable. login posts
 * the code as a form field, createOTP and checkIn post their objects as JSON bodies, and
 * getHomeMenu sends the session and user id as query parameters.
 */
package com.welnotix.presenze.network

import com.welnotix.presenze.model.post.CreateOtpPost
import com.welnotix.presenze.model.post.TimbraturePost
import com.welnotix.presenze.model.response.HomeMenuResponse
import com.welnotix.presenze.model.response.LoginResponse
import com.welnotix.presenze.model.response.OtpGenerateResponse
import com.welnotix.presenze.model.response.TimbratureResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's calls, relative to the base_url setting.
 */
interface LupiApi {

    @FormUrlEncoded
    @POST("login")
    fun login(@Field("otp") otp: String): Observable<LoginResponse>

    @POST("createOTP")
    fun createOTP(@Body createOtpPost: CreateOtpPost): Observable<OtpGenerateResponse>

    /**
     * Session s1 and user 7 give homeMenu?session=s1&userid=7.
     */
    @GET("homeMenu")
    fun getHomeMenu(
        @Query("session") session: String,
        @Query("userid") userId: String
    ): Observable<HomeMenuResponse>

    @POST("timbrature")
    fun checkIn(@Body timbraturePost: TimbraturePost): Observable<TimbratureResponse>
}
