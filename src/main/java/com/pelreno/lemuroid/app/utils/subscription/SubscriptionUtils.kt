/*
 * Drives a Pro purchase through the billing client: makePurchase connects with
 * connectionGooglePlay, fetches SKU details with querySkuDetails, shows a dialog of priced options
 * and launches the purchase flow for the tapped one. Results come back through onPurchasesUpdated,
 * which either passes a purchase to acknowledgeNonConsumablePurchasesAsync or sets Pro directly,
 * and notifies the single stored SubscriptionListener before clearing it. The isConneted flag, set
 * only by a connection made without a license check, decides whether a dialog tap may start a
 * purchase. skuDetail carries the tapped option from the dialog to the acknowledgement callback.
 */
package com.pelreno.lemuroid.app.utils.subscription

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.a
import com.android.billingclient.api.c_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.g_2
import com.android.billingclient.api.h_2
import com.android.billingclient.api.k_2
import com.android.billingclient.api.l_2
import com.android.billingclient.api.m_2
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.theme.ThemeUtils
import com.pelreno.lemuroid.app.mobile.extensions.parseSubscriptionPeriod
import com.pelreno.lemuroid.app.mobile.extensions.pricePeriodMonth
import com.pelreno.lemuroid.app.mobile.extensions.toast
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.app.utils.prefs.setPro
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * One instance keeps one listener at a time, so a second makePurchase call replaces the listener
 * of the first before its results arrive.
 */
class SubscriptionUtils(private val context: Context, internal val configService: UIConfigService) : k_2 {

    companion object {
        const val PRODUCT_NAME = "Pro Subscription"
    }

    /**
     * Built once in init from the constructor context and shared by every query, purchase, consume
     * and connection call below.
     */
    internal lateinit var billingClient: c_2

    /**
     * Set true only by connectionGooglePlay without a license check, and this class never sets it
     * back to false, so later connection calls take the else-if branch instead of running setup
     * again.
     */
    internal var isConneted: Boolean = false
    /**
     * Passed into each SKU query, so setType must run before querySkuDetails for a type other than
     * "subs" to take effect.
     */
    private var type: String = "subs"
    /**
     * Holds the dialog choice for buyProSuccess; it stays null when a purchase arrives without a
     * dialog tap.
     */
    private var skuDetail: SkuDetails? = null
    private var listener: SubscriptionListener? = null
    internal val prefs by lazy { Preferences.default }

    init {
        billingClient = c_2.e(context)
            .c(this)
            .b()
            .a()
    }

    override fun onPurchasesUpdated(billingResult: g_2, purchases: List<Purchase>?) {
        when (billingResult.a()) {
            // item already owned
            7 -> {
                // The listener is kept when no purchase passes the check, so a later result can
                // still reach it.
                if (checkHasPurchaseAcknowledged()) {
                    prefs.setPro(true)
                    listener?.recoverPro()
                    listener = null
                }
            }
            // user canceled
            1 -> {
                Log.d("onPurchaseUpdate", "User canceled")
                // A cancel clears the Pro flag even if it was set before this purchase began.
                prefs.setPro(false)
                listener = null
            }
            // ok
            0 -> {
                // Only purchases whose b() returns 1 are handled; when e() is false the purchase
                // goes to acknowledgement, whose success callback notifies the listener, otherwise
                // Pro is set and the listener is dropped without a callback.
                purchases?.forEach { purchase ->
                    if (purchase.b() == 1) {
                        if (!purchase.e()) {
                            acknowledgeNonConsumablePurchasesAsync(purchase)
                        } else {
                            prefs.setPro(true)
                            listener = null
                        }
                    }
                }
            }
            else -> {
                Log.d("onPurchaseUpdated", billingResult.a().toString())
            }
        }
    }

    /**
     * Checks the "subs" results and then the "inapp" results, returning true at the first non-null
     * purchase whose e() is true; it writes the Pro flag on both outcomes, overwriting any stored
     * value.
     */
    internal fun checkHasPurchaseAcknowledged(): Boolean {
        billingClient.g("subs").apply {
            // A nonzero c() skips this list and falls through to the next type.
            if (c() == 0) {
                for (purchase in b().orEmpty()) {
                    if (purchase != null && purchase.e()) {
                        prefs.setPro(true)
                        return true
                    }
                }
            }
        }
        billingClient.g("inapp").apply {
            if (c() == 0) {
                for (purchase in b().orEmpty()) {
                    if (purchase != null && purchase.e()) {
                        prefs.setPro(true)
                        return true
                    }
                }
            }
        }
        prefs.setPro(false)
        return false
    }

    /**
     * Response 0 with a non-empty list emits that list; response 0 with an empty or null list, and
     * response 6, both end in an error, which makePurchase turns into onFailed.
     */
    fun querySkuDetails(iap: List<String>): Flowable<List<SkuDetails>> {
        return Flowable.create(FlowableOnSubscribe<List<SkuDetails>> { emitter ->
            if (billingClient.c()) {
                val skus = ArrayList<String>()
                skus.addAll(iap)
                val params = l_2.c()
                params.b(skus).c(type)
                billingClient.h(params.a(),
                    object : m_2 {
                        override fun onSkuDetailsResponse(billingResult: g_2, skuDetailsList: MutableList<SkuDetails>?) {
                            if (billingResult.a() == 0) {
                                if (!skuDetailsList.isNullOrEmpty()) {
                                    emitter.onNext(skuDetailsList)
                                } else emitter.onError(Throwable("Connection fail!"))
                            } else if (billingResult.a() == 6) {
                                // service disconnected
                                emitter.onError(Throwable("Connection fail!"))
                            }
                        }
                    })
            }
        }, BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The listener is stored before connecting so onPurchasesUpdated can reach it, and the chain
     * is disposed with lifecycle. flatMap ignores the Boolean, so a false connection emission
     * still triggers a SKU query.
     */
    fun makePurchase(iap: List<String>, lifecycle: LifecycleOwner, context: Context, listener: SubscriptionListener, onFailed: (() -> Unit)? = null): Disposable {
        this.listener = listener
        return connectionGooglePlay()
            .flatMap {
                querySkuDetails(iap)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe({
                // Runs on the main thread after observeOn, which building the dialog needs.
                showBuyProDialog(context, it)
            }, {
                it.printStackTrace()
                onFailed?.invoke()
            })
    }

    private fun launchPurchaseFlow(skuDetails: SkuDetails, context: Context) {
        val flowParams = f_2.e()
            .b(skuDetails)
            .a()

        // Any non-activity context throws here, inside the dialog click handler.
        if (context is FragmentActivity) {
            billingClient.d(context, flowParams)
        } else throw IllegalArgumentException("Context must be instance of activity")
    }

    private fun showBuyProDialog(context: Context, skuDetailsList: List<SkuDetails>) {
        // The highest pricePeriodMonth across the options is the baseline that discounts are
        // measured against.
        val maxPrice = skuDetailsList.map { it.pricePeriodMonth }.max()!!
        val purchaseOptionList = skuDetailsList.map {
            if (it.pricePeriodMonth < maxPrice) {
                // Example: baseline 10 and option 7.5 give 100 - 75 = 25; toInt truncates, so 7.51
                // gives 24.9 and shows 24.
                val discount = (100f - it.pricePeriodMonth / maxPrice * 100f).toInt().toString()
                "${it.b()} / ${it.parseSubscriptionPeriod(context)} (" + context.getString(R.string.text_discount, discount) + ")"
            } else "${it.b()} / ${it.parseSubscriptionPeriod(context)}"
        }
        AlertDialog.Builder(context, ThemeUtils(context).getCurrentDialogThemeId()).apply {
            setTitle(context.getString(R.string.title_buy_pro_false))
            // which indexes skuDetailsList directly because the labels were mapped from it in the
            // same order.
            setItems(purchaseOptionList.toTypedArray()) { _: DialogInterface, which: Int ->
                if (isConneted) {
                    skuDetail = skuDetailsList[which]
                    launchPurchaseFlow(skuDetail!!, context)
                } else {
                    context.toast("GooglePlay : Disconnected to billing services")
                }
            }
        }.show()
    }

    /**
     * With isCheckLicense true, setup emits the result of checkHasPurchaseAcknowledged and leaves
     * isConneted false, so the next call runs setup again; without it, success sets isConneted and
     * emits true.
     */
    fun connectionGooglePlay(isCheckLicense: Boolean = false): Flowable<Boolean> {
        return Flowable.create({ emitter: FlowableEmitter<Boolean> ->
            if (!isConneted)
                billingClient.i(object : e_2 {
                    override fun onBillingServiceDisconnected() {
                        Log.d("GooglePlay", "Disconnected to billing services")
                        // Emits false and completes, so a flatMap downstream still runs one SKU
                        // query.
                        emitter.onNext(false)
                        emitter.onComplete()
                    }

                    override fun onBillingSetupFinished(billingResult: g_2) {
                        when (billingResult.a()) {
                            // ok
                            0 -> {
                                if (isCheckLicense) {
                                    if (checkHasPurchaseAcknowledged()) {
                                        emitter.onNext(true)
                                    } else emitter.onNext(false)
                                } else {
                                    isConneted = true
                                    emitter.onNext(true)
                                }
                            }
                            // service disconnected
                            6 -> {
                                Log.d("GooglePlay", "Disconnected to billing services")
                                emitter.onNext(false)
                                emitter.onComplete()
                            }
                        }
                    }
                })
            else if (billingClient.c()) {
                // Answers without setup when already connected; if billingClient.c() is false
                // nothing is emitted.
                if (isCheckLicense) {
                    if (checkHasPurchaseAcknowledged()) {
                        emitter.onNext(true)
                    } else emitter.onNext(false)
                } else {
                    isConneted = true
                    emitter.onNext(true)
                }
            }
        }, BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
    }

    private fun handleConsumablePurchasesAsync(purchase: Purchase) {
        val consumeParams = h_2.b()
            .b(purchase.c())
            .a()
        billingClient.b(consumeParams) { result, _ ->
            when (result.a()) {
                0 -> {
                }
            }
        }
    }

    /**
     * The success branch is the only place buyProSuccess is called, passing the dialog's
     * skuDetail; failures are only logged and the listener is kept.
     */
    private fun acknowledgeNonConsumablePurchasesAsync(purchase: Purchase) {
        val acknowledgePurchaseParams = a.b()
            .b(purchase.c())
            .a()
        billingClient.a(acknowledgePurchaseParams) { billingResult ->
            when (billingResult.a()) {
                0 -> {
                    prefs.setPro(true)
                    listener?.buyProSuccess(skuDetail)
                    listener = null
                }

                else -> {
                    Log.d("acknowledgePurchase", billingResult.a().toString())
                }
            }
        }
    }

    /**
     * The returned Disposable is not bound to a lifecycle, so the caller owns disposing it.
     */
    fun clearSubscriptionHistory(): Disposable {
        return connectionGooglePlay()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs for false emissions too, since the connection value is not checked; every
                // non-null record gets the same consume call.
                billingClient.f("subs") { responseCode, purchaseHistoryRecordList ->
                    if (responseCode.a() == 0) {
                        purchaseHistoryRecordList?.forEach { purchaseHistoryRecord ->
                            purchaseHistoryRecord?.let {
                                val consumeParams = h_2.b()
                                    .b(purchaseHistoryRecord.b())
                                    .a()
                                billingClient.b(consumeParams) { result, _ ->
                                    when (result.a()) {
                                        0 -> {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }, {
                Log.d("ClearIAPFailed", "Clear iap failed")
            })
    }

    /**
     * recoverPro follows an already-owned result and buyProSuccess follows a successful
     * acknowledgement.
     */
    interface SubscriptionListener {
        fun recoverPro()
        fun onError(e: Exception?)
        fun buyProSuccess(skuDetails: SkuDetails?)
    }

    fun setType(type: String) {
        this.type = type
    }

    /**
     * Not cancelable, so the restart button, which recreates the activity, is the only way to
     * close it.
     */
    fun showRequestRestart(activity: FragmentActivity) {
        AlertDialog.Builder(activity, ThemeUtils(activity).getCurrentDialogThemeId()).apply {
            setMessage(R.string.text_upgrade_successfully)
            setCancelable(false)
            setPositiveButton(R.string.text_restart) { dialog, _ ->
                dialog.dismiss()
                activity.recreate()
            }
        }.show()
    }
    
    /**
     * Non-activity contexts return here silently instead of reaching the exception in
     * launchPurchaseFlow; appName and countryCode are read now, before any purchase callback
     * fires.
     */
    fun makePurchase(lifecycle: LifecycleOwner, context: Context){
        if (context !is FragmentActivity)
            return
        val appName = context.getString(R.string.app_name)
        val countryCode = configService.location.countryCode
        makePurchase(configService.subPackage, lifecycle, context, object : SubscriptionUtils.SubscriptionListener {
            override fun recoverPro() {
                prefs.setPro(true)
                showRequestRestart(context)
            }

            override fun onError(e: Exception?) {
                e?.printStackTrace()
            }

            override fun buyProSuccess(skuDetails: SkuDetails?) {
                prefs.setPro(true)
                // Pro is set before the message is sent; the restart prompt appears only if
                // sendMessageSlack succeeds, and on its error only a stack trace is printed.
                configService.sendMessageSlack(appName, "$PRODUCT_NAME - ${skuDetails!!.parseSubscriptionPeriod(context)}", IapUtils.getProductId(context), skuDetails.b(), "Google", countryCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                    .subscribe({
                        showRequestRestart(context)
                    }) {
                        it.printStackTrace()
                    }
            }
        })
        
    }
}
