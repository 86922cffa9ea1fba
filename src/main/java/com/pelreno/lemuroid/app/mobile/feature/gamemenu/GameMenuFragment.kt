/*
 * The game menu page: a title and a Core options button, which swaps this page for
 * GameMenuCoreOptionsFragment in the activity's content area. The app graph's game menu injector
 * fills the managers, the config service and the subscription helper.
 */
package com.pelreno.lemuroid.app.mobile.feature.gamemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.utils.subscription.SubscriptionUtils
import com.pelreno.lemuroid.lib.android.RetrogradeFragment
import com.pelreno.lemuroid.lib.saves.SavesManager
import com.pelreno.lemuroid.lib.saves.StatesManager

class GameMenuFragment : RetrogradeFragment() {
    lateinit var savesManager: SavesManager
    lateinit var configService: UIConfigService
    lateinit var subscriptionUtils: SubscriptionUtils
    lateinit var statesManager: StatesManager
    lateinit var settingsManager: SettingsManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.title_game_menu) })
            addView(Button(context).apply {
                setText(R.string.text_core_options)
                // The swap is added to the back stack, so Back returns to the menu instead of
                // leaving the activity.
                setOnClickListener {
                    // Uses the same container that GameMenuActivity put this fragment in, so the
                    // options page replaces the menu rather than overlapping it.
                    parentFragmentManager.beginTransaction()
                        .replace(android.R.id.content, GameMenuCoreOptionsFragment())
                        .addToBackStack(null)
                        .commit()
                }
            })
        }
}
