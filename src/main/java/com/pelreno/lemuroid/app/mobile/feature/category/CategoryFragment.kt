/*
 * Builds the store list in code. Each resume clears it and refills it from the config: the free
 * games first, then each game package under its title. Every game becomes a row whose buttons
 * depend on whether it is downloaded, priced or free, and the buttons hand the work to the
 * StoreGameInteractor. The five public fields are filled from outside by the app graph.
 */
package com.pelreno.lemuroid.app.mobile.feature.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.extensions.toast
import com.pelreno.lemuroid.app.mobile.feature.store.FreeGamesMapper
import com.pelreno.lemuroid.app.mobile.feature.store.PackageGamesMapper
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.app.utils.prefs.isPro
import com.pelreno.lemuroid.app.utils.subscription.SubscriptionUtils
import com.pelreno.lemuroid.lib.android.RetrogradeFragment
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase

/** The store: the config's free games and game packages, each with what can be done with it now. */
class CategoryFragment : RetrogradeFragment() {
    lateinit var configService: UIConfigService
    lateinit var storeGameInteractor: StoreGameInteractor
    lateinit var retrogradeDb: RetrogradeDatabase
    lateinit var interstitialHelper: InterstitialHelper
    lateinit var subscriptionUtils: SubscriptionUtils

    /**
     * The container for the rows, created with the view and refilled on each resume.
     */
    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ScrollView(inflater.context).apply {
            list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            addView(list)
        }

    /**
     * Rebuilding on every resume lets a download or rating made elsewhere show up when the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        showGames()
    }

    private fun showGames() {
        // Clearing first keeps repeated resumes from stacking duplicate rows.
        list.removeAllViews()
        addText(getString(R.string.title_store))
        // A null result from either mapper yields no rows instead of failing.
        FreeGamesMapper.apply(configService.config).orEmpty().forEach(::addGame)
        PackageGamesMapper.apply(configService.config).orEmpty().forEach { gamePackage ->
            addText(gamePackage.title)
            gamePackage.games.forEach(::addGame)
        }
    }

    private fun addText(text: String) = list.addView(TextView(requireContext()).apply { this.text = text })

    private fun addGame(game: UIConfigService.Config.GameData) {
        val interactor = storeGameInteractor
        val row = LinearLayout(requireContext())
        row.addView(TextView(requireContext()).apply { text = game.title })
        fun action(label: String, onClick: () -> Unit) =
            row.addView(Button(requireContext()).apply { text = label; setOnClickListener { onClick() } })

        // Order matters: a downloaded game shows Play even when it has a price, and Buy appears
        // only for games not yet downloaded.
        when {
            interactor.isDownloaded(game.id) -> {
                action(getString(R.string.text_play)) { interactor.playGame(game) }
                // Rate is offered only until the interactor reports the game as rated.
                if (!interactor.isRatedGame(game.id)) action(getString(R.string.text_rate)) { interactor.showRatePopup(game.id) }
            }
            game.price != null -> action(getString(R.string.text_buy, game.price.toString())) {
                // A successful purchase starts the download at once; a failed one only shows a
                // toast.
                interactor.buyGame(game) { isSuccess ->
                    if (isSuccess) interactor.downloadGame(game) else requireContext().toast(getString(R.string.text_purchase_failed))
                }
            }
            else -> action(getString(R.string.text_download)) {
                // Pro users download free games directly; others go through a rewarded ad first.
                if (Preferences.default.isPro()) interactor.downloadGame(game) else interactor.showRewardedAndDownload(game)
            }
        }
        list.addView(row)
    }
}
