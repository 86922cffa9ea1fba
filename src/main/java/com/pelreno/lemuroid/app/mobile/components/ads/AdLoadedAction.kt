/*
 * Lambda-friendly callback that hands a loaded, non-null ad of type T to the caller.
 */
package com.pelreno.lemuroid.app.mobile.components.ads

public fun interface AdLoadedAction<T: Any> {
    public fun adLoaded(ad: T);
}
