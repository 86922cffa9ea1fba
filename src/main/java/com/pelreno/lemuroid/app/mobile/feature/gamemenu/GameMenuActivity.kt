/*
 * Hosts the in-game menu and places the menu fragment in the content area.
 */
package com.pelreno.lemuroid.app.mobile.feature.gamemenu

import android.os.Bundle
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.lib.android.RetrogradeAppCompatActivity

class GameMenuActivity : RetrogradeAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_game_menu)
        // Only on first creation; after a recreation the fragment manager restores the fragment
        // itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, GameMenuFragment()).commit()
        }
    }
}
