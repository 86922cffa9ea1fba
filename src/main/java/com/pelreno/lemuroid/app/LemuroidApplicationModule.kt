/*
 * Builds the interstitial helper, the rewarded ad modules and the subscription helper; each call
 * returns a new instance. The graph keeps one of each from its module factories.
 */
package com.pelreno.lemuroid.app

import android.content.Context
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.ads.RewardedModules
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper
import com.pelreno.lemuroid.app.utils.subscription.SubscriptionUtils

class LemuroidApplicationModule {
    companion object {
        @JvmStatic
        fun interstitialHelper() = InterstitialHelper()

        /**
         * The rewarded ad unit comes from the admob_rewarded string resource of the given context.
         */
        @JvmStatic
        fun rewardedModules(context: Context) = RewardedModules(context.getString(R.string.admob_rewarded))

        @JvmStatic
        fun subscriptionUtils(context: Context, configService: UIConfigService) =
            SubscriptionUtils(context, configService)
    }
}
