/*
 * Runs the app's launch path under Robolectric as a single JUnit test, or as a standalone program
 * through main. main runs the class with JUnitCore, prints every failure trace and exits with 0 on
 * success and 1 otherwise. Robolectric only records the intents that activities start, so run
 * picks the splash's started Intent and builds MainActivity from it by hand. show dumps each
 * screen's visible texts and a PNG of it.
 */
package com.pelreno.lemuroid

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.mobile.feature.splash.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The app's start under Robolectric (its host here): starts the stub config host, launches the
 * launcher activity as the manifest declares it, follows it to the main screen and its store, and
 * prints each screen's texts and saves a PNG of it under target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    @Test
    fun run() {
        startHost()
        // The intent comes from the package manager, so the manifest's launcher entry is what gets
        // started. !! fails if there is none.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        show("splash", splash)
        var next: Intent? = null
        // nextStarted removes the intent from the queue, so it is captured inside the condition
        // rather than fetched again afterwards.
        waitFor { nextStarted()?.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor { main.interstitialHelper.isReadyToShow() }
        show("main", main)
        main.window.decorView.findButton(main.getString(R.string.title_store)).performClick()
        // An always-true condition just idles the main looper once, letting the section switch run
        // before the capture.
        waitFor { true }
        show("store", main)
    }

    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        println("== $name (${activity.javaClass.simpleName}): " + root.all().filterIsInstance<android.widget.TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text }.joinToString(" | "))
        // setup() has already laid out the decor view. A zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and missing parent folders are created
        // first.
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.path}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
