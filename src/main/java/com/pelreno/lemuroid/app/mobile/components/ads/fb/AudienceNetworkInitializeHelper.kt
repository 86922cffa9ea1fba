/*
 * Starts Audience Network with a listener that logs the init result message. initialize skips the
 * call when the SDK already reports itself initialized, so repeated calls after success do
 * nothing.
 */
package com.pelreno.lemuroid.app.mobile.components.ads.fb

import android.content.Context
import android.util.Log

import com.facebook.ads.AudienceNetworkAds

class AudienceNetworkInitializeHelper : AudienceNetworkAds.InitListener {

    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        Log.d("FanInitializeHelper", result.message)
    }

    companion object {
        fun initialize(context: Context) {
            if (!AudienceNetworkAds.isInitialized(context)) {
                AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(AudienceNetworkInitializeHelper())
                    .initialize()
            }
        }
    }
}
