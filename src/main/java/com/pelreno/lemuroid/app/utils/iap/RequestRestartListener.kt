/*
 * Dialog click handler that dismisses the dialog, then recreates the given activity, whichever
 * button was pressed.
 */
package com.pelreno.lemuroid.app.utils.iap

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

internal class RequestRestartListener(private val activity: FragmentActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.recreate()
    }
}
