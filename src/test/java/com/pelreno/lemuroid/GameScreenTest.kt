/*
 * Follows a game launch from GameLauncherActivity to the game screen and its menu. It checks that
 * each screen holds the same manager and service objects as the app graph, and that the menu's
 * button swaps in the core-options fragment. It also checks that the leanback flag selects the TV
 * game screen instead.
 */
package com.pelreno.lemuroid

import android.app.Activity
import android.content.Intent
import com.pelreno.lemuroid.app.mobile.feature.game.GameActivity
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuCoreOptionsFragment
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuFragment
import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity
import com.pelreno.lemuroid.app.tv.game.TVGameActivity
import com.pelreno.lemuroid.lib.library.db.entity.Game
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class GameScreenTest : AppTest() {
    /**
     * launchGame only records an intent for GameLauncherActivity. Building that activity from it
     * makes it start the real game screen, whose intent is returned.
     */
    private fun launch(leanback: Boolean): Intent {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GameLauncherActivity.launchGame(caller, Game(7, "lemur-run.gba", "Lemur Run"), true, leanback)
        // Here nextStarted yields the launcher's intent. The call on the return line then yields
        // the one the launcher started.
        Robolectric.buildActivity(GameLauncherActivity::class.java, nextStarted()).setup()
        return nextStarted()
    }

    @Test
    fun gameScreenWithInjectedManagersOpensItsMenuAndCoreOptions() {
        val intent = launch(leanback = false)
        assertEquals(GameActivity::class.java.name, intent.component!!.className)
        val game = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        assertSame(graph.savesManager, game.savesManager)
        assertSame(graph.interstitialHelper, game.interstitialHelper)
        // The running text is formatted with the title, which shows that the Game passed at launch
        // reached the screen.
        assertTrue(game.window.decorView.allTexts().contains(game.getString(R.string.text_game_running, "Lemur Run")))

        game.window.decorView.findButton(game.getString(R.string.text_menu)).performClick()
        val menu = Robolectric.buildActivity(GameMenuActivity::class.java, nextStarted()).setup().get()
        // The menu activity places its fragment directly in android.R.id.content.
        val menuFragment = menu.supportFragmentManager.findFragmentById(android.R.id.content) as GameMenuFragment
        assertSame(graph.configService, menuFragment.configService)
        assertSame(graph.statesManager, menuFragment.statesManager)
        menu.window.decorView.findButton(menu.getString(R.string.text_core_options)).performClick()
        // The fragment swap runs later on the main looper, so the test waits for it.
        waitFor { menu.supportFragmentManager.findFragmentById(android.R.id.content) is GameMenuCoreOptionsFragment }
    }

    @Test
    fun leanbackOpensTheTvGameScreen() {
        assertEquals(TVGameActivity::class.java.name, launch(leanback = true).component!!.className)
    }
}
