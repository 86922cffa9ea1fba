/*
 * Drives the buy-pro flow from settings along two paths chosen by the config. The default path is
 * a subscription dialog listing three plans. With isEnableIap, it is an account pick followed by a
 * year-or-forever offer. Outcomes are read from Preferences.default, from messages the config host
 * records and from the dialogs shown. Only the paying case sets c_2.nextPurchase before choosing a
 * plan.
 */
package com.pelreno.lemuroid

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.c_2
import com.apps.android.library.iab.client.IAPClient
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.app.utils.prefs.isPro
import com.pelreno.lemuroid.app.utils.prefs.setPro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PurchaseTest : AppTest() {
    private lateinit var main: MainActivity

    /**
     * Stores the started activity in main for the tests, then opens settings and clicks the
     * buy-pro button.
     */
    private fun clickBuyPro(vararg config: Pair<String, Any>) {
        startHost(*config)
        // The config is fetched synchronously first, so MainActivity starts with the flags passed
        // in.
        graph.configService.fetchConfig("https://config-host.example/json/admin/GBA/com.gba.emulator2.json").blockingGet()
        main = start(MainActivity::class.java)
        main.window.decorView.findButton(main.getString(R.string.title_settings)).performClick()
        waitFor { true }
        main.window.decorView.findButton(main.getString(R.string.title_buy_pro_false)).performClick()
    }

    private fun latestDialog(): AlertDialog {
        // Waits until a dialog is actually showing, so the one returned is the current dialog and
        // not an earlier, dismissed one.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.items() = (0 until listView.adapter.count).map { listView.adapter.getItem(it).toString() }

    private fun AlertDialog.choose(position: Int) {
        // The position is passed as the row id too, which list item clicks expect.
        listView.performItemClick(null, position, position.toLong())
        waitFor { true }
    }

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun subscriptionDialogListsProductsWithDiscountAndTheFlowEndsUnpaid() {
        clickBuyPro()
        val dialog = latestDialog()
        // The savings match paying monthly, cut to whole percent. For six months, 6 × 1.99 = 11.94
        // and 8.99 / 11.94 ≈ 0.753, so 24%. For a year, 12 × 1.99 = 23.88 and 14.99 / 23.88 ≈
        // 0.628, so 37%.
        assertEquals(listOf("$1.99 / 1 month", "$8.99 / 6 months (save 24%)", "$14.99 / 1 year (save 37%)"), dialog.items())
        // Choosing the yearly plan with nothing pending leaves the user unpaid and sends no
        // message to the host.
        dialog.choose(2)
        assertFalse(Preferences.default.isPro())
        assertTrue(host!!.messages.isEmpty())
    }

    @Test
    fun purchaseSetByTheTestIsAcknowledgedAndReported() {
        clickBuyPro()
        // Set after the dialog has opened but before a plan is chosen.
        c_2.nextPurchase = Purchase("pro_year", "token-1")
        latestDialog().choose(2)
        waitFor { host!!.messages.isNotEmpty() }
        assertTrue(Preferences.default.isPro())
        // The single message names the plan chosen at position 2.
        assertTrue(host!!.messages.single().contains("Pro Subscription - 1 year"))
        waitFor { latestDialog().message() == main.getString(R.string.text_upgrade_successfully) }
    }

    @Test
    fun iapPicksAccountChecksPurchaseOffersYearOrForeverAndStaysUnpaid() {
        clickBuyPro("isEnableIap" to true)
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(IAPClient.REQUEST_PICK_ACCOUNT, pick.requestCode)
        // An OK result carrying an account name answers the pick-account request that the flow
        // started.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("authAccount", "player@example.com"))
        val dialog = latestDialog()
        assertEquals(listOf("One year: $4.99", "Forever: $9.99"), dialog.items())
        // The pro key is written after the purchase check, even though its value does not make the
        // user pro.
        assertTrue(Preferences.default.contains(IapUtils.KEY_IS_PRO))
        dialog.choose(1)
        assertFalse(Preferences.default.isPro())
        // Every dialog shown so far is checked, so no success message can have appeared at any
        // point.
        assertTrue(ShadowDialog.getShownDialogs().none { (it as AlertDialog).message() == main.getString(R.string.text_upgrade_successfully) })
    }

    @Test
    fun iapRecoversAnEarlierPurchaseAndAsksForRestart() {
        // An account is stored and pro is set before main starts, so the flow goes straight to the
        // success dialog.
        IAPClient.getInstance(app).onAccountPickResult(Intent().putExtra("authAccount", "player@example.com"))
        Preferences.default.setPro(true)
        clickBuyPro("isEnableIap" to true)
        val dialog = latestDialog()
        assertEquals(main.getString(R.string.text_upgrade_successfully), dialog.message())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !dialog.isShowing }
    }
}
