/*
 * Base screen for a running game: reads the Game from the launch intent, shows its title and
 * offers a menu button that opens the activity a subclass names in menuActivity.
 * GameLauncherActivity forwards its extras here, so EXTRA_GAME arrives as launchGame put it.
 */
package com.pelreno.lemuroid.app.shared.game

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager
import com.pelreno.lemuroid.app.shared.settings.GamePadManager
import com.pelreno.lemuroid.lib.android.RetrogradeActivity
import com.pelreno.lemuroid.lib.core.CoreVariablesManager
import com.pelreno.lemuroid.lib.saves.SavesManager
import com.pelreno.lemuroid.lib.saves.StatesManager
import com.pelreno.lemuroid.lib.library.db.entity.Game

/**
 * The game screen. The emulator core and its renderer are not part of this build: a stand-in view
 * names the running game, and the menu button opens [menuActivity].
 */
abstract class BaseGameActivity : RetrogradeActivity() {
    /**
     * These five fields are set through BaseGameActivity_MembersInjector; onCreate here reads none
     * of them.
     */
    lateinit var settingsManager: SettingsManager
    lateinit var statesManager: StatesManager
    lateinit var savesManager: SavesManager
    lateinit var coreVariablesManager: CoreVariablesManager
    lateinit var gamePadManager: GamePadManager

    protected abstract val menuActivity: Class<out Activity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to Game? lets a missing extra through as null rather than throwing.
        val game = intent.getSerializableExtra(GameLauncherActivity.EXTRA_GAME) as Game?
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = getString(R.string.text_game_running, game?.title) })
            addView(Button(context).apply {
                setText(R.string.text_menu)
                // Each press starts another menu activity on top, and this screen stays in the
                // back stack.
                setOnClickListener { startActivity(Intent(context, menuActivity)) }
            })
        })
    }
}
