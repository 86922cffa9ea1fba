// Stand-in for Google Mobile Ads' InterstitialAd (a) and its load callback (b).
package com.google.android.gms.ads.C

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.f_2
import com.google.android.gms.ads.l_2
import com.google.android.gms.ads.m_2
import com.google.android.gms.ads.p

abstract class b {
    open fun onAdLoaded(ad: a) {}
    open fun onAdFailedToLoad(error: m_2) {}
}

class a private constructor() {
    private var callback: l_2? = null

    fun a() = ResponseInfo("StandInAdapter")
    fun c(fullScreenContentCallback: l_2?) { callback = fullScreenContentCallback }
    /**
     * Shows nothing and reports dismissal on the next main-loop turn, not when a user closes the
     * ad.
     */
    fun e(activity: Activity) {
        callback?.onAdShowedFullScreenContent()
        p.post { callback?.onAdDismissedFullScreenContent() }
    }

    companion object {
        fun b(context: Context, adUnitId: String, request: f_2, loadCallback: b) =
            p.load(adUnitId, { loadCallback.onAdFailedToLoad(it) }) { loadCallback.onAdLoaded(a()) }
    }
}
