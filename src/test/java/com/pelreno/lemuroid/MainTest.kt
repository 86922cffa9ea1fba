/*
 * Checks the main screen. Its injected services must be the graph's own, and it must prepare both
 * an interstitial and a rewarded ad. Each bottom section's fragment must receive the graph's
 * objects. A VIEW intent whose game URI carries a row id must launch that game.
 */
package com.pelreno.lemuroid

import android.content.Intent
import android.net.Uri
import com.pelreno.lemuroid.app.mobile.feature.category.CategoryFragment
import com.pelreno.lemuroid.app.mobile.feature.favorites.FavoritesFragment
import com.pelreno.lemuroid.app.mobile.feature.filemanager.FileManagerFragment
import com.pelreno.lemuroid.app.mobile.feature.home.HomeFragment
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsFragment
import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity
import com.pelreno.lemuroid.lib.library.db.entity.Game
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

class MainTest : AppTest() {
    @Test
    fun mainScreenIsInjectedPreparesAdsAndHostsEachSection() {
        val main = start(MainActivity::class.java)
        assertSame(graph.configService, main.configService)
        assertSame(graph.subscriptionUtils, main.subscriptionUtils)
        waitFor { main.interstitialHelper.isReadyToShow() && main.rewardedModules.isAdNotNull() }
        val home = main.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment
        assertSame(graph.settingsInteractor, home.settingsInteractor)

        // A local helper: it clicks the section's button, idles once so the fragment swap runs,
        // and returns what main_container then holds. !! fails if the container is empty.
        fun open(title: Int) = main.window.decorView.findButton(main.getString(title)).performClick().also { waitFor { true } }
            .let { main.supportFragmentManager.findFragmentById(R.id.main_container)!! }
        assertSame(graph.retrogradeDb, (open(R.string.title_favorites) as FavoritesFragment).retrogradeDb)
        assertSame(graph.retrogradeDb, (open(R.string.title_files) as FileManagerFragment).retrogradeDb)
        val store = open(R.string.title_store) as CategoryFragment
        assertSame(graph.configService, store.configService)
        // The store's interactor is only checked for presence, not for identity with a graph
        // object.
        assertNotNull(store.storeGameInteractor)
        assertSame(graph.rxSharedPreferences, (open(R.string.title_settings) as SettingsFragment).rxSharedPreferences)
    }

    @Test
    fun gameLinkOpensThatGame() {
        // No id is given, so the row's id is read back by file name. single() fails if more than
        // one row matches.
        graph.retrogradeDb.gameDao().insert(Game(fileName = "lemur-run.gba", title = "Lemur Run"))
        val id = graph.retrogradeDb.gameDao().selectByFileName("lemur-run.gba").blockingGet().single().id
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("emulator://game/$id"))).setup()
        var launched: Intent? = null
        waitFor { nextStarted()?.also { launched = it } != null }
        assertEquals(GameLauncherActivity::class.java.name, launched!!.component!!.className)
        // The launched intent carries the Game loaded for that id as a serializable extra.
        assertEquals("Lemur Run", (launched!!.getSerializableExtra(GameLauncherActivity.EXTRA_GAME) as Game).title)
    }
}
