/*
 * Runs the app for a set time under Robolectric, starting every activity it asks for. It then
 * prints the visible texts of the newest activity and saves a PNG of its window. The system
 * properties launcher.seconds, launcher.privacyAccepted and launcher.png set the run time, the
 * consent and the output file.
 */
package com.brilanex.sports

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the host's part only. Starts the stand-in server and the app's
 * launcher activity as Android would, follows the activities it starts, then prints the texts on
 * the screen and writes a PNG of it. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a common phone's screen
class AppLauncher {
    @Test
    fun run() {
        val seconds = System.getProperty("launcher.seconds", "6").toLong()
        // Consent is given only when the property is exactly "true".
        var top: Activity = TestApp.launch(privacyAccepted = System.getProperty("launcher.privacyAccepted") == "true")
        println("server: ${TestApp.server.baseUrl()}")
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            // A condition that is always true makes waitUntil return after one looper step. Each
            // pass therefore moves the app a little before checking for a started activity.
            TestApp.waitUntil(seconds) { true }
            TestApp.followStarted()?.let { top = it }
        }
        val root = top.window.decorView
        println("screen: ${top.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // Bitmap.createBitmap rejects a zero width or height, so a window that was never laid out
        // still gets a 1×1 picture.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("launcher.png", "target/screen.png"))
        png.parentFile?.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden or gone view hides its whole subtree. Children are read in order, depth first,
        // and blank texts are dropped.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
