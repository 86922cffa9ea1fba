// Stand-in for Google Play Billing (not rebuilt: a billing service), under the shortened names the
// app calls: c_2 = BillingClient, k_2 = PurchasesUpdatedListener, e_2 = BillingClientStateListener,
// g_2 = BillingResult, l_2 = SkuDetailsParams, m_2 = SkuDetailsResponseListener,
// f_2 = BillingFlowParams, h_2 = ConsumeParams, a = AcknowledgePurchaseParams. It answers unpaid:
// no purchases, and a purchase flow ends cancelled, unless a test's own call sets
// c_2.nextPurchase, the purchase that the next billing flow for its SKU completes with. SKU
// details come from SkuDetails.PRODUCTS.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class g_2(private val code: Int) {
    fun a() = code
}

class SkuDetails(val sku: String, private val price: String, val priceAmountMicros: Long, val subscriptionPeriod: String) {
    fun b() = price

    companion object {
        val PRODUCTS = listOf(
            SkuDetails("pro_month", "$1.99", 1_990_000, "P1M"),
            SkuDetails("pro_6month", "$8.99", 8_990_000, "P6M"),
            SkuDetails("pro_year", "$14.99", 14_990_000, "P1Y"),
        )
    }
}

class Purchase(val sku: String, private val token: String, private var acknowledged: Boolean = false) {
    fun b() = 1 // PURCHASED
    fun c() = token
    fun e() = acknowledged
    internal fun acknowledge() { acknowledged = true }
}

class PurchaseHistoryRecord(private val token: String) {
    fun b() = token
}

class PurchasesResult(private val code: Int, private val purchases: List<Purchase>) {
    fun c() = code
    fun b(): List<Purchase>? = purchases
}

fun interface k_2 {
    fun onPurchasesUpdated(billingResult: g_2, purchases: List<Purchase>?)
}

interface e_2 {
    fun onBillingServiceDisconnected()
    fun onBillingSetupFinished(billingResult: g_2)
}

interface m_2 {
    fun onSkuDetailsResponse(billingResult: g_2, skuDetailsList: MutableList<SkuDetails>?)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: g_2, purchaseToken: String)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: g_2)
}

fun interface PurchaseHistoryResponseListener {
    fun onPurchaseHistoryResponse(billingResult: g_2, records: List<PurchaseHistoryRecord?>?)
}

class l_2(val skus: List<String>, val type: String) {
    class Builder {
        private var skus = listOf<String>()
        private var type = ""
        fun b(skuList: List<String>) = apply { skus = skuList }
        fun c(skuType: String) = apply { type = skuType }
        fun a() = l_2(skus, type)
    }

    companion object {
        fun c() = Builder()
    }
}

class f_2(val skuDetails: SkuDetails) {
    class Builder {
        private var details: SkuDetails? = null
        fun b(skuDetails: SkuDetails) = apply { details = skuDetails }
        fun a() = f_2(details!!)
    }

    companion object {
        fun e() = Builder()
    }
}

class TokenParams(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun b(purchaseToken: String) = apply { token = purchaseToken }
        fun a() = TokenParams(token)
    }

    companion object {
        fun b() = Builder()
    }
}

typealias h_2 = TokenParams
typealias a = TokenParams

class c_2 private constructor(private val listener: k_2) {
    private var ready = false
    private val owned = mutableListOf<Purchase>()

    class Builder(private val context: Context) {
        private var listener: k_2? = null
        fun c(purchasesUpdatedListener: k_2) = apply { listener = purchasesUpdatedListener }
        fun b() = this
        fun a() = c_2(listener!!)
    }

    fun c() = ready

    /**
     * Setup finishes at once, on the calling thread and always with code 0, unlike Play Billing,
     * whose connection to the Play service reports back asynchronously.
     */
    fun i(stateListener: e_2) {
        ready = true
        stateListener.onBillingSetupFinished(g_2(0))
    }

    /**
     * skuType is ignored, so every owned purchase is returned whatever its type, while Play
     * Billing answers per product type.
     */
    fun g(skuType: String) = PurchasesResult(0, owned.toList())

    fun h(params: l_2, listener: m_2) {
        listener.onSkuDetailsResponse(g_2(0), SkuDetails.PRODUCTS.filter { it.sku in params.skus }.toMutableList())
    }

    /**
     * No purchase screen opens, and the listener hears the outcome before this returns; in Play
     * Billing the outcome arrives only after the user leaves the Google Play purchase screen.
     */
    fun d(activity: Activity, params: f_2): g_2 {
        val purchase = nextPurchase?.takeIf { it.sku == params.skuDetails.sku }
        if (purchase == null) listener.onPurchasesUpdated(g_2(1), null)
        else listener.onPurchasesUpdated(g_2(0), listOf(purchase))
        return g_2(0)
    }

    fun a(params: TokenParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = nextPurchase?.takeIf { it.c() == params.purchaseToken }
        if (purchase != null) {
            purchase.acknowledge()
            owned.add(purchase)
            nextPurchase = null
        }
        listener.onAcknowledgePurchaseResponse(g_2(if (purchase != null) 0 else 8))
    }

    fun b(params: TokenParams, listener: ConsumeResponseListener) {
        val removed = owned.removeAll { it.c() == params.purchaseToken }
        listener.onConsumeResponse(g_2(if (removed) 0 else 8), params.purchaseToken)
    }

    fun f(skuType: String, listener: PurchaseHistoryResponseListener) {
        listener.onPurchaseHistoryResponse(g_2(0), owned.map { PurchaseHistoryRecord(it.c()) })
    }

    companion object {
        /** The purchase that the next billing flow for its SKU completes with; set by tests only. */
        var nextPurchase: Purchase? = null

        fun e(context: Context) = Builder(context)
    }
}
