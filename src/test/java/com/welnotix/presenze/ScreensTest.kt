/*
 * Opens the app's list screens over MainActivity's home, the map screen and each generated view
 * binding under Robolectric, checking adapters, contents and back navigation. show signs in
 * through storeLogin and opens home once per test. It then adds the fragment with a back-stack
 * entry and idles the main looper, so the commit has run before any view is read. back undoes this
 * with the screen's own back icon. The map test has no map service, so it drives the map through
 * proxies that record the calls made on it.
 */
package com.welnotix.presenze

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.welnotix.presenze.adapter.ClockListAdapter
import com.welnotix.presenze.adapter.DocumentDetailsListAdapter
import com.welnotix.presenze.adapter.DocumentListAdapter
import com.welnotix.presenze.adapter.HolidayListAdapter
import com.welnotix.presenze.databinding.*
import com.welnotix.presenze.ui.main.ClockingListFragment
import com.welnotix.presenze.ui.main.DocumentDetailsListFragment
import com.welnotix.presenze.ui.main.DocumentFragment
import com.welnotix.presenze.ui.main.HolidayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @get:Rule
    val backend = Backend()

    /**
     * This is created lazily by the first show call, so tests that never show a fragment never
     * open home.
     */
    private lateinit var activity: MainActivity

    /** A screen added over home in MainActivity's container, as the app's own screens are. */
    private fun show(fragment: Fragment): ListView {
        if (!::activity.isInitialized) {
            // The session must be stored before openHome, so that MainActivity finds it when it
            // starts.
            storeLogin()
            activity = openHome(backend)
        }
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        // The clocking and holiday screens share list_view_clock, and the document screens use
        // list_view_document.
        val list = fragment.requireView().findViewById<ListView>(
            if (fragment is ClockingListFragment || fragment is HolidayFragment) R.id.list_view_clock else R.id.list_view_document)
        // Every screen shown here must list four rows and show this timestamp somewhere among its
        // visible texts.
        assertEquals(4, list.adapter.count)
        assertTrue("25/03/2024 17:35:05" in shownTexts(fragment.requireView()))
        return list
    }

    private fun back(fragment: Fragment) {
        fragment.requireView().findViewById<View>(R.id.iv_back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the pop the fragment may still be leaving or may already be detached, depending on
        // how far the idle got.
        assertTrue(fragment.isRemoving || !fragment.isAdded)
    }

    @Test
    fun clockingList() {
        val fragment = ClockingListFragment.newInstance("x")
        assertTrue(show(fragment).adapter is ClockListAdapter)
        back(fragment)
    }

    @Test
    fun documentsOpenTheirDetails() {
        val fragment = DocumentFragment.newInstance()
        val list = show(fragment)
        assertTrue(list.adapter is DocumentListAdapter)
        // Clicking the first row must push a details screen on top of the documents screen.
        list.performItemClick(list, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // last takes the newest details fragment in case more than one has been added.
        val details = activity.supportFragmentManager.fragments.last { it is DocumentDetailsListFragment }
        assertTrue(details.requireView().findViewById<ListView>(R.id.list_view_document).adapter is DocumentDetailsListAdapter)
        // The details screen closes first, because it sits above the documents screen.
        back(details)
        back(fragment)
    }

    @Test
    fun holidays() {
        val fragment = HolidayFragment.newInstance()
        assertTrue(show(fragment).adapter is HolidayListAdapter)
        back(fragment)
    }

    @Test
    fun mapScreenPutsItsMarker() {
        val maps = Robolectric.buildActivity(MapsActivity::class.java).setup().get()
        assertTrue(maps.supportFragmentManager.findFragmentById(R.id.map) is SupportMapFragment)

        // The host's part: a map whose calls are recorded.
        CameraUpdateFactory.zza(Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, _, args -> ObjectWrapper.wrap(args[0]) }
            as ICameraUpdateFactoryDelegate)
        // The factory installed above returns each call's first argument wrapped, so camera
        // updates can be built without the map service. calls keeps each map call's name and first
        // argument, in order.
        val calls = ArrayList<Any?>()
        // Every method of this delegate returns null.
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, args ->
            calls.add(method.name to args?.firstOrNull()); null
        } as IGoogleMapDelegate
        // onMapReady is called directly, because no real map loads in the test.
        maps.onMapReady(GoogleMap(delegate))
        // The marker's options are read back from the first recorded addMarker call.
        val marker = calls.first { (it as Pair<*, *>).first == "addMarker" } as Pair<*, *>
        assertEquals(LatLng(-34.0, 151.0), (marker.second as MarkerOptions).position)
        assertEquals("Marker in Sydney", (marker.second as MarkerOptions).title)
        // moveCamera only has to have been called; its argument is not checked.
        assertTrue(calls.any { (it as Pair<*, *>).first == "moveCamera" })
    }

    @Test
    fun viewBindingsFitTheLayouts() {
        // The inflater comes from a set-up LoginActivity, so the layouts inflate with the app's
        // theme.
        val inflater: LayoutInflater = Robolectric.buildActivity(LoginActivity::class.java).setup().get().layoutInflater
        val bindings: List<(LayoutInflater) -> ViewBinding> = listOf(
            { ActivityLoginBinding.inflate(it) }, { ActivityMapsBinding.inflate(it) },
            { CheckinDialogBinding.inflate(it) }, { ClockPageItemBinding.inflate(it) },
            { CustomActionbarLayoutBinding.inflate(it) }, { DialogCheckinOptionBinding.inflate(it) },
            { DialogMapBinding.inflate(it) }, { DocumentDetailsItemBinding.inflate(it) },
            { DocumentPageItemBinding.inflate(it) }, { FragmentBarcodeScannerBinding.inflate(it) },
            { FragmentCheckInBinding.inflate(it) }, { FragmentClockingListBinding.inflate(it) },
            { FragmentDocumentBinding.inflate(it) }, { FragmentDocumentDetailsListBinding.inflate(it) },
            { FragmentHolidayBinding.inflate(it) }, { FragmentLoginFirstStepBinding.inflate(it) })
        // Each binding is inflated with no parent. A non-null root shows that the layout inflates
        // and holds the views its binding requires.
        for (binding in bindings) assertNotNull(binding(inflater).root)
    }
}
