package com.welnotix.presenze

import androidx.appcompat.app.ActionBar
import com.google.android.gms.maps.SupportMapFragment
import com.welnotix.presenze.login.LoginSecondStepFragment
import com.welnotix.presenze.ui.main.MainFragment
import com.welnotix.presenze.utility.PreferenceManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivitiesStartTest {

    @Test
    fun loginShowsItsFormUnderTheCustomBar() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_login) is LoginSecondStepFragment)
        val bar = activity.supportActionBar!!
        assertTrue(bar.displayOptions and ActionBar.DISPLAY_SHOW_CUSTOM != 0)
        assertNotNull(bar.customView)
    }

    @Test
    fun mainShowsHome() {
        PreferenceManager.getInstance().saveString("user_data", """{"id":7,"firstname":"Anna","lastname":"Rossi","company":2,"workgroup":3}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MainFragment)
    }

    @Test
    fun mapsStarts() {
        val activity = Robolectric.buildActivity(MapsActivity::class.java).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.map) is SupportMapFragment)
    }
}
