/*
 * Runs the two login steps against LupiApi: requesting an OTP for an email, then logging in with
 * that OTP. Each call does its network work on the IO scheduler and hands results to the main
 * thread. Both flows feed the same three LiveData streams: a loading flag, a success message and
 * an error message. Error messages come from the server's JSON error body when it parses, and
 * otherwise from a fallback text. A successful login first stores the session id, the serialized
 * user document and the user id in PreferenceManager, then posts the server message.
 */
package com.welnotix.presenze.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnotix.presenze.model.post.CreateOtpPost
import com.welnotix.presenze.model.response.LoginResponse
import com.welnotix.presenze.model.response.OtpErrorResponse
import com.welnotix.presenze.model.response.OtpGenerateResponse
import com.welnotix.presenze.network.BaseViewModel
import com.welnotix.presenze.network.LupiApi
import com.welnotix.presenze.utility.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class LoginViewModel : BaseViewModel() {

    /**
     * Must be filled by injection before login or requestOtp runs, because reading a lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var lupiApi: LupiApi

    // Loading state
    private val _loadingVisibility = MutableLiveData<Boolean>()
    /**
     * Only this class can write; postValue hands values to the main thread, and if several are
     * posted before that runs, observers see only the last.
     */
    val loadingVisibility: LiveData<Boolean> get() = _loadingVisibility

    // Success messages
    private val _successMessage = MutableLiveData<String>()
    val successMessage: LiveData<String> get() = _successMessage

    // Error messages
    private val _errorMessage = MutableLiveData<String>()
    /**
     * Holds the server's message, "Request failed" when none could be read, or the fixed text used
     * for failures that are not HTTP errors.
     */
    val errorMessage: LiveData<String> get() = _errorMessage

    // Login function
    fun login(otp: String) {
        // subscribeOn moves the request off the main thread, and observeOn makes onNext, onError
        // and onComplete run on it; doOnSubscribe raises the loading flag as soon as subscription
        // happens.
        lupiApi.login(otp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onStart() }
            .doOnTerminate { onFinish() }
            .subscribeWith(object : DisposableObserver<LoginResponse>() {
                override fun onNext(response: LoginResponse) {
                    onLoginSuccess(response)
                }

                override fun onError(e: Throwable) {
                    // Only HTTP errors carry a response body; timeouts and connection failures go
                    // to the else branch.
                    if (e is HttpException) {
                        val response: Response<*>? = e.response()
                        // A missing or empty error body makes Gson return null, and a body that is
                        // not JSON (such as an HTML error page) is taken as null too, so the message
                        // becomes null and onError substitutes "Request failed".
                        val errorResponse: OtpErrorResponse? = try {
                            Gson().fromJson(
                                response?.errorBody()?.charStream()?.readText(),
                                OtpErrorResponse::class.java
                            )
                        } catch (exc: JsonParseException) {
                            null
                        }
                        // A null message is turned into "Request failed" by the private onError.
                        this@LoginViewModel.onError(errorResponse?.message)
                    } else {
                        this@LoginViewModel.onError("Impossibile elaborare la tua richiesta, riprova!")
                    }
                }

                override fun onComplete() {
                    // Re-posts false, which doOnTerminate has already set, so the final state
                    // stays not loading.
                    _loadingVisibility.postValue(false)
                }
            })
    }

    // Request OTP function
    fun requestOtp(email: String) {
        // Uses the same pipeline as login; the email is wrapped in CreateOtpPost and sent as its
        // user field.
        lupiApi.createOTP(CreateOtpPost(email))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onStart() }
            .doOnTerminate { onFinish() }
            .subscribeWith(object : DisposableObserver<OtpGenerateResponse>() {
                override fun onNext(response: OtpGenerateResponse) {
                    onOtpGenerateSuccess(response)
                }

                override fun onError(e: Throwable) {
                    if (e is HttpException) {
                        val response: Response<*>? = e.response()
                        // Same fallback chain as in login.
                        val errorResponse: OtpErrorResponse? = try {
                            Gson().fromJson(
                                response?.errorBody()?.charStream()?.readText(),
                                OtpErrorResponse::class.java
                            )
                        } catch (exc: JsonParseException) {
                            null
                        }
                        this@LoginViewModel.onError(errorResponse?.message)
                    } else {
                        this@LoginViewModel.onError("Impossibile elaborare la tua richiesta, riprova!")
                    }
                }

                override fun onComplete() {
                    _loadingVisibility.postValue(false)
                }
            })
    }

    // Internal helper functions
    private fun onFinish() {
        _loadingVisibility.postValue(false)
    }

    private fun onStart() {
        _loadingVisibility.postValue(true)
    }

    private fun onError(message: String?) {
        // Example: an HTTP 500 whose body is not JSON ends here with null and shows "Request
        // failed".
        _errorMessage.postValue(message ?: "Request failed")
    }

    private fun onOtpGenerateSuccess(otpGenerationResponse: OtpGenerateResponse) {
        _successMessage.postValue(otpGenerationResponse.message)
    }

    private fun onLoginSuccess(loginResponse: LoginResponse) {
        // Used to store the whole response document as JSON text.
        val gson = Gson()

        PreferenceManager.getInstance().saveString(
            PreferenceManager.KEY_SESSION_ID,
            loginResponse.document.session
        )

        PreferenceManager.getInstance().saveString(
            "user_data",
            gson.toJson(loginResponse.document)
        )

        // Converted with toString, so the id is stored as text like the other values.
        PreferenceManager.getInstance().saveString(
            "user_id",
            loginResponse.document.id.toString()
        )

        // Posted only after all three saveString calls have returned.
        _successMessage.postValue(loginResponse.message)
    }
}
