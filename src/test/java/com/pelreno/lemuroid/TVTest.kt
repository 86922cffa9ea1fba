/*
 * Robolectric smoke test for the TV screens. The main TV activity shows its title as its only text
 * and launches a game with the leanback extra set. Each other TV screen starts with its injected
 * fields set, and some of them are checked to be the very instances held by graph.
 */
package com.pelreno.lemuroid

import android.widget.TextView
import com.pelreno.lemuroid.app.shared.settings.StorageFrameworkPickerLauncher
import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerActivity
import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerLauncher
import com.pelreno.lemuroid.app.tv.game.TVGameActivity
import com.pelreno.lemuroid.app.tv.gamemenu.TVGameMenuActivity
import com.pelreno.lemuroid.app.tv.main.MainTVActivity
import com.pelreno.lemuroid.app.tv.settings.TVSettingsActivity
import com.pelreno.lemuroid.lib.android.RetrogradeActivity
import com.pelreno.lemuroid.lib.library.db.entity.Game
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test

class TVTest : AppTest() {
    @Test
    fun tvScreensOpenInjectedThroughTheirSubcomponents() {
        val main = start(MainTVActivity::class.java)
        assertEquals(main.getString(R.string.title_tv_main), (main.window.decorView.all().filterIsInstance<TextView>().single()).text)
        main.gameInteractor.onGamePlay(Game(1, "a.gba", "A"))
        // getBooleanExtra defaults to false, so a launch without the extra fails this check.
        assertEquals(true, nextStarted().getBooleanExtra("leanback", false))
        assertNotNull(main.storeGameInteractor)
        // assertSame checks that the screen got the graph's shared GamePadManager, not a new one.
        assertSame(graph.gamePadManager, start(TVGameActivity::class.java).gamePadManager)
        listOf(TVGameMenuActivity::class.java, TVSettingsActivity::class.java, TVFolderPickerActivity::class.java,
            TVFolderPickerLauncher::class.java).forEach { type ->
            val screen: RetrogradeActivity = start(type)
            assertNotNull(screen.supportFragmentInjector)
            assertNotNull(screen.frameworkFragmentInjector)
        }
        assertSame(graph.directoriesManager, start(StorageFrameworkPickerLauncher::class.java).directoriesManager)
    }
}
