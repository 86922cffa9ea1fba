/*
 * Runs the store's game actions for one activity: buying through the in-app purchase client,
 * downloading behind a rewarded ad, checking for downloaded ROM files, remembering rated games,
 * and launching games. playGame looks up the database Game for a store entry and hands it to
 * onGamePlay. For non-pro users, onGamePlay shows an interstitial before launching. After a
 * launch, the game's lastPlayed time is updated and the auto notification is refreshed.
 * isRatedGame and saveRatedGameId share one string set in the "store_games" preferences.
 */
package com.pelreno.lemuroid.app.mobile.feature.store

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.Toast
import com.apps.android.library.iab.client.IAPClient
import com.apps.library.auto.notification.library.AutoNotificationManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.ads.RewardedModules
import com.pelreno.lemuroid.app.mobile.extensions.goStore
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity
import com.pelreno.lemuroid.app.shared.gamedownload.GameDownloadWork
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.app.utils.prefs.get
import com.pelreno.lemuroid.app.utils.prefs.isPro
import com.pelreno.lemuroid.app.utils.prefs.prefs
import com.pelreno.lemuroid.app.utils.prefs.put
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.dao.updateAsync
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

class StoreGameInteractor(
    private val activity: Activity,
    private val retrogradeDb: RetrogradeDatabase,
    private val iapClient: IAPClient,
    private val interstitialHelper: InterstitialHelper,
    private val rewardedModules: RewardedModules,
) {

    /**
     * Built on first access, so the directory lookup happens only when isDownloaded is first
     * called.
     */
    private val downloadedFolder by lazy {
        DirectoriesManager(activity.baseContext).internalRomsDirectory
    }

    /**
     * Waits one second, then writes a copy of the game with lastPlayed set to the current time;
     * the subscription is not kept, so nothing cancels it.
     */
    private fun updateGamePlayedTimestamp(game: Game) {
        Completable.timer(1, TimeUnit.SECONDS)
            .andThen(retrogradeDb.gameDao().updateAsync(game.copy(lastPlayed = System.currentTimeMillis())))
            .subscribe()
    }

    /**
     * price is force-unwrapped, so game data without a price throws before the purchase flow
     * starts; onFailure drops the error code and reports only false.
     */
    fun buyGame(gameData: UIConfigService.Config.GameData, onSuccess: (Boolean) -> Unit){
        iapClient.launchPurchaseFlow(gameData.id,gameData.title,gameData.price!!,activity,object : IAPClient.IAPCallback {
            override fun onFailure(errorCode: Int) {
                onSuccess(false)
            }

            override fun onSuccess() {
                onSuccess(true)
            }
        })
    }

    fun downloadGame(gameData: UIConfigService.Config.GameData){
        Toast.makeText(activity, R.string.text_game_downloading, Toast.LENGTH_SHORT).show()
        GameDownloadWork.enqueueUniqueWork(activity, gameData)
    }

    /**
     * A game counts as downloaded when a file named exactly by its id exists in the internal ROMs
     * directory, e.g. id "x.gba" checks internalRomsDirectory/x.gba.
     */
    fun isDownloaded(gameId: String): Boolean {
        return File(downloadedFolder, gameId).exists()
    }

    /**
     * Reads the string set under KEY_RATED_GAME_ID; when the key is absent, the default is an
     * empty set, so the result is false.
     */
    fun isRatedGame(gameId: String): Boolean {
        val prefs = activity.prefs(PREFS_STORE_GAMES_NAME)
        return prefs[KEY_RATED_GAME_ID, mutableSetOf()].contains(gameId)
    }

    private fun saveRatedGameId(gameId: String) {
        val prefs = activity.prefs(PREFS_STORE_GAMES_NAME)
        val set = prefs[KEY_RATED_GAME_ID, mutableSetOf()]

        // Writes back only for a new id, so rating the same game again leaves the stored set
        // unchanged.
        if (!set.contains(gameId)) {
            set.add(gameId)
            prefs.put(KEY_RATED_GAME_ID, set)
        }
    }

    fun onGamePlay(game:Game) {
        // Pro users launch immediately; other users go through the interstitial first.
        if (Preferences.default.isPro()) {
            GameLauncherActivity.launchGame(activity, game, true, false)
            updateGamePlayedTimestamp(game)
            AutoNotificationManager.updateData(
                "${game.id}",
                activity.getString(R.string.text_continue_playing_your_game),
                game.title,
                game.coverFrontUrl ?: "",
                "emulator://game/${game.id}",
                -1
            )
        } else {
            // The callback runs the same launch, timestamp and notification steps as the pro
            // branch whatever the ad outcome; only a successful showing preloads the next ad.
            interstitialHelper.showAd(activity, { succes ->
                if (succes) interstitialHelper.loadAd(activity)
                GameLauncherActivity.launchGame(activity, game, true, false)
                updateGamePlayedTimestamp(game)
                AutoNotificationManager.updateData(
                    "${game.id}",
                    activity.getString(R.string.text_continue_playing_your_game),
                    game.title,
                    game.coverFrontUrl ?: "",
                    "emulator://game/${game.id}",
                    -1
                )
            })
        }

    }


    @SuppressLint("CheckResult")
    fun playGame(gameData: UIConfigService.Config.GameData) {
        // The store entry's id is matched against the database file name. The query runs on the IO
        // scheduler and the result is delivered on the main thread, so onGamePlay's ad and launch
        // run on the UI thread. Only the first row is used; no match does nothing, and errors are
        // only printed.
        retrogradeDb.gameDao()
            .selectByFileName(gameData.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ t ->
                t.firstOrNull()?.let { game ->
                    onGamePlay(game)
                }
            }, Throwable::printStackTrace)
    }

    fun showRatePopup(gameId: String){
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.text_review_and_rate_us)
            .setMessage(R.string.text_review_and_rate_us_5_star)
            .setPositiveButton(R.string.text_review_and_rate_now) { di, _ ->
                saveRatedGameId(gameId)
                // The id is saved before the store opens, so isRatedGame returns true even if the
                // user leaves the store without rating.
                activity.goStore("com.gba.emulator2")
                di.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun showRewardedAndDownload(gameData: UIConfigService.Config.GameData){
        // The first callback downloads directly. The second receives an error, reloads an ad and
        // still downloads, so a failed ad never blocks the download. The third only reloads an ad.
        rewardedModules.show(activity,{
            downloadGame(gameData)
        },{
            it.printStackTrace()
            rewardedModules.loadAd(activity)
            downloadGame(gameData)
        },{
            rewardedModules.loadAd(activity)
        })
    }

    companion object {

        /**
         * Preference file name and key shared by isRatedGame and saveRatedGameId.
         */
        const val PREFS_STORE_GAMES_NAME = "store_games"
        const val KEY_RATED_GAME_ID = "rated_game_id"
    }
}
