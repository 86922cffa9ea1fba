/*
 * Exercises the app's ad helpers against the ad library set up for tests. It covers interstitial
 * showing and its one-minute hold, the fallback after a failed load, the rewarded flow with its
 * confirmation dialog, the shared interstitial module, banner error messages, error-code names,
 * and the countdown and pausable counter in CountingUtils. Failure cases put the ad unit's string
 * into p.failingAdUnits before anything loads. Each test drives the main looper and background
 * work through waitFor from AppTest.
 */
package com.pelreno.lemuroid

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.p
import com.pelreno.lemuroid.app.mobile.components.ads.AdException
import com.pelreno.lemuroid.app.mobile.components.ads.BannerModule
import com.pelreno.lemuroid.app.mobile.components.ads.InterstitialModule
import com.pelreno.lemuroid.app.mobile.components.ads.getMessageByErrorCode
import com.pelreno.lemuroid.app.utils.interstitial.CountingUtils
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

class AdsTest : AppTest() {
    /**
     * Lazy, so the activity is built only in tests that use it, after Robolectric has created the
     * application.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * Adds the resolved text of the string resource, not its numeric id, because the tests and the
     * banner case use unit names as strings.
     */
    private fun failAds(unitId: Int) = p.failingAdUnits.add(app.getString(unitId))

    @Test
    fun interstitialHelperShowsThenHoldsTheNextAdForAMinute() {
        val helper = graph.interstitialHelper
        helper.prepareAd(activity)
        waitFor { helper.isReadyToShow() }
        val closes = mutableListOf<Boolean>()
        // The first show plays the prepared ad, and its callback receives true when the ad closes.
        helper.showAd(activity, { closes += it })
        waitFor { closes.isNotEmpty() }
        // Shown again at once, with the one-minute hold in force, the callback gets false straight
        // away, so no waitFor is needed before the assertion.
        helper.showAd(activity, { closes += it })
        assertEquals(listOf(true, false), closes)
        // After clear, the helper no longer reports a prepared ad.
        helper.clear()
        assertFalse(helper.isReadyToShow())
    }

    @Test
    fun interstitialHelperFallsBackToTheSuperAdAfterAnAdmobFailure() {
        // The primary interstitial unit fails here. prepareAd must still reach ready through the
        // fallback ad, and closing that ad reports true and uses it up.
        failAds(R.string.admob_interstitial)
        val helper = graph.interstitialHelper
        helper.prepareAd(activity)
        waitFor { helper.isReadyToShow() }
        var closed: Boolean? = null
        helper.showAd(activity, { closed = it }, enableTime = false)
        waitFor { closed != null }
        assertEquals(true, closed)
        assertFalse(helper.isReadyToShow())
    }

    @Test
    fun rewardedAdAsksFirstThenRewardsAndDismisses() {
        val rewarded = graph.rewardedModules
        rewarded.loadAd(activity)
        waitFor { rewarded.isAdNotNull() }
        val events = mutableListOf<String>()
        // The three callbacks are reward, failure and dismiss. None fires until the confirmation
        // dialog's positive button is clicked.
        rewarded.show(activity, { events += "reward" }, { events += "failed" }, { events += "dismiss" })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(events.isEmpty())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Reward arrives before dismiss, and the failure callback never runs.
        waitFor { events.size == 2 }
        assertEquals(listOf("reward", "dismiss"), events)
    }

    @Test
    fun rewardedLoadFailureIsReportedAndShowFailsAtOnce() {
        failAds(R.string.admob_rewarded)
        val rewarded = graph.rewardedModules
        var loadError: Exception? = null
        // The listener is registered before loadAd so that the load error reaches it.
        rewarded.adFailed { loadError = it }
        rewarded.loadAd(activity)
        waitFor { rewarded.isLoadFailed() }
        assertTrue(loadError is AdException)
        var showError: Exception? = null
        // After a failed load, show calls adFailedAction synchronously with a fixed message
        // instead of waiting.
        rewarded.show(activity, adFailedAction = { showError = it })
        assertEquals("RewardedModules : load failed", showError!!.message)
    }

    @Test
    fun interstitialModuleIsSharedAndShowsWithTimerOncePerMinute() {
        val module = InterstitialModule.getInstance(app)
        // getInstance returns one object whether it gets the application or an activity as
        // context.
        assertSame(module, InterstitialModule.getInstance(activity))
        val loaded = mutableListOf<Any>()
        var completed = false
        module.rxLoad(app).subscribe({ loaded += it }, {}, { completed = true })
        waitFor { loaded.size == 1 }
        // previousShowTime is a private static field. Setting it 60 000 ms in the past makes a
        // minute seem to have passed, so showWithTimer shows the loaded ad and the module then
        // holds none.
        InterstitialModule::class.java.getDeclaredField("previousShowTime").apply { isAccessible = true }
            .setLong(null, System.currentTimeMillis() - 60_000)
        module.showWithTimer(activity)
        assertFalse(module.isAdNotNull())
        // The test expects the rxLoad stream to complete once the ad it emitted has been shown.
        waitFor { completed }

        // This second show falls within the minute that the previous show just started. So onClose
        // runs at once, and the freshly loaded ad is kept.
        module.load(app)
        waitFor { module.isAdNotNull() }
        var closedAtOnce = false
        module.showWithTimer(activity, onClose = { closedAtOnce = true })
        assertTrue(closedAtOnce)
        assertTrue(module.isAdNotNull())
    }

    @Test
    fun bannerLoadsAndReportsFailuresWithTheirCode() {
        val banners = mutableListOf<Any>()
        BannerModule("banner").rxLoad(app).subscribe({ banners += it }, {})
        waitFor { banners.size == 1 }
        // The same unit name now fails. The message carries ErrorCode=3, which
        // getMessageByErrorCode names ERROR_CODE_NO_FILL.
        p.failingAdUnits += "banner"
        var error: Throwable? = null
        BannerModule("banner").rxLoad(app).subscribe({}, { error = it })
        waitFor { error != null }
        assertEquals("Failed to load ad: ErrorCode=3;Message=ERROR_CODE_NO_FILL;MediationAdapterClassName=StandInAdapter", error!!.message)
    }

    @Test
    fun errorCodesMapToTheirNames() {
        // Codes 0 to 3 map to their own names, while 4 and -1 both fall through to
        // ERROR_CODE_UNKNOWN.
        assertEquals(
            listOf("ERROR_CODE_INTERNAL_ERROR", "ERROR_CODE_INVALID_REQUEST", "ERROR_CODE_NETWORK_ERROR", "ERROR_CODE_NO_FILL", "ERROR_CODE_UNKNOWN", "ERROR_CODE_UNKNOWN"),
            listOf(0, 1, 2, 3, 4, -1).map(::getMessageByErrorCode)
        )
    }

    @Test
    fun countingUtilsCountsDownAndPausesCounting() {
        val scheduler = TestScheduler()
        // The computation scheduler is replaced so that time moves only through advanceTimeBy. The
        // finally block resets RxJavaPlugins so that later tests get real schedulers.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        try {
            val utils = CountingUtils()
            val countdown = mutableListOf<Long>()
            // Over 6 virtual seconds the countdown from 3 emits all of 3, 2, 1 and 0.
            utils.countdownSecond(3).subscribe({ countdown += it }, {})
            val counts = mutableListOf<Int>()
            // The counter emits 1 and 2 in the first 2 seconds and nothing during the 3 paused
            // seconds. It emits 3 in the last second, so there are three counts in 6 seconds.
            utils.counting(1, TimeUnit.SECONDS).subscribe({ counts += it }, {})
            scheduler.advanceTimeBy(2, TimeUnit.SECONDS)
            utils.updatePauseState(true)
            scheduler.advanceTimeBy(3, TimeUnit.SECONDS)
            utils.updatePauseState(false)
            scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
            assertEquals(listOf(3L, 2L, 1L, 0L), countdown)
            assertEquals(listOf(1, 2, 3), counts)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
