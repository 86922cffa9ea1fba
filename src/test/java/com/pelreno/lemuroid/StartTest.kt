/*
 * Starts the splash in testing mode. It checks that the ad SDK is initialized and the updating
 * text shows. It also checks that Skip stays invisible until three seconds pass on the main
 * looper's clock, then opens main.
 */
package com.pelreno.lemuroid

import android.view.View
import com.facebook.ads.AudienceNetworkAds
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.mobile.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

class StartTest : AppTest() {
    @Test
    fun launcherShowsSplashAndSkipOpensMain() {
        startHost("isTesting" to true)
        val splash = start(SplashActivity::class.java)
        assertTrue(AudienceNetworkAds.isInitialized(app))
        val root = splash.findViewById<View>(R.id.splash_view)
        val texts = root.allTexts()
        assertTrue(texts.contains(splash.getString(R.string.text_updating_data)))
        val skip = root.findButton("Skip")
        assertEquals(View.INVISIBLE, skip.visibility)
        // Advances the main looper's clock by 3 seconds, running every task due within that time.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, skip.visibility)
        skip.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }
}
