/*
 * Loads the home menu for a user session and hands the results to the UI through read-only
 * LiveData. getHomeMenu runs the request on the IO scheduler and delivers results on the main
 * thread, raising the loading flag on subscribe and clearing it on termination. A success
 * publishes the message, menu and flash text, and stores two user flags in PreferenceManager. An
 * HTTP failure has its error body parsed as OtpErrorResponse for the message, and a 403 also
 * restarts the app at LoginActivity. Any other failure posts a fixed message.
 */
package com.welnotix.presenze.ui.main

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnotix.presenze.LoginActivity
import com.welnotix.presenze.MyApplication
import com.welnotix.presenze.model.response.HomeMenuResponse
import com.welnotix.presenze.model.response.Menu
import com.welnotix.presenze.model.response.OtpErrorResponse
import com.welnotix.presenze.network.BaseViewModel
import com.welnotix.presenze.network.LupiApi
import com.welnotix.presenze.utility.PreferenceManager
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

class HomeViewModel : BaseViewModel() {

    /**
     * Must be assigned before getHomeMenu runs, otherwise reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var lupiApi: LupiApi

    /**
     * The backing fields are written with postValue, so any thread can write them; observers get
     * the latest value on the main thread, and quick successive posts may merge into the last one.
     */
    private val _loadingVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private val _successMessage: MutableLiveData<String> = MutableLiveData()
    private val _errorMessage: MutableLiveData<String> = MutableLiveData()
    private val _menuList: MutableLiveData<List<Menu>> = MutableLiveData()
    private val _adText: MutableLiveData<String> = MutableLiveData()

    val loadingVisibility: LiveData<Boolean>
        get() = _loadingVisibility

    val successMessage: LiveData<String>
        get() = _successMessage

    val errorMessage: LiveData<String>
        get() = _errorMessage

    val menuList: LiveData<List<Menu>>
        get() = _menuList

    val adText: LiveData<String>
        get() = _adText

    fun getHomeMenu(userId: String, session: String) {
        // The API takes the session first and the user id second, the reverse of this method's
        // parameters.
        lupiApi.getHomeMenu(session, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                onStart()
            }
            .doOnTerminate {
                onFinish()
            }
            .subscribeWith(object : DisposableObserver<HomeMenuResponse>() {

                override fun onComplete() {
                    _loadingVisibility.postValue(false)
                }

                override fun onNext(response: HomeMenuResponse) {
                    onGetMenuSuccess(response)
                }

                override fun onError(e: Throwable) {
                    if (e is HttpException) {
                        // With no error body, the safe calls yield a null string, Gson returns
                        // null for it, and onError receives null.
                        val body = e.response()?.errorBody()
                        val gson = Gson()
                        val response =
                            gson.fromJson(body?.charStream()?.readText(), OtpErrorResponse::class.java)

                        onError(response?.message)

                        // An expired session sends the user back to the login screen
                        if (e.code() == 403) {
                            // MyApplication.context is not an Activity, so NEW_TASK is required to
                            // start one; CLEAR_TASK also drops the current back stack so Back
                            // cannot return here.
                            Toast.makeText(MyApplication.context, "Session expired, please login!",
                                Toast.LENGTH_LONG).show()
                            val intent = Intent(MyApplication.context, LoginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            MyApplication.context.startActivity(intent)
                        }
                    } else {
                        // Covers non-HTTP failures such as IO exceptions, which carry no server
                        // error body.
                        onError("Impossibile elaborare la tua richiesta, riprova!")
                    }
                }
            })
    }

    private fun onFinish() {
        _loadingVisibility.postValue(false)
    }

    private fun onStart() {
        _loadingVisibility.postValue(true)
    }

    /**
     * A null message becomes "", so observers of errorMessage always receive a non-null String.
     */
    private fun onError(message: String?) {
        _errorMessage.postValue(message ?: "")
    }

    private fun onGetMenuSuccess(response: HomeMenuResponse) {
        _successMessage.postValue(response.message)
        _menuList.postValue(response.menu)
        _adText.postValue(response.flashMessages)

        // Each flag is saved only when the server sends it, so a missing field leaves the value
        // stored earlier in place.
        val qrcodeActive = response.user.qrcodeActive
        if (qrcodeActive != null)
            PreferenceManager.getInstance().saveInt("qr_code", qrcodeActive)

        val onCall = response.user.onCall
        if (onCall != null)
            PreferenceManager.getInstance().saveInt("show_availability_btn", onCall)
    }
}
