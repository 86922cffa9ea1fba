// Shortened name of RxJava 2's PublishSubject: J0 = create, g = onNext, a = onComplete,
// j0 = observeOn, c and f = subscribe. Hands on to the real PublishSubject.
package h.a.O

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class b<T : Any> private constructor(private val subject: PublishSubject<T>, private val source: Observable<T>) {
    fun g(value: T) = subject.onNext(value)
    fun a() = subject.onComplete()
    fun onError(error: Throwable) = subject.onError(error)
    fun j0(scheduler: Scheduler) = b(subject, source.observeOn(scheduler))
    fun c(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable = source.subscribe(onNext, onError)
    fun f(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): Disposable =
        source.subscribe(onNext, onError, onComplete)

    companion object {
        fun <T : Any> J0(): b<T> = PublishSubject.create<T>().let { b(it, it) }
    }
}
