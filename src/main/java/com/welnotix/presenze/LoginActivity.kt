/*
 * Hosts the login screen: it forces light mode, sets the custom action bar and shows the second
 * login step fragment.
 */
package com.welnotix.presenze

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.welnotix.presenze.login.LoginSecondStepFragment

class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setContentView(R.layout.activity_login)

        setupActionBar()

        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_login, LoginSecondStepFragment.newInstance())
                .commitNow()
        }


    }

}
