/*
 * The phone game screen: a BaseGameActivity that opens GameMenuActivity as its menu. The app graph
 * fills its config service and interstitial helper.
 */
package com.pelreno.lemuroid.app.mobile.feature.game

import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.game.BaseGameActivity
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper

class GameActivity : BaseGameActivity() {
    lateinit var configService: UIConfigService
    lateinit var interstitialHelper: InterstitialHelper

    override val menuActivity = GameMenuActivity::class.java
}
