/*
 * Shared helpers for the Robolectric tests. Backend is a JUnit rule that starts a mock server at
 * the app's base address and answers each request from a table keyed by path. waitUntil and
 * waitForText pump the main looper until a condition holds or ten seconds pass, so replies from
 * network threads can reach the UI. shownTexts collects visible text and skips any subtree whose
 * view or ancestor is hidden. storeLogin and openHome together produce a signed-in home screen.
 */
package com.welnotix.presenze

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.welnotix.presenze.utility.PreferenceManager
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

/**
 * Its id 7 and session s1 are the values that LoginTest expects stored and that storeLogin writes.
 */
const val USER_JSON = """{"id":7,"company":2,"workgroup":3,"firstname":"Anna","lastname":"Rossi","session":"s1"}"""
const val HOME_JSON = """{"status":"success","code":200,"message":"ok","user":{"qrcode_active":1,"on_call":0},
  "flash_messages":"Chiusura venerdì","menu":[{"id":1,"name":"Ferie","url":"https://intranet.example.com/ferie","icon":"x"},
  {"id":2,"name":"Documenti","icon":"y"}]}"""

/** The backend for the tests: a server at the app's base_url setting that answers by path. */
class Backend : ExternalResource() {
    val server = MockWebServer()
    /**
     * There is one reply per path, and a later reply call for the same path replaces the earlier
     * one.
     */
    private val replies = HashMap<String, MockResponse>()

    fun reply(path: String, code: Int, body: String?) {
        // A null body leaves the response without a body.
        replies[path] = MockResponse().setResponseCode(code).also { if (body != null) it.setBody(body) }
    }

    override fun before() {
        // Any path that has no registered reply gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                replies[request.requestUrl!!.encodedPath()] ?: MockResponse().setResponseCode(404)
        }
        val url = HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.base_url))
        // Binding to the host and port of base_url lets the app's requests reach this server
        // without any change to the app.
        server.start(InetAddress.getByName(url.host()), url.port())
    }

    override fun after() = server.shutdown()
}

/** Runs the main looper until the condition holds, while the network threads answer. */
fun waitUntil(condition: () -> Boolean) {
    // The deadline uses wall-clock time, not looper time.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // Each pass checks the condition before the deadline, so a condition that is met on the
        // last pass still counts.
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        // The pause lets the network threads run between passes.
        Thread.sleep(10)
    }
}

/** The texts of the shown TextViews under a view, snackbars included. */
fun shownTexts(view: View): List<String> =
    if (!view.isShown) emptyList()
    else if (view is TextView) listOf(view.text.toString())
    else if (view is ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else emptyList()

/**
 * Starting from the decor view searches the whole window, including any snackbar.
 */
fun shownTexts(activity: Activity) = shownTexts(activity.window.decorView)

fun waitForText(activity: Activity, text: String) = waitUntil { text in shownTexts(activity) }

/** MainActivity once the home menu has come. */
fun openHome(backend: Backend, home: String = HOME_JSON): MainActivity {
    // The reply must be registered before setup, because the activity starts loading home as it is
    // created.
    backend.reply("/homeMenu", 200, home)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitUntil { activity.findViewById<ListView>(R.id.list_view_home).adapter != null }
    return activity
}

/** LoginActivity's intent, if the app has started it (a permission request may come first). */
fun startedLogin(): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
    .firstOrNull { it.component?.className == LoginActivity::class.java.name }

/**
 * These values match USER_JSON, which is what a successful login in LoginTest stores.
 */
fun storeLogin() {
    val preferences = PreferenceManager.getInstance()
    preferences.saveString(PreferenceManager.KEY_SESSION_ID, "s1")
    preferences.saveString("user_id", "7")
    preferences.saveString("user_data", USER_JSON)
}
