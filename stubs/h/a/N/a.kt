// Shortened name of RxJava 2's Schedulers: a() = computation, c() = io.
package h.a.N

import io.reactivex.schedulers.Schedulers

object a {
    fun a() = Schedulers.computation()
    fun c() = Schedulers.io()
}
