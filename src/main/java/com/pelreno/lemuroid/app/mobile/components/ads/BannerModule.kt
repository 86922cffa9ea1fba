/*
 * Loads an ad view and reports the result through two optional callbacks set by adLoaded and
 * adLoadFail. Each load call builds a fresh i_2, configures it, attaches a listener, then issues
 * the request. The listener reads the callback fields only when an event fires, so it uses
 * whichever callbacks are set at that moment. If none is set, the event is dropped. rxLoad wires
 * both callbacks to a PublishSubject and then starts a load.
 */
package com.pelreno.lemuroid.app.mobile.components.ads

import android.content.Context

import com.google.android.gms.ads.c_2
import com.google.android.gms.ads.f_2
import com.google.android.gms.ads.g_2
import com.google.android.gms.ads.i_2
import com.google.android.gms.ads.m_2

import io.reactivex.subjects.PublishSubject

public class BannerModule(private val adUnitId: String) {
    private var adLoadFailAction: ((Exception) -> Unit)? = null
    private var onLoadedAction: AdLoadedAction<i_2>? = null

    public fun adLoadFail(action: (e: Exception) ->Unit) {
        adLoadFailAction = action
    }

    public fun adLoaded(action: AdLoadedAction<i_2>) {
        onLoadedAction = action
    }

    public fun load(context: Context) {
        val adView = i_2(context)
        adView.h(adUnitId)
        adView.g(g_2.i)
        adView.f(object : c_2(){
            override fun onAdFailedToLoad(error: m_2) {
                if (adLoadFailAction != null) {
                    adLoadFailAction!!(AdException(error))
                }
            }

            override fun onAdLoaded() {
                if (onLoadedAction != null) {
                    onLoadedAction!!.adLoaded(adView)
                }
            }
        })
        val adRequest = f_2.a().c()
        adView.c(adRequest)
    }

    /**
     * Replaces any callbacks set earlier. A PublishSubject does not replay, so subscribe before
     * the load finishes or the emission is missed.
     */
    public fun rxLoad(context: Context): PublishSubject<i_2> {
        val publishSubject = PublishSubject.create<i_2>()
        adLoaded{
            publishSubject.onNext(it);
            publishSubject.onComplete()
        }
        adLoadFail{publishSubject.onError(it)}
        load(context)
        return publishSubject
    }
}
