/*
 * The TV home screen, showing just its title; its two interactor fields are filled by injection
 * before onCreate, and Module builds both. GameInteractor checks whether its activity is a
 * MainTVActivity, so games opened through the one built here launch on the TV game screen.
 */
package com.pelreno.lemuroid.app.tv.main

import android.os.Bundle
import com.apps.android.library.iab.client.IAPClient
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.ads.RewardedModules
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper
import com.pelreno.lemuroid.lib.android.RetrogradeActivity
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase

class MainTVActivity : RetrogradeActivity() {
    lateinit var gameInteractor: GameInteractor
    lateinit var storeGameInteractor: StoreGameInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitle(R.string.title_tv_main)
    }

    class Module {
        companion object {
            @JvmStatic
            fun gameInteractor(activity: MainTVActivity, retrogradeDb: RetrogradeDatabase, interstitialHelper: InterstitialHelper) =
                GameInteractor(activity, retrogradeDb, interstitialHelper)

            @JvmStatic
            fun storeGameInteractor(
                activity: MainTVActivity,
                retrogradeDatabase: RetrogradeDatabase,
                interstitialHelper: InterstitialHelper,
                rewardedModules: RewardedModules
            ) = StoreGameInteractor(activity, retrogradeDatabase, IAPClient.getInstance(activity), interstitialHelper, rewardedModules)
        }
    }
}
