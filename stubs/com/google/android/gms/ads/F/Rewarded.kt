// Stand-in for Google Mobile Ads' RewardedAd (b), its load callback (c_2) and RewardItem (a).
// Showing grants the reward, then reports the dismissal.
package com.google.android.gms.ads.F

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.f_2
import com.google.android.gms.ads.l_2
import com.google.android.gms.ads.m_2
import com.google.android.gms.ads.p
import com.google.android.gms.ads.r

class a

abstract class c_2 {
    open fun onAdLoaded(rewardedAd: b) {}
    open fun onAdFailedToLoad(loadError: m_2) {}
}

class b private constructor() {
    private var callback: l_2? = null

    fun b(fullScreenContentCallback: l_2?) { callback = fullScreenContentCallback }
    fun c(activity: Activity, listener: r) {
        callback?.onAdShowedFullScreenContent()
        p.post {
            listener.onUserEarnedReward(a())
            callback?.onAdDismissedFullScreenContent()
        }
    }

    companion object {
        fun a(context: Context, adUnitId: String, request: f_2, loadCallback: c_2) =
            p.load(adUnitId, { loadCallback.onAdFailedToLoad(it) }) { loadCallback.onAdLoaded(b()) }
    }
}
