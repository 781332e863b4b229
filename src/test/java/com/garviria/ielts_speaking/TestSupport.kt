package com.garviria.ielts_speaking

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.StubServer
import java.time.Duration

/**
 * Runs the main looper, its clock going on 100 ms a round, until the condition holds; Room, the
 * network and the player answer on other threads.
 */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // The timeout uses the wall clock because the looper's clock is advanced artificially.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Advancing the clock 100 ms a round lets delayed posts fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        // The condition is checked before the deadline, so a success in the last round still
        // counts.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        // The short sleep gives the background threads time to progress.
        Thread.sleep(20)
    }
}

/** The stub server of stubs/, started once for the JVM; the app's remote addresses point at it. */
fun stubServer(): String {
    // The property marks a server already started, so the same server serves every later call.
    System.getProperty("stub.url")?.let { return it }
    // Port 0 lets the system pick a free port.
    val url = "http://127.0.0.1:${StubServer.start(0).address.port}/"
    System.setProperty("stub.url", url)
    // The URL ends with "/", as the lookup and app addresses expect.
    System.setProperty("app.base_url", url)
    System.setProperty("lookup.base_url", url)
    return url
}

/** MainActivity as the user starts it, with the click sound of the menus playable. */
fun startMain(): AppCompatActivity {
    stubServer()
    // Every media source gets an empty MediaInfo, so MediaPlayer.create succeeds for the click
    // sound.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

fun AppCompatActivity.navController() =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

/** The list of the current screen once it shows at least one row. */
fun Activity.list(): RecyclerView {
    // The list fills asynchronously. A missing list counts as zero rows.
    idleUntil { (findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount ?: 0) > 0 }
    return findViewById<RecyclerView>(R.id.rv).laidOut()
}

/** The list once it has rows, laid out tall enough for all of them to be bound. */
fun RecyclerView.laidOut(): RecyclerView {
    idleUntil { (adapter?.itemCount ?: 0) > 0 }
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return this
}

/** Types into the toolbar's search field, as the user does. */
fun Activity.search(text: String) {
    val item = findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search_item_view)
    // The search view is only reachable once the action view is expanded. setQuery without submit
    // only filters.
    item.expandActionView()
    (item.actionView as SearchView).setQuery(text, false)
    // The filter results are published on the main looper.
    shadowOf(Looper.getMainLooper()).idle()
}
