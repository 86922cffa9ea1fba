// Stand-in for Meta's Audience Network SDK initialization (not rebuilt: no ad service here).
package com.facebook.ads

import android.content.Context

object AudienceNetworkAds {
    private var initialized = false

    fun isInitialized(context: Context) = initialized

    fun buildInitSettings(context: Context) = InitSettingsBuilder()

    class InitSettingsBuilder {
        private var listener: InitListener? = null

        fun withInitListener(initListener: InitListener) = apply { listener = initListener }

        // Calls the listener at once, on the calling thread; the real SDK initializes
        // asynchronously.
        fun initialize() {
            initialized = true
            listener?.onInitialized(InitResult("Audience Network stand-in initialized"))
        }
    }

    interface InitListener {
        fun onInitialized(result: InitResult)
    }

    class InitResult(val message: String)
}
