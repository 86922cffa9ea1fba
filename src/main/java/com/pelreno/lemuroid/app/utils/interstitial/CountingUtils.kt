package com.pelreno.lemuroid.app.utils.interstitial

import h.a.N.a
import h.a.i_2
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class CountingUtils {
    private var currentSecond: Int = 0
    private val isPause = AtomicBoolean(false)

    fun updatePauseState(isPause: Boolean) = this.isPause.set(isPause)

    fun countdownSecond(countdownFrom: Long): i_2<Long> {
        return i_2.p(1, TimeUnit.SECONDS, a.a())
            .r {countdownFrom - it }
            .G { it == 0L }
    }

    fun counting(period: Long, timeUnit: TimeUnit): i_2<Int> {
        return i_2
            .p(period, timeUnit, a.a())
            .j {!isPause.get() }
            .r {
                ++currentSecond
                return@r currentSecond
            }
    }
}
