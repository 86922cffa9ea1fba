package com.pelreno.lemuroid.app.utils.iap

import android.content.DialogInterface
import androidx.fragment.app.d_2

internal class RequestRestartListener(private val activity: d_2) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.recreate()
    }
}
