package com.welnotix.presenze.utility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped hand-over of a scanned text from BarcodeScannerFragment to CheckInFragment.
 */
class SharedViewModel : ViewModel() {
    private val _data = MutableLiveData<Event<String>>()
    val data: LiveData<Event<String>> get() = _data

    fun setData(text: String) {
        _data.value = Event(text)
    }
}
