package com.pelreno.lemuroid.app.utils.iap

import android.content.DialogInterface

/** Hands the chosen price and its type to [onConfirm]: the second entry is forever, others a year. */
internal class BuyProClickListener(
    private val onConfirm: (price: Float, type: String) -> Unit,
    private val priceList: List<Float>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onConfirm(priceList[which], if (which == 1) " - Forever" else " - 1 Year")
    }
}
