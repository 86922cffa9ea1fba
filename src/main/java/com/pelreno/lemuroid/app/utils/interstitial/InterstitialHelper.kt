/*
 * Shows interstitial ads from two sources, with an AdMob module tried first and a SuperAd
 * fallback, and reports to a caller callback when the ad flow ends. prepareAd must run before
 * showAd, because it creates both ad objects and wires their listeners; the SuperAd is prepared
 * only after an AdMob load fails. Closing either ad records the close time, which showAd uses to
 * keep ads at least a minute apart.
 */
package com.pelreno.lemuroid.app.utils.interstitial

import android.app.Activity
import android.content.Context
import android.util.Log
import com.apps.library.superad.interstitial.InterstitialAd
import com.apps.library.superad.models.Ad
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.ads.InterstitialModule
import com.pelreno.lemuroid.app.mobile.extensions.disposeIfNot
import io.reactivex.disposables.Disposable

class InterstitialHelper {

    private var disposable: Disposable? = null

    private var onClose: ((Boolean) -> Unit)? = null
    /**
     * Time of the last ad close in milliseconds; 0 means none yet, so the first showAd is never
     * throttled.
     */
    private var time = 0L

    // ad admob
    private var interstitialAdmob: InterstitialModule? = null

    // ad superad
    private var interstitialSuperAd: InterstitialAd? = null

    fun clear() {
        interstitialAdmob = null
        interstitialSuperAd = null
        onClose = null
        // Resetting time lifts the one-minute spacing for the next showAd.
        time = 0L

        disposable?.disposeIfNot()
    }

    fun isReadyToShow() =
        interstitialAdmob?.isAdNotNull() == true || interstitialSuperAd?.isPrepared() == true

    fun loadAd(context: Context) {
        loadAdmob(context)
    }

    fun prepareAd(context: Context) {
        prepareAdmob(context)
        prepareSuperAd(context)
        loadAd(context)
    }

    fun showAd(activity: Activity, onClose: ((Boolean) -> Unit)?, enableTime: Boolean = true) {
        // The callback is stored before any check, so the close listeners wired in prepareAd call
        // the latest one.
        this.onClose = onClose

        // Within 60 seconds of the last close the ad is skipped and onClose gets false, unless
        // enableTime is false; when neither ad is ready, onClose gets true at once.
        if (System.currentTimeMillis() - time < 60_000 && enableTime) {
            onClose?.invoke(false)
            return
        }
        if (interstitialAdmob?.isAdNotNull() == true) {
            interstitialAdmob?.show(activity, true)
        } else if (interstitialSuperAd?.isPrepared() == true) {
            interstitialSuperAd?.show()
        } else {
            onClose?.invoke(true)
        }
    }

    private fun loadAdmob(context: Context) {
        Log.w("ad admob", "load")
        interstitialAdmob?.load(context)
    }

    private fun loadSuperAd() {
        interstitialSuperAd?.prepare()
    }

    private fun prepareAdmob(context: Context) {
        val adUnitId = context.getString(R.string.admob_interstitial)
        val interstitialModule = InterstitialModule(adUnitId)
        interstitialAdmob = interstitialModule
        interstitialModule.adLoadFail {
            it.printStackTrace()
            loadSuperAd()
        }
        interstitialModule.adDismiss {
            Log.w("ad admob", "close")
            time = System.currentTimeMillis()
            onClose?.invoke(true)
        }
    }

    private fun prepareSuperAd(context: Context) {
        val interstitial = InterstitialAd(context)
        interstitialSuperAd = interstitial
        interstitial.setListener(object : InterstitialAd.InterstitialListener {
            override fun onClose() {
                time = System.currentTimeMillis()
                onClose?.invoke(true)
            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
            }

            override fun onShow() {
            }

            override fun ready(ad: Ad) {
            }
        })
    }
}
