/*
 * Runs a check-in request and reports its progress and result to the UI through three LiveData
 * streams. doCheckIn subscribes to lupiApi.checkIn on the IO scheduler and handles callbacks on
 * the main thread. The loading flag is set to true on subscription and back to false when the
 * stream ends. A response message goes to successMessage, and any failure goes to errorMessage. An
 * HTTP 403 also sends the user to LoginActivity in a new, cleared task.
 */
package com.welnotix.presenze.ui.main

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnotix.presenze.LoginActivity
import com.welnotix.presenze.MyApplication
import com.welnotix.presenze.model.post.TimbraturePost
import com.welnotix.presenze.model.response.OtpErrorResponse
import com.welnotix.presenze.model.response.TimbratureResponse
import com.welnotix.presenze.network.BaseViewModel
import com.welnotix.presenze.network.LupiApi
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

class CheckinViewModel : BaseViewModel() {
    /**
     * Must be assigned before doCheckIn runs, because reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var lupiApi: LupiApi

    private val _loadingVisibility: MutableLiveData<Boolean> = MutableLiveData()
    val loadingVisibility: LiveData<Boolean>
        get() = _loadingVisibility

    private val _successMessage: MutableLiveData<String> = MutableLiveData()
    val successMessage: LiveData<String>
        get() = _successMessage

    private val _errorMessage: MutableLiveData<String> = MutableLiveData()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    fun doCheckIn(checkIn: TimbraturePost){
        // doOnSubscribe and doOnTerminate wrap the whole request, so the loading flag is true from
        // subscription until either onComplete or onError arrives.
        lupiApi.checkIn(checkIn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onStart() }
            .doOnTerminate { onFinish() }
            .subscribeWith(object : DisposableObserver<TimbratureResponse>() {
                override fun onNext(response: TimbratureResponse) {
                    onCheckInSuccess(response)
                }

                override fun onError(e: Throwable) {
                    if (e is HttpException) {
                        val errorBody = e.response()?.errorBody()
                        val gson = Gson()
                        // If the error body is missing or not valid JSON, the exception is caught
                        // here and the fixed retry message is posted; the 403 check below still runs.
                        try {
                            val serverResponse = gson.fromJson(errorBody?.charStream()?.readText(), OtpErrorResponse::class.java)
                            // This call resolves to the ViewModel's onError(String?), not to the
                            // observer's onError(Throwable), because a String does not match the
                            // Throwable overload; a null message is posted as an empty string.
                            onError(serverResponse.message)
                        } catch (exc: Exception) {
                            exc.printStackTrace()
                            onError("Impossibile elaborare la tua richiesta, riprova!")
                        }
                        // For a 403, the error message is posted first and then the login screen
                        // is started. FLAG_ACTIVITY_NEW_TASK is required to start an activity from
                        // the application context, and CLEAR_TASK removes the existing task so
                        // Back does not return here.
                        if (e.code() == 403) {
                            Toast.makeText(MyApplication.context, "Session expired, please login!", Toast.LENGTH_LONG).show()
                            val intent = Intent(MyApplication.context, LoginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            MyApplication.context.startActivity(intent)
                        }
                    } else {
                        onError("Impossibile elaborare la tua richiesta, riprova!")
                    }
                }

                override fun onComplete() {
                    // doOnTerminate has already posted false by this point, so this posts the same
                    // value a second time.
                    _loadingVisibility.postValue(false)
                }
            })
    }

    private fun onFinish(){
        _loadingVisibility.postValue(false)
    }

    private fun onStart(){
        _loadingVisibility.postValue(true)
    }

    private fun onError(message: String?){
        // postValue can be called from any thread, but several values posted before the main
        // thread runs are collapsed into only the last one.
        _errorMessage.postValue(message ?: "")
    }

    private fun onCheckInSuccess(checkInResponse: TimbratureResponse){
        _successMessage.postValue(checkInResponse.message)
    }
}
