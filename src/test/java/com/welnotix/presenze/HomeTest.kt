/*
 * Robolectric tests of the home screen with a stored login and a mock backend. They cover the
 * homeMenu request, the texts it shows, the flags it stores, menu rows opening a WebViewFragment,
 * logout and a 403 session expiry. openHome takes the home JSON, which a test may edit first.
 */
package com.welnotix.presenze

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import com.welnotix.presenze.ui.main.WebViewFragment
import com.welnotix.presenze.utility.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @get:Rule
    val backend = Backend()

    private val preferences = PreferenceManager.getInstance()

    @Before
    fun signIn() = storeLogin()

    @Test
    fun homeShowsGreetingMenuAndAdvertAndStoresFlags() {
        val activity = openHome(backend)
        assertEquals("/homeMenu?session=s1&userid=7", backend.server.takeRequest().path)
        val texts = shownTexts(activity)
        assertTrue(texts.containsAll(listOf("Ciao, Anna Rossi ", "Chiusura venerdì", "Ferie", "Documenti")))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading).visibility)
        // qrcode_active 1 is stored as qr_code 1, and on_call 0 is stored as show_availability_btn
        // 0.
        assertEquals(1, preferences.getInt("qr_code"))
        assertEquals(0, preferences.getInt("show_availability_btn"))
        // The home screen also asks for the notification permission.
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in
            shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun flagsAreKeptWhenTheServerLeavesThemOut() {
        preferences.saveInt("qr_code", 1)
        preferences.saveInt("show_availability_btn", 1)
        // With both flags removed, the User fields stay null and the stored values of 1 must
        // survive.
        openHome(backend, HOME_JSON.replace(""""qrcode_active":1,"on_call":0""", ""))
        assertEquals(1, preferences.getInt("qr_code"))
        assertEquals(1, preferences.getInt("show_availability_btn"))
    }

    @Test
    fun aMenuRowWithUrlOpensItsPageAndBackReturns() {
        val activity = openHome(backend)
        val list = activity.findViewById<ListView>(R.id.list_view_home)
        // Clicking row 1 must open nothing, so the fragment count stays at the single home
        // fragment.
        list.performItemClick(list, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.supportFragmentManager.fragments.size)

        list.performItemClick(list, 0, 0)
        waitUntil { activity.supportFragmentManager.fragments.last() is WebViewFragment }
        val page = activity.supportFragmentManager.fragments.last().requireView()
        // The loaded url carries the stored user id 7 and session s1 as query parameters.
        assertEquals("https://intranet.example.com/ferie?userid=7&session=s1",
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue("Ferie" in shownTexts(page))

        // Back removes the page and leaves only the home fragment.
        page.findViewById<View>(R.id.iv_back).performClick()
        waitUntil { activity.supportFragmentManager.fragments.size == 1 }
    }

    @Test
    fun logoutAsksThenClearsTheSessionAndOpensLogin() {
        val activity = openHome(backend)
        activity.findViewById<View>(R.id.iv_logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Cancel only closes the dialog, and no login screen is started.
        assertNull(startedLogin())

        activity.findViewById<View>(R.id.iv_logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_logout).performClick()
        // Logout sets the user and session to empty strings instead of removing them.
        assertEquals("", preferences.getString("user_id"))
        assertEquals("", preferences.getString(PreferenceManager.KEY_SESSION_ID))
        val intent = startedLogin()!!
        // Masking with both flags lets the intent carry other flags as well, while still requiring
        // these two, which clear the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    @Test
    fun anExpiredSessionSendsToLogin() {
        backend.reply("/homeMenu", 403, """{"status":"error","code":403,"message":"Sessione scaduta"}""")
        // Started directly, with the 403 as the homeMenu answer.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Session expired, please login!", ShadowToast.getTextOfLatestToast())
        assertNotNull(startedLogin())
        // The server's message is shown on screen as well as the toast.
        assertTrue("Sessione scaduta" in shownTexts(activity))
    }
}
