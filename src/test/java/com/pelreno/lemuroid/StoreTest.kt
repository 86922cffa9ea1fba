/*
 * Robolectric tests of the store tab in MainActivity. Setup calls startHost, blocks until the GBA
 * emulator config is fetched, starts MainActivity, waits until its interstitial and rewarded ad
 * modules are ready, then opens the store tab. Each test finds a game's row by its title and
 * presses a button by its label. It then checks the ROM folder, the game table, WorkManager,
 * Robolectric's toast, dialog and notification shadows, and the next started intent. The pro flag
 * in Preferences selects the ad-free paths.
 */
package com.pelreno.lemuroid

import android.app.NotificationManager
import android.content.DialogInterface
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkManager
import com.pelreno.lemuroid.app.mobile.feature.category.CategoryFragment
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.mobile.feature.splash.SplashActivity
import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.app.utils.prefs.setPro
import com.pelreno.lemuroid.lib.library.db.entity.Game
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class StoreTest : AppTest() {
    private lateinit var main: MainActivity
    private val roms get() = graph.directoriesManager.internalRomsDirectory
    private val dao get() = graph.retrogradeDb.gameDao()

    @Before
    fun openStore() {
        startHost()
        // blockingGet holds setup until the fetch finishes, so MainActivity starts with the config
        // already in place.
        graph.configService.fetchConfig("https://config-host.example/json/admin/GBA/com.gba.emulator2.json").blockingGet()
        main = start(MainActivity::class.java)
        // Both ad modules must be ready before any test clicks, so the download and play paths
        // never race an ad load.
        waitFor { main.interstitialHelper.isReadyToShow() && main.rewardedModules.isAdNotNull() }
        openStoreTab()
    }

    private fun openStoreTab(): CategoryFragment {
        main.window.decorView.findButton(main.getString(R.string.title_store)).performClick()
        waitFor { true }
        // The cast throws if main_container holds anything other than a CategoryFragment.
        return main.supportFragmentManager.findFragmentById(R.id.main_container) as CategoryFragment
    }

    private fun click(gameTitle: String, action: String) {
        // A row is the first LinearLayout whose child 0 is a TextView showing the title; first
        // throws when no row matches.
        val row = main.window.decorView.all().filterIsInstance<LinearLayout>()
            .first { (it.getChildAt(0) as? TextView)?.text == gameTitle }
        // Searching only inside that row ties a label that every row shares, such as Download, to
        // the chosen game.
        row.findButton(action).performClick()
        waitFor { true }
    }

    private fun clickDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        waitFor { true }
    }

    /**
     * A file with no matching row in the game table counts as not downloaded.
     */
    private fun downloaded(fileName: String) = File(roms, fileName).exists() && dao.selectByFileName(fileName).blockingGet().isNotEmpty()

    /**
     * Sets up a game as if it had been downloaded: a small file plus a row, read back so the
     * returned Game carries its stored id.
     */
    private fun putGame(fileName: String): Game {
        File(roms, fileName).writeText("rom")
        dao.insert(Game(fileName = fileName, title = "Lemur Run"))
        return dao.selectByFileName(fileName).blockingGet().single()
    }

    private fun <T> waitForValue(get: () -> T?): T {
        var value: T? = null
        waitFor { get()?.also { value = it } != null }
        // If waitFor returns without the condition holding, value is still null and the !! throws.
        return value!!
    }

    @Test
    fun storeListsTheConfigGamesAndPackages() {
        val texts = main.window.decorView.allTexts()
        listOf("Lemur Run", "Tiny Tennis", "Puzzle pack", "Block Drop").forEach { assertTrue(it, texts.contains(it)) }
        assertTrue(texts.contains(main.getString(R.string.text_buy, "1.99")))
    }

    @Test
    fun nonProDownloadWatchesRewardedThenIndexesTheRom() {
        click("Lemur Run", main.getString(R.string.text_download))
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor(20_000) { downloaded("lemur-run.gba") }
        // The exact text shows the file came from the host, not from putGame, which writes rom.
        assertEquals("ROM stand-in: lemur-run\n", File(roms, "lemur-run.gba").readText())
        assertEquals(main.getString(R.string.text_game_downloading), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun proDownloadSkipsTheRewardedAd() {
        // Pro is set before the click, so no dialog may appear at all.
        Preferences.default.setPro(true)
        click("Block Drop", main.getString(R.string.text_download))
        assertTrue(ShadowDialog.getLatestDialog() == null)
        waitFor(20_000) { downloaded("block-drop.gba") }
    }

    @Test
    fun unpaidBuyReportsFailureAndDownloadsNothing() {
        click("Tiny Tennis", main.getString(R.string.text_buy, "1.99"))
        assertEquals(main.getString(R.string.text_purchase_failed), ShadowToast.getTextOfLatestToast())
        // The download work is looked up as unique work named by the ROM file name; an empty list
        // means none was enqueued.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("tiny-tennis.gba").get().isEmpty())
        assertFalse(File(roms, "tiny-tennis.gba").exists())
    }

    @Test
    fun nonProPlayShowsInterstitialThenGameAndNotificationLinkReopensIt() {
        // Reopening the tab after putGame rebuilds the row, which then offers Play instead of
        // Download.
        val game = putGame("lemur-run.gba")
        openStoreTab()
        click("Lemur Run", main.getString(R.string.text_play))
        val launch = waitForValue { nextStarted() }
        assertEquals(GameLauncherActivity::class.java.name, launch.component!!.className)
        var closedWithAd: Boolean? = null
        main.interstitialHelper.showAd(main, { closedWithAd = it })
        assertEquals(false, closedWithAd) // an ad was shown just now: the 60 s rule holds the next one
        waitFor { dao.selectById(game.id).blockingGet().single().lastPlayed != null }

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the Intent inside the notification's PendingIntent, so its data is the
        // link a tap would open.
        val link = shadowOf(notification.contentIntent).savedIntent
        assertEquals("emulator://game/${game.id}", link.dataString)
        Preferences.default.setPro(true)
        // The link enters through SplashActivity, which must forward to MainActivity; starting
        // MainActivity with that intent must then launch the same game.
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        val forwarded = waitForValue { nextStarted() }
        assertEquals(MainActivity::class.java.name, forwarded.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, forwarded).setup()
        val reopened = waitForValue { nextStarted() }
        assertEquals(game.id, (reopened.getSerializableExtra(GameLauncherActivity.EXTRA_GAME) as Game).id)
    }

    @Test
    fun proPlaysAtOnce() {
        Preferences.default.setPro(true)
        putGame("lemur-run.gba")
        openStoreTab()
        click("Lemur Run", main.getString(R.string.text_play))
        assertNotNull(waitForValue { nextStarted() })
        var closedWithAd: Boolean? = null
        main.interstitialHelper.showAd(main, { closedWithAd = it })
        waitFor { closedWithAd != null }
        assertEquals(true, closedWithAd) // no ad went before the game
    }

    @Test
    fun ratingRemembersTheGameAndOpensTheStore() {
        putGame("lemur-run.gba")
        openStoreTab()
        click("Lemur Run", main.getString(R.string.text_rate))
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("market://details?id=com.gba.emulator2", nextStarted().dataString)
        // openStoreTab rebuilds the list; the interactor must now report the file name as rated,
        // and no Rate button may remain in the window.
        assertTrue(openStoreTab().storeGameInteractor.isRatedGame("lemur-run.gba"))
        assertFalse(main.window.decorView.all().filterIsInstance<Button>().any { it.text == main.getString(R.string.text_rate) })
    }
}
