/*
 * Builds the main screen in code: a content container above a bottom bar of five equal buttons,
 * each of which replaces the container's fragment with a fresh section. Game links arrive with the
 * launching intent or with later ones; they are looked up in the game database and played by the
 * GameInteractor. onCreate reads the ad helpers right after super.onCreate, so the graph must have
 * set them by then.
 */
package com.pelreno.lemuroid.app.mobile.feature.main

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.apps.android.library.iab.client.IAPClient
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.ads.RewardedModules
import com.pelreno.lemuroid.app.mobile.components.lifecycle.attachLifecycle
import com.pelreno.lemuroid.app.mobile.extensions.getColorFromAttr
import com.pelreno.lemuroid.app.mobile.feature.category.CategoryFragment
import com.pelreno.lemuroid.app.mobile.feature.favorites.FavoritesFragment
import com.pelreno.lemuroid.app.mobile.feature.filemanager.FileManagerFragment
import com.pelreno.lemuroid.app.mobile.feature.home.HomeFragment
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsFragment
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper
import com.pelreno.lemuroid.app.utils.subscription.SubscriptionUtils
import com.pelreno.lemuroid.lib.android.RetrogradeAppCompatActivity
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The main screen: its sections switched by a bottom bar; opens a game given by an emulator://game/<id> link. */
class MainActivity : RetrogradeAppCompatActivity() {
    lateinit var configService: UIConfigService
    lateinit var gameDatabase: RetrogradeDatabase
    lateinit var gameInteractor: GameInteractor
    lateinit var interstitialHelper: InterstitialHelper
    lateinit var rewardedModules: RewardedModules
    lateinit var subscriptionUtils: SubscriptionUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both ads begin loading at creation; interstitialHelper is released again in onDestroy.
        interstitialHelper.prepareAd(this)
        rewardedModules.loadAd(this)

        val bottomBar = LinearLayout(this).apply { setBackgroundColor(getColorFromAttr(R.attr.colorBackgroundBottomBar)) }
        // Each pair is a title and a fragment constructor, so every tap builds a new fragment
        // instead of reusing the one shown.
        listOf(
            R.string.title_home to ::HomeFragment,
            R.string.title_favorites to ::FavoritesFragment,
            R.string.title_store to ::CategoryFragment,
            R.string.title_files to ::FileManagerFragment,
            R.string.title_settings to ::SettingsFragment,
        ).forEach { (title, fragment) ->
            bottomBar.addView(Button(this).apply {
                setText(title)
                setOnClickListener { show(fragment()) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Zero height with weight 1 lets the container take all the height the bottom bar
            // leaves.
            addView(FrameLayout(context).apply { id = R.id.main_container }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bottomBar)
        })
        // Only on first creation: after a recreation the fragment manager restores the section
        // that was shown.
        if (savedInstanceState == null) show(HomeFragment())
        openGameLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles a link delivered to this already running activity the same way onCreate does.
        openGameLink(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards only the account picker's result to the IAP helper; other request codes are
        // left to super.
        if (requestCode == IAPClient.REQUEST_PICK_ACCOUNT) IapUtils.getInstance(this).onAccountPickResult(data, this)
    }

    override fun onDestroy() {
        interstitialHelper.clear()
        super.onDestroy()
    }

    private fun show(fragment: Fragment) {
        // No back stack entry is added, so Back leaves the screen instead of stepping back through
        // earlier sections.
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit()
    }

    private fun openGameLink(intent: Intent) {
        val uri = intent.data?.takeIf { it.scheme == "emulator" && it.host == "game" } ?: return
        val gameId = uri.lastPathSegment?.toIntOrNull() ?: return
        // The lookup runs on the io scheduler and delivers on the main thread. An empty result
        // does nothing, errors are only printed, and attachLifecycle disposes the query if the
        // activity is destroyed first.
        gameDatabase.gameDao().selectById(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ games -> games.firstOrNull()?.let(gameInteractor::onGamePlay) }, Throwable::printStackTrace)
            .attachLifecycle(this)
    }

    /**
     * The interactor builders of this screen; each call makes a new interactor with the given
     * activity.
     */
    class Module {
        companion object {
            @JvmStatic
            fun gameInteractor(activity: MainActivity, retrogradeDb: RetrogradeDatabase, interstitialHelper: InterstitialHelper) =
                GameInteractor(activity, retrogradeDb, interstitialHelper)

            @JvmStatic
            fun storeGameInteractor(
                activity: MainActivity,
                retrogradeDatabase: RetrogradeDatabase,
                interstitialHelper: InterstitialHelper,
                rewardedModules: RewardedModules
            ) = StoreGameInteractor(activity, retrogradeDatabase, IAPClient.getInstance(activity), interstitialHelper, rewardedModules)
        }
    }
}
