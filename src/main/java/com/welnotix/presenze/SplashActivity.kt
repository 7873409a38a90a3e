/*
 * Routes the user at start: a stored session id leads to the main screen, and no session id leads
 * to login.
 */
package com.welnotix.presenze

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welnotix.presenze.utility.PreferenceManager

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val sessionId: String? = PreferenceManager.getInstance().getString(PreferenceManager.KEY_SESSION_ID)

        // An empty id counts as no session. Both branches finish this activity, so back never
        // returns to the splash.
        if(sessionId.isNullOrEmpty()){
            val intent:Intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }else{
            val intent:Intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }

    }
}
