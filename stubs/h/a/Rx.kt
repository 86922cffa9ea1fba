// Shortened names of RxJava 2 (io.reactivex) as the app calls them: each hands on to the real
// library. a = BackpressureStrategy, i_2 = Flowable, z = Single, k_2 = FlowableEmitter,
// l_2 = FlowableOnSubscribe.
package h.a

import com.uber.autodispose.AutoDisposeConverter
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import java.util.concurrent.TimeUnit

typealias a = BackpressureStrategy

fun interface l_2<T : Any> {
    fun subscribe(emitter: k_2<T>)
}

class k_2<T : Any>(private val emitter: FlowableEmitter<T>) {
    fun g(value: T) = emitter.onNext(value)
    fun a() = emitter.onComplete()
    fun onError(error: Throwable) = emitter.onError(error)
}

class i_2<T>(val flowable: Flowable<T>) {
    fun E(scheduler: Scheduler) = i_2(flowable.subscribeOn(scheduler))
    fun s(scheduler: Scheduler) = i_2(flowable.observeOn(scheduler))
    fun <R> k(mapper: (T) -> i_2<R>) = i_2(flowable.flatMap { mapper(it).flowable })
    fun <R : Any> r(mapper: (T) -> R) = i_2(flowable.map { mapper(it) })
    fun G(stop: (T) -> Boolean) = i_2(flowable.takeUntil(io.reactivex.functions.Predicate<T> { stop(it) }))
    fun j(keep: (T) -> Boolean) = i_2(flowable.filter { keep(it) })
    fun c(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        flowable.subscribe({ onNext(it) }, { onError(it) })
    fun d(converter: AutoDisposeConverter<T>) = Proxy(flowable.`as`(converter))

    class Proxy<T>(private val proxy: com.uber.autodispose.FlowableSubscribeProxy<T>) {
        fun c(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
            proxy.subscribe({ onNext(it) }, { onError(it) })
    }

    companion object {
        fun <T : Any> h(source: l_2<T>, mode: BackpressureStrategy) =
            i_2(Flowable.create<T>({ source.subscribe(k_2(it)) }, mode))

        fun p(period: Long, unit: TimeUnit, scheduler: Scheduler) =
            i_2(Flowable.interval(period, unit, scheduler))
    }
}

class z<T>(val single: Single<T>) {
    fun x(scheduler: Scheduler) = z(single.subscribeOn(scheduler))
    fun t(scheduler: Scheduler) = z(single.observeOn(scheduler))
    fun c(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
        single.subscribe(onSuccess, onError)

    companion object {
        fun <A, B, C, R> z(a: z<A>, b: z<B>, c: z<C>, zipper: Function3<in A, in B, in C, out R>) =
            z(Single.zip(a.single, b.single, c.single, zipper))
    }
}
