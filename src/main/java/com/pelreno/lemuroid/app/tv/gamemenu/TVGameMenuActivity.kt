/*
 * A screen whose only content is the TV game-menu title, as window title and text.
 */
package com.pelreno.lemuroid.app.tv.gamemenu

import android.os.Bundle
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.lib.android.RetrogradeActivity

class TVGameMenuActivity : RetrogradeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitle(R.string.title_tv_game_menu)
    }
}
