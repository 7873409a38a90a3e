/*
 * Checks where SplashActivity sends the user: to LoginActivity when no session id is stored, and
 * to MainActivity once one is saved.
 */
package com.welnotix.presenze

import com.welnotix.presenze.utility.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Returns the class name of the first activity the splash starts, or null if it starts none.
     */
    private fun nextActivity(): String? {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun withoutSessionOpensLogin() {
        assertEquals(LoginActivity::class.java.name, nextActivity())
    }

    @Test
    fun withSessionOpensMain() {
        PreferenceManager.getInstance().saveString(PreferenceManager.KEY_SESSION_ID, "s1")
        assertEquals(MainActivity::class.java.name, nextActivity())
    }
}
