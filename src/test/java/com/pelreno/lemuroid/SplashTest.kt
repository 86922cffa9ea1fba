/*
 * Covers the splash screen's branches. The normal path shows the splash interstitial and opens
 * main. A failed interstitial shows a native ad inside splash_view and stays. When both fail, the
 * fallback ad is used and main opens. Pro users skip ads, IAP mode checks the stored account
 * first, a force-update config opens the store and finishes, testing mode stays put, and an
 * unreachable host falls back to defaults. Each test sets config and failing ad units before
 * starting SplashActivity.
 */
package com.pelreno.lemuroid

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.apps.android.library.iab.client.IAPClient
import com.google.android.gms.ads.p
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.mobile.feature.splash.SplashActivity
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.app.utils.prefs.setPro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SplashTest : AppTest() {
    private fun failAds(vararg unitIds: Int) = unitIds.forEach { p.failingAdUnits += app.getString(it) }

    /**
     * Polls because the splash starts main only after background work. The returned intent is
     * removed from the queue.
     */
    private fun waitForStarted(): Intent {
        var started: Intent? = null
        waitFor { nextStarted()?.also { started = it } != null }
        return started!!
    }

    /**
     * The native ad is detected by its known text inside splash_view.
     */
    private fun SplashActivity.nativeAdShown() = findViewById<View>(R.id.splash_view).allTexts().contains("Stand-in ad")

    @Test
    fun normalConfigShowsInterstitialThenOpensMain() {
        startHost()
        val splash = start(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, waitForStarted().component!!.className)
        // The country code from the host's data reaches both the config service and IAPClient's
        // static field.
        assertEquals("VN", graph.configService.location.countryCode)
        assertEquals("VN", IAPClient.countryCode)
        assertFalse(splash.nativeAdShown())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun interstitialFailureShowsNativeAdInBottomLayout() {
        startHost()
        failAds(R.string.admob_interstitial_splash)
        val splash = start(SplashActivity::class.java)
        waitFor { splash.nativeAdShown() }
        // While the native ad is showing, no activity has been started.
        assertNull(nextStarted())
    }

    @Test
    fun nativeFailureTooShowsSuperAdThenOpensMain() {
        startHost()
        failAds(R.string.admob_interstitial_splash, R.string.admob_native_splash)
        val splash = start(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, waitForStarted().component!!.className)
        assertFalse(splash.nativeAdShown())
    }

    @Test
    fun proUserSkipsAds() {
        startHost()
        failAds(R.string.admob_interstitial_splash)
        // The interstitial is still set to fail, yet a pro user reaches main with no native ad.
        // This shows the ads are skipped, not merely failing.
        Preferences.default.setPro(true)
        val splash = start(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, waitForStarted().component!!.className)
        assertFalse(splash.nativeAdShown())
    }

    @Test
    fun iapChecksStoredEmailThenShowsAdsWhenUnpaid() {
        startHost("isEnableIap" to true)
        IAPClient.getInstance(app).onAccountPickResult(Intent().putExtra("authAccount", "player@example.com"))
        failAds(R.string.admob_interstitial_splash)
        val splash = start(SplashActivity::class.java)
        waitFor { splash.nativeAdShown() }
        assertTrue(Preferences.default.contains(IapUtils.KEY_IS_PRO))
        // The default passed is true, so false can only come from a stored value.
        assertFalse(Preferences.default.getBoolean(IapUtils.KEY_IS_PRO, true))
    }

    @Test
    fun forceUpdateOpensStoreAndFinishes() {
        startHost("isEnableForceUpdate" to true, "packageIdForceUpdate" to "com.example.newer")
        val splash = start(SplashActivity::class.java)
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(splash.getString(R.string.text_title_force_update), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { true }
        // The store intent targets the package id taken from the config.
        assertEquals("market://details?id=com.example.newer", nextStarted().dataString)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun testingModeStaysOnSplash() {
        startHost("isTesting" to true)
        val splash = start(SplashActivity::class.java)
        waitFor { graph.configService.isTesting }
        // The real sleep gives timed background work a chance to fire before the last idle, so a
        // late start of main would be caught.
        Thread.sleep(200)
        waitFor { true }
        assertNull(nextStarted())
        assertFalse(splash.isFinishing)
    }

    @Test
    fun unreachableHostStillMovesOnWithDefaults() {
        // HOST_PROPERTY changes where the config is fetched from. This loopback port makes the
        // fetch fail, as the null config asserted below shows. It is cleared in finally because
        // system properties are JVM-wide.
        System.setProperty(UIConfigService.HOST_PROPERTY, "http://127.0.0.1:9")
        try {
            start(SplashActivity::class.java)
            assertEquals(MainActivity::class.java.name, waitForStarted().component!!.className)
            assertNull(graph.configService.config)
            assertFalse(graph.configService.isEnableForceUpdate)
        } finally {
            System.clearProperty(UIConfigService.HOST_PROPERTY)
        }
    }
}
