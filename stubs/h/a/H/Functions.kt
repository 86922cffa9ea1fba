// Shortened names of RxJava 2's functional interfaces: f_2 = Consumer, g_2 = Function3,
// a = Action. Only the class names are short, so they are aliases of the real types.
package h.a.H

typealias f_2<T> = io.reactivex.functions.Consumer<T>
typealias g_2<T1, T2, T3, R> = io.reactivex.functions.Function3<T1, T2, T3, R>
typealias a = io.reactivex.functions.Action
