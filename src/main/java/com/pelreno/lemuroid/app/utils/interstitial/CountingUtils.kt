/*
 * Provides RxJava timers on the computation scheduler: a one-second countdown and a pausable tick
 * counter.
 */
package com.pelreno.lemuroid.app.utils.interstitial

import io.reactivex.Flowable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class CountingUtils {
    private var currentSecond: Int = 0
    private val isPause = AtomicBoolean(false)

    fun updatePauseState(isPause: Boolean) = this.isPause.set(isPause)

    /**
     * interval starts at 0, so a countdownFrom of 3 emits 3, 2, 1 and 0 one second apart, and
     * takeUntil passes the 0 before completing.
     */
    fun countdownSecond(countdownFrom: Long): Flowable<Long> {
        return Flowable.interval(1, TimeUnit.SECONDS, Schedulers.computation())
            .map {countdownFrom - it }
            .takeUntil(Predicate { it == 0L })
    }

    fun counting(period: Long, timeUnit: TimeUnit): Flowable<Int> {
        return Flowable
            .interval(period, timeUnit, Schedulers.computation())
            .filter {!isPause.get() }
            .map {
                ++currentSecond
                return@map currentSecond
            }
    }
}
