/*
 * Checks MainActivity's navigation and start-up work. The home buttons and drawer items must reach
 * their destinations, and each start must count up the launch counter kept in the "const"
 * preferences. The recommended-apps screen must show the app served by the local server that
 * startMain brings up.
 */
package com.garviria.ielts_speaking

import android.content.Context
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnHomeAndItsButtonsOpenTheLists() {
        val activity = startMain()
        assertEquals(R.id.nav_home, activity.navController().currentDestination?.id)
        assertEquals("Home", activity.supportActionBar?.title)
        // Each home button is paired with the list destination it should open.
        for ((button, list) in listOf(R.id.topic_button to R.id.topicFragment,
            R.id.audio_button to R.id.audioFragment, R.id.sample_button to R.id.sampleFragment)) {
            activity.findViewById<TextView>(button).performClick()
            idleUntil { activity.navController().currentDestination?.id == list }
            // Popping back to home is needed before the next button can be found and clicked.
            activity.navController().popBackStack()
            // The next iteration needs home's buttons back in the view tree, so the test waits for
            // them.
            idleUntil { activity.findViewById<TextView>(R.id.topic_button) != null }
        }
    }

    @Test
    fun drawerOpensFavouritesAndRecommendedApps() {
        val activity = startMain()
        val navView = activity.findViewById<NavigationView>(R.id.nav_view)
        for (item in listOf(R.id.nav_favourite, R.id.nav_recommend)) {
            // Drawer item ids double as navigation destination ids, so the current destination is
            // compared with the item.
            navView.menu.performIdentifierAction(item, 0)
            idleUntil { activity.navController().currentDestination?.id == item }
        }
    }

    @Test
    fun eachStartCountsUpTheLaunchCounter() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("const", Context.MODE_PRIVATE)
        startMain()
        // Only the difference between starts is checked, so the counter's starting value does not
        // matter.
        val first = prefs.getInt("const", 0)
        startMain()
        assertEquals(first + 1, prefs.getInt("const", 0))
    }

    @Test
    fun recommendedAppsShowTheServedApp() {
        val activity = startMain()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_recommend, 0)
        val rv = activity.list()
        idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row's name comes from the app list served by the local server.
        assertEquals("Grammar Drills", row.findViewById<TextView>(R.id.name).text.toString())
        assertTrue(activity.findViewById<android.view.View>(R.id.b1Listening).isShown)
    }
}
