// Stand-in for Google Mobile Ads' native ads: a = NativeAd (c() headline, a() body) with its
// loaded listener a.c_2; NativeAdView and MediaView are plain views.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class a(private val headline: String, private val body: String) {
    fun c() = headline
    fun a() = body

    interface c_2 {
        fun onNativeAdLoaded(ad: a)
    }
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var nativeAd: a? = null

    fun e(view: MediaView?) { mediaView = view }
    fun d(view: View?) { headlineView = view }
    fun b(view: View?) { bodyView = view }
    fun c(view: View?) { callToActionView = view }
    fun f(ad: a) { nativeAd = ad }
}
