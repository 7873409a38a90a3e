package com.welnotix.presenze

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Holds the application context for the view models, the preferences and the network module.
 */
class MyApplication : Application() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        // No content provider initialises Firebase before the push topics are subscribed.
        FirebaseApp.initializeApp(this)
    }
}
