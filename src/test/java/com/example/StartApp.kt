/*
 * The README's start command: runs MainActivity under Robolectric with native graphics, lets the
 * first screen load, and writes a screenshot of the window to target/launch-screenshot.png.
 * Surefire leaves it out of the test run; it runs only when named with -Dtest=StartApp.
 */
package com.example

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodes(hasTestTag("boutique_list")).fetchSemanticsNodes().isNotEmpty()
        }
        composeRule.waitForIdle()
        val file = File("target/launch-screenshot.png").absoluteFile
        file.parentFile.mkdirs()
        val window = composeRule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        composeRule.runOnUiThread { window.draw(Canvas(bitmap)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot written to ${file.path}")
    }
}
