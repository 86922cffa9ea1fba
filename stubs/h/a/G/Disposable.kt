// Shortened name of RxJava 2's Disposable: an alias of the real type.
package h.a.G

typealias c_2 = io.reactivex.disposables.Disposable
