/*
 * Lets screens end Rx subscriptions along with their lifecycle, either from the subscription's
 * side or from the owner's side through ownRx.
 */
package com.pelreno.lemuroid.app.mobile.components.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/** Disposes this when [owner] is destroyed. */
fun Disposable.attachLifecycle(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The observer unregisters itself first, so the owner keeps no reference to the
                // disposed subscription.
                source.lifecycle.removeObserver(this)
                dispose()
            }
        }
    })
}

fun LifecycleOwner.ownRx(disposable: Disposable) = disposable.attachLifecycle(this)
