/*
 * Small helpers for contexts, dialogs and Rx subscriptions, plus the reading of billing
 * subscription periods. A shared regex parses a period into a count and a unit, which both the
 * monthly price and the worded period use.
 */
package com.pelreno.lemuroid.app.mobile.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import com.android.billingclient.api.SkuDetails
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelreno.lemuroid.R
import io.reactivex.disposables.Disposable

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/** Opens the store page of the given package. */
fun Context.goStore(packageName: String) =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))

/**
 * If the theme lacks the attribute, the false result of resolveAttribute goes unchecked and this
 * returns the TypedValue's default data of 0.
 */
fun Context.getColorFromAttr(@AttrRes attr: Int): Int =
    TypedValue().also { theme.resolveAttribute(attr, it, true) }.data

fun Disposable.disposeIfNot() {
    if (!isDisposed) dispose()
}

/** A dialog asking to confirm [message]; Cancel closes it, and [onConfirmed] sets the OK action. */
fun Context.confirm(title: String?, message: String, themeId: Int): MaterialAlertDialogBuilder =
    MaterialAlertDialogBuilder(this, themeId).setTitle(title).setMessage(message)
        .setNegativeButton(android.R.string.cancel, null)

fun MaterialAlertDialogBuilder.onConfirmed(action: () -> Unit): MaterialAlertDialogBuilder =
    setPositiveButton(android.R.string.ok) { _, _ -> action() }

/**
 * Matches a whole single-unit ISO 8601 period such as P6M or P1Y. A combined one like P1Y6M does
 * not match, and period then throws through !!.
 */
private val PERIOD = Regex("P(\\d+)([DWMY])")

private fun SkuDetails.period(): Pair<Int, String> =
    PERIOD.matchEntire(subscriptionPeriod)!!.destructured.let { (count, unit) -> count.toInt() to unit }

/** The price of one month of the subscription period, in micros. */
val SkuDetails.pricePeriodMonth: Float
    get() {
        val (count, unit) = period()
        // Converts the period to months, counting 30 days per month: P6M gives 6, P1W gives 7/30
        // (about 0.233), P3D gives 0.1 and P1Y gives 12.
        val months = when (unit) {
            "D" -> count / 30f
            "W" -> count * 7 / 30f
            "M" -> count.toFloat()
            else -> count * 12f
        }
        // Example: 12,000,000 micros over P6M gives 2,000,000 per month. A zero count divides by
        // zero months and gives Infinity.
        return priceAmountMicros / months
    }

/** The subscription period in words, such as "6 months". */
fun SkuDetails.parseSubscriptionPeriod(context: Context): String {
    val (count, unit) = period()
    val plural = when (unit) {
        "D" -> R.plurals.period_day
        "W" -> R.plurals.period_week
        "M" -> R.plurals.period_month
        else -> R.plurals.period_year
    }
    // The count both picks the plural form and fills the format argument, so P6M becomes the month
    // plural for 6.
    return context.resources.getQuantityString(plural, count, count)
}
