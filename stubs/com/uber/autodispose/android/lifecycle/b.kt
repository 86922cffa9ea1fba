// Shortened name of AutoDispose's AndroidLifecycleScopeProvider: h(owner) = from(owner).
package com.uber.autodispose.android.lifecycle

import androidx.lifecycle.LifecycleOwner

object b {
    fun h(owner: LifecycleOwner): AndroidLifecycleScopeProvider = AndroidLifecycleScopeProvider.from(owner)
}
