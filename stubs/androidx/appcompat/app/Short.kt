// Shortened names of AppCompat: d_2 = AppCompatActivity; c_2.a = AlertDialog.Builder with
// t = setTitle, g = setItems, h = setMessage, d = setCancelable, o = setPositiveButton, v = show.
package androidx.appcompat.app

import android.content.Context
import android.content.DialogInterface

typealias d_2 = AppCompatActivity

class c_2 {
    class a(context: Context, themeResId: Int) : AlertDialog.Builder(context, themeResId) {
        fun t(title: CharSequence?): a = apply { setTitle(title) }
        fun g(items: Array<out CharSequence>, listener: DialogInterface.OnClickListener): a = apply { setItems(items, listener) }
        fun h(messageId: Int): a = apply { setMessage(messageId) }
        fun d(cancelable: Boolean): a = apply { setCancelable(cancelable) }
        fun o(textId: Int, listener: DialogInterface.OnClickListener): a = apply { setPositiveButton(textId, listener) }
        fun v(): AlertDialog = show()
    }
}
