/*
 * Robolectric tests of the check-in screen against a mock backend. Each test stores a login, opens
 * the home screen with chosen qrcode_active and on_call flags, and taps its check-in button. A
 * location fix is pushed into the fragment's own LocationCallback by reflection; the type, button
 * and MapDialog note then lead to a /timbrature request whose JSON body is compared. Permission
 * answers go to the activity, which forwards them to every fragment.
 */
package com.welnotix.presenze

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.lifecycle.Lifecycle
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.welnotix.presenze.ui.main.BarcodeScannerFragment
import com.welnotix.presenze.ui.main.CheckInFragment
import com.welnotix.presenze.ui.main.MapDialog
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CheckInTest {

    @get:Rule
    val backend = Backend()

    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        storeLogin()
        // Every test gets a successful check-in reply by default; tests that need another answer
        // set /timbrature again before opening the screen.
        backend.reply("/timbrature", 200, """{"message":"Timbratura registrata"}""")
    }

    /**
     * Grants through the application's shadow, so the fragment's own permission checks see these
     * permissions as held.
     */
    private fun grant(vararg permissions: String) =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /** Home, with the server's flags, then its check-in button. */
    private fun openCheckIn(qr: Int = 0, onCall: Int = 0): View {
        // Example: qr = 1, onCall = 0 swaps the home JSON's flags for qrcode_active 1 and on_call
        // 0, which decide whether the QR and availability buttons show.
        activity = openHome(backend, HOME_JSON.replace("\"qrcode_active\":1,\"on_call\":0",
            "\"qrcode_active\":$qr,\"on_call\":$onCall"))
        activity.findViewById<View>(R.id.btn_checkin).performClick()
        // The fragment is added asynchronously, so the test waits for the CheckIn tag before using
        // its view.
        waitUntil { checkIn() != null }
        return checkIn()!!.requireView()
    }

    private fun checkIn() = activity.supportFragmentManager.findFragmentByTag("CheckIn") as CheckInFragment?

    private fun scanner() =
        activity.supportFragmentManager.findFragmentByTag("BarcodeScannerFragment") as BarcodeScannerFragment?

    /** The host's part: a location result to the callback that CheckInFragment registered. */
    private fun deliverFix() {
        // Depends on the private field name locationListener; renaming it in CheckInFragment
        // breaks every test that checks in.
        val field = CheckInFragment::class.java.getDeclaredField("locationListener").apply { isAccessible = true }
        val location = Location("fused").apply { latitude = 43.5; longitude = 10.25 }
        (field.get(checkIn()) as LocationCallback).onLocationResult(LocationResult.create(listOf(location)))
    }

    /** With a fix: the type, then the button, then the note in MapDialog, which closes it. */
    private fun timbra(view: View, type: Int, button: Int, note: String = "") {
        // The fix comes first because without it the check-in button only shows the
        // location-unavailable toast, as guardsAndHiddenButtons checks.
        deliverFix()
        view.findViewById<View>(type).performClick()
        view.findViewById<View>(button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MapDialog
        dialog.findViewById<EditText>(R.id.et_note).setText(note)
        dialog.findViewById<View>(R.id.btn_checkinout).performClick()
    }

    private fun sentCheckIn(): String {
        // takeRequest waits up to five seconds and returns null on a timeout, which ends the
        // sequence. first then throws if no /timbrature request came, and it skips the earlier
        // homeMenu request.
        val request = generateSequence { backend.server.takeRequest(5, TimeUnit.SECONDS) }
            .first { it.path == "/timbrature" }
        return request.body.readUtf8()
    }

    @Test
    fun checkOutSendsTypeFixAndNoteAndShowsTheMessage() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        val view = openCheckIn()
        timbra(view, R.id.ll_checkout, R.id.btn_checkin, "in sede")
        // ll_checkout becomes type 2, the fix gives lat 43.5 and lng 10.25, and the note is sent
        // as typed. User 7 is the same id the home request carries.
        assertEquals("""{"user":"7","type":"2","lat":"43.5","lng":"10.25","is_autojust":"0","note":"in sede"}""",
            sentCheckIn())
        waitForText(activity, "Timbratura registrata")
    }

    @Test
    fun onCallCheckInSendsOnCall() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        val view = openCheckIn(onCall = 1)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_availability).visibility)
        timbra(view, R.id.ll_checkin, R.id.btn_availability)
        // With on_call 1 the availability button shows, and checking in through it adds on_call 1
        // after the note.
        assertEquals("""{"user":"7","type":"1","lat":"43.5","lng":"10.25","is_autojust":"0","note":"","on_call":1}""",
            sentCheckIn())
    }

    @Test
    fun qrCheckInSendsTheScannedTextOnce() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        val view = openCheckIn(qr = 1)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_checkin_with_qr).visibility)
        timbra(view, R.id.ll_checkin, R.id.btn_checkin_with_qr)
        waitUntil { scanner()?.isResumed == true }

        // The host's part: the decoder thread reports the code it reads on two frames in a row.
        val barcodeView = scanner()!!.requireView().findViewById<CompoundBarcodeView>(R.id.barcode_scanner).barcodeView
        // The decode result enters through BarcodeView's private resultCallback as a
        // zxing_decode_succeeded message, the way the decoder thread posts it.
        val field = BarcodeView::class.java.getDeclaredField("resultCallback").apply { isAccessible = true }
        val result = BarcodeResult(Result("QR-123", null, null, BarcodeFormat.QR_CODE), null)
        repeat(2) {
            (field.get(barcodeView) as Handler.Callback).handleMessage(
                Message.obtain(null, com.google.zxing.client.android.R.id.zxing_decode_succeeded, result))
        }

        // The scanned text travels from the scanner to CheckInFragment through the activity's
        // shared view model and goes out as qrcode.
        assertTrue(sentCheckIn().contains("\"qrcode\":\"QR-123\""))
        // After a scan the scanner removes itself and the check-in screen is resumed.
        waitUntil { scanner() == null }
        assertTrue(checkIn()!!.isResumed)

        // A new check-in screen does not take the same scan again.
        val requests = backend.server.requestCount
        activity.findViewById<View>(R.id.btn_checkin).performClick()
        // The earlier check-in screen is still in the fragment manager, so adding a second one
        // makes the count two.
        waitUntil { activity.supportFragmentManager.fragments.count { it is CheckInFragment } == 2 }
        // Gives the new screen time to send a request. The scan sits in an Event that was already
        // taken, so the request count must not change.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(requests, backend.server.requestCount)
    }

    @Test
    fun aCameraDenialIsToldOnceAndNotAskedAgain() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        val view = openCheckIn(qr = 1)
        timbra(view, R.id.ll_checkin, R.id.btn_checkin_with_qr)
        waitUntil { scanner()?.isResumed == true }
        val request = shadowOf(activity).lastRequestedPermission
        // Location is already granted, so only the camera is asked for.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Camera permission is required for scanning", ShadowToast.getTextOfLatestToast())
        // MainActivity forwards the camera answer to every fragment, so the check-in screen must
        // not read it as a location denial.
        assertFalse(ShadowToast.showedToast("Location permission denied"))

        // The activity comes back from the system's dialog: the scanner resumes and does not ask again.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
            // Moving the scanner to STARTED and then RESUMED mimics the return from the system
            // dialog; the unchanged last request shows that no second prompt was made.
            activity.supportFragmentManager.beginTransaction().setMaxLifecycle(scanner()!!, state).commitNow()
        }
        assertSame(request, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun guardsAndHiddenButtons() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        val view = openCheckIn()
        assertEquals(View.GONE, view.findViewById<View>(R.id.btn_checkin_with_qr).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.btn_availability).visibility)

        view.findViewById<View>(R.id.btn_checkin).performClick()
        // Without a chosen type, the check-in button only shows this message.
        waitForText(activity, "Seleziona la tipologia (ingresso / uscita)")

        view.findViewById<View>(R.id.ll_checkin).performClick()
        view.findViewById<View>(R.id.btn_checkin).performClick()
        assertEquals("Dati sulla localizzazione non disponibili. Timbrare con codice QR o riprovare.",
            ShadowToast.getTextOfLatestToast())
        // With a type but no fix, no MapDialog opens.
        assertFalse(ShadowDialog.getLatestDialog() is MapDialog)
    }

    @Test
    fun aLocationGrantReachesTheCheckInScreen() {
        // Location is not granted here, so opening the screen asks for it.
        openCheckIn()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        // The grant is applied before the answer arrives, so the fragment's own check sees it when
        // the forwarded result comes in.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        waitForText(activity, "Ricevo la posizione")
    }

    @Test
    fun anExpiredSessionOnCheckInSendsToLogin() {
        // A 403 on the check-in call ends the session, with a toast and the login screen.
        backend.reply("/timbrature", 403, null)
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        val view = openCheckIn()
        timbra(view, R.id.ll_checkin, R.id.btn_checkin)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Session expired, please login!" }
        assertNotNull(startedLogin())
    }

    @Test
    fun anErrorPageOnCheckInShowsTheRetryText() {
        // A 500 response with an HTML page instead of JSON still ends in the generic retry text.
        backend.reply("/timbrature", 500, "<html><body>Internal Server Error</body></html>")
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        timbra(openCheckIn(), R.id.ll_checkin, R.id.btn_checkin)
        waitForText(activity, "Impossibile elaborare la tua richiesta, riprova!")
    }
}
