/*
 * Keeps one rewarded-ad slot plus a flag for whether the last load failed. Callers register
 * single-slot handlers with adLoaded, adEarnedReward, adFailed and adDismiss; setting a handler
 * again replaces the earlier one. loadAd clears the slot and passes this object to b.a. The
 * overridden onAdLoaded stores the ad, attaches the full-screen callback and notifies;
 * onAdFailedToLoad reports the error and sets the flag. The four-argument show checks that state
 * and asks the user to confirm before the one-argument show runs.
 */
package com.pelreno.lemuroid.app.mobile.components.ads

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.F.b
import com.google.android.gms.ads.F.c_2
import com.google.android.gms.ads.f_2
import com.google.android.gms.ads.l_2
import com.google.android.gms.ads.m_2
import com.google.android.gms.ads.r
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.theme.ThemeUtils
import com.pelreno.lemuroid.app.mobile.extensions.confirm
import com.pelreno.lemuroid.app.mobile.extensions.onConfirmed

import timber.log.Timber

class RewardedModules(private val adUnitId: String) : c_2() {

    /**
     * Reflects only the last finished load. loadAd does not reset it, so after a failure it stays
     * true during a reload until onAdLoaded succeeds.
     */
    private var isFailed: Boolean = false

    /**
     * Cleared at the start of every loadAd and set only in onAdLoaded, so null means no load has
     * succeeded since the last loadAd.
     */
    private var rewardedAd: b? = null
    private var adLoadedAction: AdLoadedAction<b>? = null
    private var adEarnedReward: (() -> Unit)? = null
    private var adFailedAction: ((Exception) -> Unit)? = null
    private var adDismiss: (() -> Unit)? = null

    fun adLoaded(action: AdLoadedAction<b>) {
        this.adLoadedAction = action
    }

    fun adEarnedReward(action: () -> Unit) {
        this.adEarnedReward = action
    }

    fun adFailed(action: (Exception) -> Unit) {
        this.adFailedAction = action
    }

    fun adDismiss(action: () -> Unit) {
        this.adDismiss = action
    }

    /**
     * Passed on each show(activity); it calls whichever adEarnedReward handler is stored when the
     * reward arrives.
     */
    private val onUserEarnedRewardListener = object : r {
        override fun onUserEarnedReward(reward: com.google.android.gms.ads.F.a) {
            Timber.d("onUserReceiveReward")
            adEarnedReward?.invoke()
        }
    }

    /**
     * Attached to each ad in onAdLoaded. A dismissal goes to adDismiss, and a show failure goes to
     * the stored adFailedAction as a plain Exception built from adError.c().
     */
    private val fullScreenContentCallback: l_2 = object : l_2() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            Timber.d("onAdDismissedFullScreenContent")
            adDismiss?.invoke()
        }

        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.a) {
            super.onAdFailedToShowFullScreenContent(adError)
            Timber.d("onAdFailedToShowFullScreenContent: %s", adError)
            adFailedAction?.invoke(Exception(adError.c()))
        }
    }

    fun isAdNotNull() = rewardedAd != null

    fun isLoadFailed() = isFailed

    fun loadAd(context: Context) {
        // Dropping the old ad first makes isAdNotNull false until the new one arrives, so show
        // reports failure instead of showing the old ad.
        rewardedAd = null
        b.a(
                context,
                adUnitId,
                f_2.a().c(),
                this
        )
    }

    override fun onAdFailedToLoad(loadError: m_2) {
        Timber.d("Failed to load rewarded ad: %s", loadError)
        super.onAdFailedToLoad(loadError)
        // The handler runs before isFailed is set, so a handler that calls isLoadFailed still sees
        // the previous value.
        adFailedAction?.invoke(AdException(loadError).also { it.printStackTrace() })
        isFailed = true
    }

    override fun onAdLoaded(rewardedAd: b) {
        super.onAdLoaded(rewardedAd)
        Timber.d("onRewardedLoaded")
        isFailed = false
        this.rewardedAd = rewardedAd
        rewardedAd?.b(fullScreenContentCallback)
        adLoadedAction?.adLoaded(rewardedAd)
    }

    /**
     * Non-null handler arguments replace the stored ones; null arguments keep the earlier
     * handlers. adFailedAction here is only the parameter and shadows the field, so it is never
     * stored.
     */
    fun show(
            activity: Activity,
            onEarnedReward: (() -> Unit)? = null,
            adFailedAction: ((Exception) -> Unit)? = null,
            adDismiss: (() -> Unit)? = null) {
        if (onEarnedReward != null) {
            this.adEarnedReward = onEarnedReward
        }
        if (adDismiss != null) {
            this.adDismiss = adDismiss
        }
        // For example, after a failed load, or before any load completes, this calls only the
        // parameter handler. If that is null, nothing is reported.
        if (isLoadFailed() || !isAdNotNull()) {
            adFailedAction?.invoke(Exception("RewardedModules : load failed"))
        } else {
            val text = activity.getString(R.string.text_watch_video_download_rom)
            val dialogDef = ThemeUtils(activity).currentDialogThemeId
            // Ask the user to confirm before the rewarded video is shown
            activity.confirm(null, text, dialogDef)
                    .onConfirmed {
                        // This calls the one-argument overload, not this method again.
                        show(activity)
                    }
                    .show()
        }
    }

    /**
     * Does nothing when no ad is held.
     */
    fun show(activity: Activity) {
        rewardedAd?.c(activity, onUserEarnedRewardListener)
    }
}
