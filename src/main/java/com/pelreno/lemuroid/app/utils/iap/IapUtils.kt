/*
 * Keeps the app's pro-version purchase state and drives buying it through IAPClient.
 * launchPurchaseFlow saves the price list and, if there is no account email, stores the listener
 * and opens the account picker; the caller must then pass the picker's result to
 * onAccountPickResult, which resumes the flow. With an email, the flow goes through checkPurchase,
 * which caches the client's answer in Preferences.default.
 */
package com.pelreno.lemuroid.app.utils.iap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.apps.android.library.iab.client.IAPClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.app.utils.prefs.isPro
import com.pelreno.lemuroid.app.utils.prefs.setPro

class IapUtils(val context: Context) {
    interface IapUtilsListener {
        fun resultBuy(isSuccess: Boolean, price: Float, type: String)
        fun recoverPro()
    }

    companion object {
        private var instance: IapUtils? = null

        /**
         * Creates one shared instance lazily under a class lock; the context from the first call
         * is kept, and contexts passed later are ignored.
         */
        fun getInstance(context: Context): IapUtils {
            if (instance == null) {
                synchronized(IapUtils::class.java) {
                    if (instance == null) {
                        instance = IapUtils(
                            context
                        )
                    }
                }
            }
            return instance!!
        }

        /**
         * Builds the store product id from the app name, lowercased with spaces turned into
         * underscores, so an app name of "My App" gives "my_app_pro_version".
         */
        fun getProductId(context: Context) =
            "${context.getString(R.string.app_name)
                .toLowerCase()
                .replace(" ", "_")}_pro_version"

        const val PRODUCT_NAME = "Pro Version"
        const val KEY_BACKUP_TIME = "KEY_BACKUP_TIME"
        const val KEY_IS_PRO = "KEY_IS_PRO"
    }

    internal val payment by lazy { IAPClient.getInstance(context) }

    private var listener: IapUtilsListener? = null
    private var bundle = Bundle()

    fun getEmail() = payment.getEmail()
    fun isPurchased() = Preferences.default.isPro()

    /**
     * Once KEY_IS_PRO exists in the preferences, the stored isPro value is returned without asking
     * the payment client; otherwise the client's answer is saved with setPro and then passed to
     * action.
     */
    fun checkPurchase(email: String, action: (Boolean) -> Unit) {
        if (Preferences.default.contains(KEY_IS_PRO)) {
            action(Preferences.default.isPro())
        } else {
            payment.checkPurchase(email) {
                (payment.isPurchaseNotEmpty()).also {
                    Preferences.default.setPro(it)
                    action(it)
                }
            }
        }
    }

    fun launchPurchaseFlow(
        context: Context,
        priceList: List<Float>,
        listener: IapUtilsListener
    ) {
        // Only a FragmentActivity is accepted; any other context throws IllegalArgumentException
        // before any state changes.
        if (context !is FragmentActivity) {
            throw IllegalArgumentException("Context must be instance of activity")
        }

        // The price list is kept in bundle so onAccountPickResult can resume this flow after the
        // account picker returns.
        bundle.putAll(bundleOf("priceList" to priceList))

        val email = payment.getEmail()
        if (email.isNullOrEmpty()) {
            this.listener = listener
            payment.pickAccount(context)
        } else {
            checkPurchase(
                email,
                LaunchPurchaseFlowAction(this, listener, context, priceList)
            )
        }
    }

    fun onAccountPickResult(intent: Intent?, context: Context) {
        // The chosen account name comes from the "authAccount" extra; a missing or empty one ends
        // the flow here.
        val email = intent?.getStringExtra("authAccount")
        if (email.isNullOrEmpty()) return
        //handle result
        payment.onAccountPickResult(intent)
        // Resumes launchPurchaseFlow with the price list saved by the earlier call and the
        // listener stored before the picker opened.
        val priceList = bundle.get("priceList") as List<Float>?
        if (priceList.isNullOrEmpty()) return
        launchPurchaseFlow(context, priceList, listener!!)
    }

    fun showBuyProDialog(
        context: Context,
        priceList: List<Float>,
        onConfirm: (price: Float, type: String) -> Unit
    ) {
        // The entry at index 1 is labelled as a forever price and every other entry as a yearly
        // price, so a list of [2.99, 9.99] shows a yearly 2.99 and a forever 9.99.
        val types = priceList.mapIndexed { index: Int, fl: Float ->
            if (index == 1) context.getString(
                R.string.text_price_forever,
                fl.toString()
            )
            else context.getString(
                R.string.text_price_year,
                fl.toString()
            )
        }
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.title_buy_pro_false))
            .setItems(types.toTypedArray(), BuyProClickListener(onConfirm, priceList))
            .show()
    }

    fun showRequestRestart(activity: FragmentActivity) {
        MaterialAlertDialogBuilder(activity)
            .setMessage(R.string.text_upgrade_successfully)
            .setCancelable(false)
            .setPositiveButton(R.string.text_restart, RequestRestartListener(activity))
            .show()
    }

    fun showRequestRestart(context: Context, onConfirm: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.text_upgrade_successfully)
            .setCancelable(false)
            .setPositiveButton(R.string.text_restart, RequestRestartCallback(onConfirm))
            .show()
    }
}
