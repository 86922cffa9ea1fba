// Shortened name of Timber: a(message, args) = Timber.d.
package n.a

import timber.log.Timber

object a {
    fun a(message: String, vararg args: Any?) = Timber.d(message, *args)
}
