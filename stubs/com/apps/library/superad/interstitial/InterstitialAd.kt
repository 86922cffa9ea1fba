// Stand-in for the super-ad library's full-screen house ad (not rebuilt: an ad service). prepare
// reports ready on the main thread; show reports shown, then closed.
package com.apps.library.superad.interstitial

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.apps.library.superad.models.Ad

class InterstitialAd(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: InterstitialListener? = null
    private var prepared = false

    fun setListener(interstitialListener: InterstitialListener) { listener = interstitialListener }

    fun isPrepared() = prepared

    fun prepare() {
        handler.post {
            prepared = true
            listener?.ready(Ad("Super ad", "market://details?id=${context.packageName}"))
        }
    }

    fun show() {
        if (!prepared) {
            listener?.onError(IllegalStateException("Super ad not prepared"))
            return
        }
        prepared = false
        listener?.onShow()
        handler.post { listener?.onClose() }
    }

    interface InterstitialListener {
        fun onClose()
        fun onError(t: Throwable)
        fun onShow()
        fun ready(ad: Ad)
    }
}
