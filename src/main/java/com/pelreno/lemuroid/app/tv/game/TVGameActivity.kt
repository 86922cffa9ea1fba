/*
 * The TV game screen: the shared game screen with the TV game menu.
 */
package com.pelreno.lemuroid.app.tv.game

import com.pelreno.lemuroid.app.shared.game.BaseGameActivity
import com.pelreno.lemuroid.app.tv.gamemenu.TVGameMenuActivity

class TVGameActivity : BaseGameActivity() {
    override val menuActivity = TVGameMenuActivity::class.java
}
