/*
 * Dialog click handler that dismisses the dialog, then runs onConfirm.
 */
package com.pelreno.lemuroid.app.utils.iap

import android.content.DialogInterface

internal class RequestRestartCallback(private val onConfirm: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        onConfirm()
    }
}
