/*
 * The home section, the main screen's first page, shown as a single text with its title. The app
 * graph fills its six fields through the main screen's fragment injector.
 */
package com.pelreno.lemuroid.app.mobile.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper
import com.pelreno.lemuroid.app.utils.subscription.SubscriptionUtils
import com.pelreno.lemuroid.lib.android.RetrogradeFragment
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase

class HomeFragment : RetrogradeFragment() {
    lateinit var retrogradeDb: RetrogradeDatabase
    /**
     * Obtained from the main screen's interactor factory when this fragment is injected, so it is
     * built with that activity.
     */
    lateinit var gameInteractor: GameInteractor
    lateinit var settingsInteractor: SettingsInteractor
    lateinit var configService: UIConfigService
    lateinit var interstitialHelper: InterstitialHelper
    lateinit var subscriptionUtils: SubscriptionUtils

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { setText(R.string.title_home) }
}
