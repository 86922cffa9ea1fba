/*
 * Logs the per-adapter status reported when p.a finishes. initialize passes p.a the context and a
 * new helper. onInitializationComplete writes one debug line for each entry in the returned status
 * map.
 */
package com.pelreno.lemuroid.app.mobile.components.ads.admob

import android.content.Context
import android.util.Log

import com.google.android.gms.ads.B.a
import com.google.android.gms.ads.B.b
import com.google.android.gms.ads.B.c_2
import com.google.android.gms.ads.p

class AdmobInitializeHelper : c_2 {

    override fun onInitializationComplete(initializationStatus: b) {
        val statusMap: Map<String, a> = initializationStatus.a()
        for (adapterClass in statusMap.keys) {
            val status = statusMap[adapterClass]
            Log.d(
                    "AdmobInitializeHelper", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status!!.b(),
                    status.a()))
        }
    }

    companion object {
        fun initialize(context: Context) {
            p.a(context, AdmobInitializeHelper())
        }
    }
}
