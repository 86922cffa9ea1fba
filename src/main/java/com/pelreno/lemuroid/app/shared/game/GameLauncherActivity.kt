/*
 * launchGame packs a game, a load-save flag and a leanback flag into an intent for this activity.
 * onCreate picks TVGameActivity or GameActivity from the leanback flag, forwards every extra
 * unchanged and finishes.
 */
package com.pelreno.lemuroid.app.shared.game

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelreno.lemuroid.app.mobile.feature.game.GameActivity
import com.pelreno.lemuroid.app.tv.game.TVGameActivity
import com.pelreno.lemuroid.lib.library.db.entity.Game

/** Opens the game screen for a game: the TV one when asked for leanback. */
class GameLauncherActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gameActivity = if (intent.getBooleanExtra(EXTRA_LEANBACK, false)) TVGameActivity::class.java else GameActivity::class.java
        // putExtras copies all extras, so EXTRA_GAME and EXTRA_LOAD_SAVE reach the game screen
        // without being read here.
        startActivity(Intent(this, gameActivity).putExtras(intent))
        // Finishing removes this activity, so going back from the game does not land on it.
        finish()
    }

    companion object {
        const val EXTRA_GAME = "game"
        const val EXTRA_LOAD_SAVE = "load_save"
        const val EXTRA_LEANBACK = "leanback"

        /**
         * The game goes in as a Serializable extra, matching the getSerializableExtra read in
         * BaseGameActivity.
         */
        fun launchGame(activity: Activity, game: Game, loadSave: Boolean, useLeanback: Boolean) {
            activity.startActivity(
                Intent(activity, GameLauncherActivity::class.java)
                    .putExtra(EXTRA_GAME, game)
                    .putExtra(EXTRA_LOAD_SAVE, loadSave)
                    .putExtra(EXTRA_LEANBACK, useLeanback)
            )
        }
    }
}
