package com.garviria.ielts_speaking

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the app in Robolectric as its users do, with the stub server of
 * stubs/ behind its remote addresses, lets it settle and writes what MainActivity shows to
 * target/app.png. -Dscreen=topic, audio, sample, favourite or recommend opens that screen first.
 * Left out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        stubServer()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val destinations = mapOf("topic" to R.id.action_nav_home_to_topicFragment,
            "audio" to R.id.action_nav_home_to_audioFragment, "sample" to R.id.action_nav_home_to_sampleFragment,
            "favourite" to R.id.nav_favourite, "recommend" to R.id.nav_recommend)
        // getValue throws for a screen name not in the map, which stops the launch.
        System.getProperty("screen")?.let { activity.navController().navigate(destinations.getValue(it)) }
        // The condition never holds, so the looper runs for the full 3 s. The timeout exception
        // that follows is expected and swallowed.
        runCatching { idleUntil(3_000) { false } }
        val root = activity.window.decorView
        // createBitmap throws for a zero width or height, so the decor view must already be laid
        // out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and target/ must exist.
        File("target/app.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("MainActivity shows ${activity.supportActionBar?.title}: target/app.png")
    }
}
