// Shortened name of AutoDispose: a(scope) = AutoDispose.autoDisposable(scope).
package com.uber.autodispose

object d_2 {
    fun <T> a(provider: ScopeProvider): AutoDisposeConverter<T> = AutoDispose.autoDisposable(provider)
}
