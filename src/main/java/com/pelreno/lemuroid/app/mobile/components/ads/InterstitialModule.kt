/*
 * Loads, holds and shows one full-screen ad at a time through a shared instance from getInstance.
 * The class is its own load listener: load passes this to a.b, onAdLoaded stores the ad and
 * attaches adFullScreenContentCallback, and onAdFailedToLoad clears it. Once an ad is displayed,
 * interstitialAd is cleared, so isAdNotNull stays false until a later load succeeds.
 */
package com.pelreno.lemuroid.app.mobile.components.ads

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.ads.C.a
import com.google.android.gms.ads.C.b
import com.google.android.gms.ads.f_2
import com.google.android.gms.ads.l_2
import com.google.android.gms.ads.m_2
import com.pelreno.lemuroid.R

import io.reactivex.subjects.PublishSubject

public class InterstitialModule(private val adUnitId: String): b() {
    /**
     * Overwritten on each successful show, even with null, and run on dismissal before
     * adDismissAction.
     */
    private var adLoadAction: (() -> Unit)? = null
    private var adDismissAction: (() -> Unit)? = null

    private var adLoadFailAction: ((Exception) -> Unit)?=null
    private var adLoadedAction: AdLoadedAction<a>? = null
    private var interstitialAd: a? = null

    companion object{
        private var sharedInstance: InterstitialModule?= null
        private const val TAG = "InterstitialModule"

        /**
         * Shared by all instances. Starting at 0 lets the first showWithTimer call pass the 60000
         * ms check.
         */
        private var previousShowTime:Long = 0;

        /**
         * Creates the instance lazily from R.string.admob_interstitial on the first call. Later
         * calls ignore context and return the same object.
         */
        public fun getInstance(context: Context): InterstitialModule{
            if (sharedInstance == null){
                val adId = context.getString(R.string.admob_interstitial)
                sharedInstance = InterstitialModule(adId)
            }
            return sharedInstance!!
        }
    }

    public fun adDismiss(action: () -> Unit) {
        adDismissAction = action
    }

    public fun adLoadFail(action: (Exception) -> Unit) {
        adLoadFailAction = action
    }

    public fun adLoaded(action: AdLoadedAction<a>) {
        adLoadedAction = action
    }

    public fun isAdNotNull(): Boolean{
        return interstitialAd !=null
    }

    public fun load(context: Context) {
        val request = f_2.a().c()
        a.b(context, adUnitId, request, this)
    }

    public fun show(
        activity: Activity,
        conditionValidToShow: Boolean = false,
        onClose: (() -> Unit)? = null,
        onLoadAd: (() -> Unit)? = null
    ) {
        // conditionValidToShow defaults to false, so callers must pass true for anything to show.
        // A non-null onClose replaces adDismissAction, while a null one keeps the earlier action,
        // such as the one set by rxLoad.
        if (interstitialAd != null && conditionValidToShow) {
            if (onClose != null){
                adDismissAction = onClose
            }
            adLoadAction = onLoadAd
            interstitialAd?.e(activity)
            previousShowTime = System.currentTimeMillis()
        } else {
            if (onClose != null)
                onClose.invoke()
        }
    }

    public fun showWithTimer(
        activity: Activity,
        onClose: (() -> Unit)? = null,
        onLoadAd: (() -> Unit)? = null
    ) {
        // Only show again once at least a minute has passed since the last ad
        val conditionValidToShow = (System.currentTimeMillis() - previousShowTime >= 60000)
        // Example: a last show at 100000 ms and a current time of 150000 ms give 50000 < 60000, so
        // nothing shows and onClose runs immediately.
        if (interstitialAd != null && conditionValidToShow) {
            if (onClose != null){
                adDismissAction = onClose
            }
            adLoadAction = onLoadAd
            interstitialAd?.e(activity)
            previousShowTime = System.currentTimeMillis()
        } else {
            if (onClose != null)
                onClose.invoke()
        }
    }

    /**
     * Each call replaces the callbacks shared by every user of the instance. The subject emits the
     * ad on load but completes only on dismissal.
     */
    public fun rxLoad(context: Context): PublishSubject<a> {
        val publishSubject = PublishSubject.create<a>()
        adDismiss { publishSubject.onComplete() }
        adLoadFail { publishSubject.onError(it) }
        adLoaded { publishSubject.onNext(it) }
        load(context)
        return publishSubject
    }

    override fun onAdFailedToLoad(error: m_2) {
        // With the field cleared, show and showWithTimer fall through to onClose until a later
        // load succeeds.
        interstitialAd = null
        if (adLoadFailAction != null){
            adLoadFailAction!!(AdException(error).apply { printStackTrace() })
        }
    }

    override fun onAdLoaded(ad: a) {
        val adapterName = ad.a().a()
        Log.d(TAG, String.format("AdMobLoaded. Adapter:%s", adapterName))
        interstitialAd = ad
        ad.c(adFullScreenContentCallback)
        if (adLoadedAction != null){
            adLoadedAction!!.adLoaded(ad)
        }
    }

    private val adFullScreenContentCallback = object : l_2() {
        override fun onAdDismissedFullScreenContent() {
            adLoadAction?.invoke()
            adDismissAction?.invoke()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            // Clearing here, before dismissal, keeps show from reusing this ad while it is on
            // screen.
            interstitialAd = null
        }
    }

}
