/*
 * A single shared instance reads and writes the presenze preferences file. The getter fetches that
 * file from MyApplication.context on every access, so no call may come before
 * MyApplication.onCreate. Writes use apply, which updates memory at once and the disk later, and
 * getString returns null for an absent key.
 */
package com.welnotix.presenze.utility

import android.content.Context
import android.content.SharedPreferences
import com.welnotix.presenze.MyApplication

/**
 * The app's stored values (session, user, flags) in its SharedPreferences.
 */
class PreferenceManager private constructor() {

    private val preferences: SharedPreferences
        get() = MyApplication.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun saveString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /** An absent key reads as 0. */
    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun saveInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    companion object {
        const val KEY_SESSION_ID = "session_id"
        private const val PREFERENCES_NAME = "presenze"
        private val instance = PreferenceManager()

        @JvmStatic
        fun getInstance(): PreferenceManager = instance
    }
}
