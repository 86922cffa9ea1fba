// Shortened name of AndroidX's LifecycleOwner: an alias of the real type.
package androidx.lifecycle

typealias p = LifecycleOwner
