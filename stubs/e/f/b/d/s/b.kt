// Shortened name of Material's MaterialAlertDialogBuilder, with t = setTitle, g = setItems,
// h = setMessage, d = setCancelable, o = setPositiveButton, v = show.
package e.f.b.d.s

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class b(context: Context) : MaterialAlertDialogBuilder(context) {
    fun t(title: CharSequence?): b = apply { setTitle(title) }
    fun g(items: Array<out CharSequence>, listener: DialogInterface.OnClickListener): b = apply { setItems(items, listener) }
    fun h(messageId: Int): b = apply { setMessage(messageId) }
    fun d(cancelable: Boolean): b = apply { setCancelable(cancelable) }
    fun o(textId: Int, listener: DialogInterface.OnClickListener): b = apply { setPositiveButton(textId, listener) }
    fun v(): AlertDialog = show()
}
