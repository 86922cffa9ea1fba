// Shortened name of AndroidX's FragmentActivity: an alias of the real type.
package androidx.fragment.app

typealias d_2 = FragmentActivity
