package com.pelreno.lemuroid.app.mobile.feature.splash

import com.apps.library.superad.interstitial.InterstitialAd
import com.apps.library.superad.models.Ad

/** The splash's last ad fallback: shows the super ad once ready, then opens MainActivity. */
fun loadSuperAdAction(activity: SplashActivity) {
    val superAd = InterstitialAd(activity)
    superAd.setListener(object : InterstitialAd.InterstitialListener {
        override fun ready(ad: Ad) = superAd.show()

        override fun onShow() {}

        override fun onClose() = activity.startMainActivity()

        override fun onError(t: Throwable) {
            t.printStackTrace()
            activity.startMainActivity()
        }
    })
    superAd.prepare()
}
