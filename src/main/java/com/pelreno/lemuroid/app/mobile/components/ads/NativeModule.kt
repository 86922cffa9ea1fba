/*
 * Requests an ad through a builder from e_2.a. An object implementing a.c_2 forwards each ad
 * passed to onNativeAdLoaded to adLoadedAction, and a c_2 listener wraps failures in AdException
 * for adLoadFailAction. Both read the fields when the event fires and skip silently if no callback
 * is set.
 */
package com.pelreno.lemuroid.app.mobile.components.ads

import android.content.Context

import com.google.android.gms.ads.c_2
import com.google.android.gms.ads.e_2
import com.google.android.gms.ads.f_2
import com.google.android.gms.ads.m_2
import com.google.android.gms.ads.nativead.a

import io.reactivex.subjects.PublishSubject

public class NativeModule(private val adUnitId: String) {
    private var adLoadFailAction: ((Exception) -> Unit)? = null
    private var adLoadedAction: AdLoadedAction<a>? = null

    public fun adLoadFail(action: (e: Exception) ->Unit) {
        adLoadFailAction = action
    }

    public fun adLoaded(action: AdLoadedAction<a>) {
        adLoadedAction = action
    }

    public fun loadAd(context: Context) {
        val builder =
            e_2.a(context, adUnitId)
        builder.c(object : a.c_2 {
            override fun onNativeAdLoaded(ad: a) {
                adLoadedAction?.adLoaded(ad)
            }
        })

        builder.e(object : c_2() {
            override fun onAdFailedToLoad(error: m_2) {
                adLoadFailAction?.invoke(AdException(error))
            }
        })
        builder.a().a(f_2.a().c())
    }

    /**
     * The subject completes after the first ad. Once a Subject has terminated, it ignores later
     * onNext and onError calls.
     */
    public fun rxLoad(context: Context): PublishSubject<a> {
        val publishSubject = PublishSubject.create<a>()
        adLoaded{
            publishSubject.onNext(it);
            publishSubject.onComplete()
        }
        adLoadFail{publishSubject.onError(it)}
        loadAd(context)
        return publishSubject
    }

}
