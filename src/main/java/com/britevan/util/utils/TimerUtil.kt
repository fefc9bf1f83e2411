package com.britevan.util.utils

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

/**
 * Both timers run on their own background Timer thread; the countdown hands each value to its
 * callback on the main thread (its callers show it in their views), the delay timer calls back on
 * the Timer thread.
 */
class TimerUtil {

    //倒计时相关
    var delayTimer : Timer ?= null
    var commonTimer : Timer ?= null

    companion object {
        // shared by all timers: a countdown set by one (the doodle's ready dialog) is run or
        // resumed by another (its drawing dialog)
        var commonNum : Int = 0;
    }


    fun delayTimer(timestamp : Long,callback : () -> Unit) {
        clearDelayTimer()
        val timer = Timer()
        synchronized(this) { delayTimer = timer }
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Cancelling inside run() makes the periodic schedule fire only once, after
                // timestamp ms.
                timer.cancel()
                synchronized(this@TimerUtil) { if (delayTimer === timer) delayTimer = null }
                callback()
            }
        }, timestamp, timestamp)
    }

    @Synchronized
    fun clearDelayTimer() {
        if (delayTimer != null) {
            delayTimer!!.cancel()
            delayTimer = null
        }
    }

    /**
     * 倒计时
     */
    @JvmOverloads
    fun startCommonTime(num : Int = commonNum,callback : (Int) -> Unit) {
        // Omitting num resumes from the current commonNum. Example: num = 3 calls back 3, 2, 1 and
        // 0 at 1 s intervals, then stops.
        clearCommonTime()
        val timer = Timer()
        synchronized(TimerUtil) {
            commonNum = num
            commonTimer = timer
        }
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The timer is cancelled when commonNum reaches 0, but the callback still gets
                // that final value before the decrement.
                val num = synchronized(TimerUtil) {
                    if (commonTimer !== timer) return
                    if (commonNum <= 0) {
                        clearCommonTime()
                    }
                    commonNum --
                }
                Handler(Looper.getMainLooper()).post { callback.invoke(num) }
            }
        }, 1000, 1000)
    }

    fun clearCommonTime() {
        synchronized(TimerUtil) {
            val timer = commonTimer
            if (timer != null) {
                timer.cancel()
                commonTimer = null
            }
        }
    }

}
