// Shortened name of AndroidX's ContextCompat: c(context, id) = getColor.
package d.h.e

import android.content.Context
import androidx.core.content.ContextCompat

object a {
    fun c(context: Context, id: Int) = ContextCompat.getColor(context, id)
}
