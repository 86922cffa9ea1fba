/*
 * Builds a settings screen in code: a title, a buy-pro button and a language button stacked
 * vertically. The lateinit fields are filled when the fragment attaches, through the host's
 * fragment injector, so nothing may read them before onAttach. Buying pro reads
 * configService.isEnableIap at click time and takes either the subscription path or the IAP flow
 * with the configured prices. A successful buy or a recovered earlier purchase ends in a restart
 * prompt. Choosing a language applies it and recreates the host activity.
 */
package com.pelreno.lemuroid.app.mobile.feature.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.language.utils.LanguageUtils
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.app.utils.prefs.setPro
import com.pelreno.lemuroid.app.utils.subscription.SubscriptionUtils
import com.pelreno.lemuroid.lib.android.RetrogradeFragment

/** Settings: buying pro (one-time through IAP when the config enables it, else a subscription) and the language. */
class SettingsFragment : RetrogradeFragment() {
    lateinit var settingsInteractor: SettingsInteractor
    lateinit var rxSharedPreferences: RxSharedPreferences
    lateinit var configService: UIConfigService
    lateinit var interstitialHelper: InterstitialHelper
    lateinit var subscriptionUtils: SubscriptionUtils

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.title_settings) })
            addView(Button(context).apply { setText(R.string.title_buy_pro_false); setOnClickListener { buyPro() } })
            addView(Button(context).apply { setText(R.string.text_language); setOnClickListener { chooseLanguage() } })
        }

    private fun buyPro() {
        val activity = requireActivity()
        // isEnableIap reads false until a config fetch succeeds, so the subscription path is also
        // taken before the config arrives or after a fetch fails.
        if (!configService.isEnableIap) {
            subscriptionUtils.makePurchase(this, activity)
            return
        }
        val iapUtils = IapUtils.getInstance(activity)
        iapUtils.launchPurchaseFlow(activity, configService.proPrices, object : IapUtils.IapUtilsListener {
            override fun resultBuy(isSuccess: Boolean, price: Float, type: String) {
                // A failed buy leaves the screen unchanged, and this path writes no pro flag
                // itself, unlike recoverPro.
                if (isSuccess) iapUtils.showRequestRestart(activity)
            }

            override fun recoverPro() {
                // The pro flag is stored before the restart prompt, so it is already set when the
                // activity is rebuilt.
                Preferences.default.setPro(true)
                iapUtils.showRequestRestart(activity)
            }
        })
    }

    private fun chooseLanguage() {
        val activity = requireActivity()
        val languageUtils = LanguageUtils(activity)
        // The dialog lists names in this list's order, which is how the clicked index maps back to
        // a language.
        val languages = languageUtils.getLanguageData()
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.text_language)
            .setItems(languages.map { it.name }.toTypedArray()) { _, which ->
                languageUtils.changeLanguage(languages[which])
                // Recreating the activity rebuilds its screens after the language change.
                activity.recreate()
            }
            .show()
    }
}
