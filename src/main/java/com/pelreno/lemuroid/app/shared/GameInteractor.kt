package com.pelreno.lemuroid.app.shared

import android.app.Activity
import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity
import com.pelreno.lemuroid.app.tv.main.MainTVActivity
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.entity.Game

class GameInteractor(
    private val activity: Activity,
    retrogradeDb: RetrogradeDatabase,
    interstitialHelper: InterstitialHelper
) {
    /** Opens the game, on the TV game screen when called from the TV main screen. */
    fun onGamePlay(game: Game) = GameLauncherActivity.launchGame(activity, game, true, activity is MainTVActivity)
}
