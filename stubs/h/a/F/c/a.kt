// Shortened name of RxAndroid's AndroidSchedulers: c() = mainThread.
package h.a.F.c

import io.reactivex.android.schedulers.AndroidSchedulers

object a {
    fun c() = AndroidSchedulers.mainThread()
}
