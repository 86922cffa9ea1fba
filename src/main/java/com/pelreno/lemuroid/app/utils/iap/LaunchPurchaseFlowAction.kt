package com.pelreno.lemuroid.app.utils.iap

import android.content.Context

/** After the purchase check: recovers pro when already bought, else offers the buy dialog. */
internal class LaunchPurchaseFlowAction(
    val iapUtils: IapUtils,
    val listener: IapUtils.IapUtilsListener,
    val context: Context,
    private val priceList: List<Float>
) : (Boolean) -> Unit {
    override fun invoke(isPurchased: Boolean) {
        if (isPurchased) listener.recoverPro()
        else iapUtils.showBuyProDialog(context, priceList, PurchaseTypeAction(this))
    }
}
