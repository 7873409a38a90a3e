/*
 * Exercises LoginActivity's two-step sign-in against the Backend rule: first a one-time code is
 * requested by e-mail, then the user logs in with that code. Each test registers the server's
 * reply for a path, then fills a field and clicks its button through send. The answer comes back
 * on a network thread and is posted to the main looper, so the tests poll with waitForText or
 * waitUntil. They then check the recorded request body, the stored preferences and the next
 * started activity.
 */
package com.welnotix.presenze

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.ActionBar
import com.welnotix.presenze.utility.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule
    val backend = Backend()

    /**
     * This runs when JUnit creates the test instance, so each test gets its own activity, already
     * set up before the rule starts the server.
     */
    private val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun send(field: Int, text: String, button: Int) {
        activity.findViewById<EditText>(field).setText(text)
        activity.findViewById<android.view.View>(button).performClick()
    }

    @Test
    fun requestOtpSendsTheEmailAndShowsTheServerMessage() {
        // The bit test checks that the action bar shows a custom view.
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_SHOW_CUSTOM != 0)
        backend.reply("/createOTP", 200, """{"status":"success","code":"200","message":"Codice inviato"}""")
        // The padded address must reach the server without its spaces, as the body assertion below
        // shows.
        send(R.id.et_email, " anna@example.com ", R.id.btn_request_otp)
        waitForText(activity, "Codice inviato")
        assertEquals("""{"user":"anna@example.com"}""", backend.server.takeRequest().body.readUtf8())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun loginStoresTheSessionAndOpensHome() {
        // The code field is a number here but a quoted string in the code-request reply above.
        backend.reply("/login", 200, """{"status":"success","code":200,"message":"Benvenuta","document":$USER_JSON}""")
        send(R.id.et_otp, "123456", R.id.btn_login)
        // nextStartedActivity removes the intent it returns, so the condition polls until the
        // MainActivity intent turns up.
        waitUntil { shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        // The login request is form-encoded, unlike the JSON body of the code request.
        assertEquals("otp=123456", backend.server.takeRequest().body.readUtf8())
        val preferences = PreferenceManager.getInstance()
        assertEquals("s1", preferences.getString(PreferenceManager.KEY_SESSION_ID))
        assertEquals("7", preferences.getString("user_id"))
        assertTrue(preferences.getString("user_data")!!.contains("Anna"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun errorsShowTheServerTextOrAFallback() {
        backend.reply("/createOTP", 404, """{"status":"error","code":404,"message":"Utente non trovato"}""")
        send(R.id.et_email, "nobody@example.com", R.id.btn_request_otp)
        waitForText(activity, "Utente non trovato")

        // A 401 with no body gives nothing to parse, so the fallback text must appear and no
        // session may be stored.
        backend.reply("/login", 401, null)
        send(R.id.et_otp, "000000", R.id.btn_login)
        waitForText(activity, "Request failed")
        assertEquals(null, PreferenceManager.getInstance().getString(PreferenceManager.KEY_SESSION_ID))
    }

    @Test
    fun anErrorPageInsteadOfJsonShowsTheFallback() {
        val page = "<html><body>502 Bad Gateway</body></html>"
        backend.reply("/createOTP", 502, page)
        send(R.id.et_email, "anna@example.com", R.id.btn_request_otp)
        waitForText(activity, "Request failed")
        // After ten seconds of main-looper time the fallback must be gone from the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertFalse("Request failed" in shownTexts(activity))

        backend.reply("/login", 502, page)
        send(R.id.et_otp, "123456", R.id.btn_login)
        waitForText(activity, "Request failed")
    }

    @Test
    fun noServerShowsTheRetryText() {
        // With the server stopped, the connection itself fails, and that must give the retry text
        // rather than the fallback used for error replies.
        backend.server.shutdown()
        send(R.id.et_email, "anna@example.com", R.id.btn_request_otp)
        waitForText(activity, "Impossibile elaborare la tua richiesta, riprova!")
    }
}
