/*
 * Runs when a price is chosen and starts the payment client's purchase of the pro product, named
 * PRODUCT_NAME followed directly by the chosen type, using the owner's context and price.
 */
package com.pelreno.lemuroid.app.utils.iap

import com.apps.android.library.iab.client.IAPClient
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.app.utils.prefs.setPro

internal class PurchaseTypeAction(
    private val owner: LaunchPurchaseFlowAction
) : (Float, String) -> Unit {
    override fun invoke(price: Float, type: String) {
        owner
            .iapUtils
            .payment
            .launchPurchaseFlow(
                IapUtils.getProductId(owner.context),
                "${IapUtils.PRODUCT_NAME}$type",
                price, owner.context,
                object : IAPClient.OnIAPResultListener {
                    override fun onResult(isSuccess: Boolean) {
                        // Pro is stored only on success, so a failed buy leaves any earlier pro
                        // state untouched; the owner's listener is told every result.
                        if (isSuccess) Preferences.default.setPro(isSuccess)
                        owner.listener.resultBuy(isSuccess, price, type)
                    }
                }, false
            )
    }
}
