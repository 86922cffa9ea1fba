// Stand-in for Google Mobile Ads (not rebuilt: no ad service here), under the shortened names the
// app calls: f_2 = AdRequest, c_2 = AdListener, m_2 = LoadAdError, a = AdError, g_2 = AdSize,
// i_2 = AdView, e_2 = AdLoader, l_2 = FullScreenContentCallback, r = OnUserEarnedRewardListener,
// p = MobileAds. Every load fills, reported on the main thread, unless its ad unit id is in
// p.failingAdUnits (a test's own setting); a shown ad reports shown, then dismissed.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.B.a as AdapterStatus
import com.google.android.gms.ads.B.b as InitializationStatus
import com.google.android.gms.ads.B.c_2 as OnInitializationCompleteListener
import com.google.android.gms.ads.F.a as RewardItem
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class f_2 private constructor() {
    class a {
        fun c() = f_2()
    }
}

class ResponseInfo(private val adapterClassName: String) {
    fun a() = adapterClassName
}

class m_2(private val code: Int, private val message: String) {
    fun a() = code
    fun f() = ResponseInfo("StandInAdapter")
    override fun toString() = "LoadAdError(code=$code, message=$message)"
}

class a(private val message: String) {
    fun c() = message
}

abstract class c_2 {
    open fun onAdFailedToLoad(error: m_2) {}
    open fun onAdLoaded() {}
}

abstract class l_2 {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: a) {}
}

interface r {
    fun onUserEarnedReward(reward: RewardItem)
}

class g_2(val width: Int, val height: Int) {
    companion object {
        val i = g_2(320, 50)
    }
}

class i_2(context: Context) : FrameLayout(context) {
    private var adUnitId = ""
    private var listener: c_2? = null

    fun h(id: String) { adUnitId = id }
    fun g(size: g_2) { layoutParams = LayoutParams(size.width, size.height) }
    fun f(adListener: c_2) { listener = adListener }
    fun c(request: f_2) = p.load(adUnitId, { listener?.onAdFailedToLoad(it) }) { listener?.onAdLoaded() }
}

class e_2 private constructor(private val builder: a) {
    class a(context: Context, val adUnitId: String) {
        internal var nativeListener: com.google.android.gms.ads.nativead.a.c_2? = null
        internal var adListener: c_2? = null

        fun c(listener: com.google.android.gms.ads.nativead.a.c_2) = apply { nativeListener = listener }
        fun e(listener: c_2) = apply { adListener = listener }
        fun a() = e_2(this)
    }

    fun a(request: f_2) = p.load(builder.adUnitId, { builder.adListener?.onAdFailedToLoad(it) }) {
        builder.nativeListener?.onNativeAdLoaded(
            com.google.android.gms.ads.nativead.a("Stand-in ad", "A placeholder ad for ${builder.adUnitId}"))
        builder.adListener?.onAdLoaded()
    }
}

object p {
    /** Ad unit ids whose loads fail with ERROR_CODE_NO_FILL; set by tests only. */
    val failingAdUnits = mutableSetOf<String>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun a(context: Context, listener: OnInitializationCompleteListener) {
        post { listener.onInitializationComplete(InitializationStatus(mapOf("StandInAdapter" to AdapterStatus("Ready", 0)))) }
    }

    internal fun post(action: () -> Unit) { handler.post(action) }

    internal fun load(adUnitId: String, onError: (m_2) -> Unit, onLoaded: () -> Unit) = post {
        if (adUnitId in failingAdUnits) onError(m_2(3, "No fill for $adUnitId")) else onLoaded()
    }
}
