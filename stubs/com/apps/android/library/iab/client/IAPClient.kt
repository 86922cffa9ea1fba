// Stand-in for the in-app purchase client library (not rebuilt: a billing and sign-in service).
// It keeps the picked account's e-mail and answers unpaid: no purchase is found, and every
// purchase flow reports failure.
package com.apps.android.library.iab.client

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent

class IAPClient private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("iap_client", Context.MODE_PRIVATE)

    fun getEmail(): String? = prefs.getString(KEY_EMAIL, null)

    fun pickAccount(activity: Activity) {
        val intent = AccountManager.newChooseAccountIntent(null, null, arrayOf("com.google"), null, null, null, null)
        activity.startActivityForResult(intent, REQUEST_PICK_ACCOUNT)
    }

    fun onAccountPickResult(intent: Intent?) {
        intent?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)?.let { prefs.edit().putString(KEY_EMAIL, it).apply() }
    }

    fun checkPurchase(email: String, callback: () -> Unit) = callback()

    fun isPurchaseNotEmpty() = false

    fun launchPurchaseFlow(productId: String, productName: String, price: Float, context: Context,
                           listener: OnIAPResultListener, isConsumable: Boolean) {
        listener.onResult(false)
    }

    fun launchPurchaseFlow(productId: String, productName: String, price: Float, activity: Activity, callback: IAPCallback) {
        callback.onFailure(ERROR_NOT_PAID)
    }

    interface OnIAPResultListener {
        fun onResult(isSuccess: Boolean)
    }

    interface IAPCallback {
        fun onFailure(errorCode: Int)
        fun onSuccess()
    }

    companion object {
        const val REQUEST_PICK_ACCOUNT = 9001
        const val ERROR_NOT_PAID = 1
        private const val KEY_EMAIL = "email"
        var countryCode: String? = null
        private var instance: IAPClient? = null

        fun getInstance(context: Context) = instance ?: IAPClient(context).also { instance = it }
    }
}
