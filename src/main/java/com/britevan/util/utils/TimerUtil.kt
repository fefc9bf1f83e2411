package com.britevan.util.utils

import java.util.Timer
import java.util.TimerTask

/**
 * Both timers run callbacks on their own background Timer thread, not the caller's thread.
 */
class TimerUtil {

    //倒计时相关
    var delayTimer : Timer ?= null
    var commonTimer : Timer ?= null
    var commonNum : Int = 0;


    fun delayTimer(timestamp : Long,callback : () -> Unit) {
        clearDelayTimer()
        delayTimer = Timer()
        delayTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // Cancelling inside run() makes the periodic schedule fire only once, after
                // timestamp ms.
                clearDelayTimer()
                callback()
            }
        }, timestamp, timestamp)
    }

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
        commonNum = num
        commonTimer = Timer()
        commonTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // The timer is cancelled when commonNum reaches 0, but the callback still gets
                // that final value before the decrement.
                if (commonNum <= 0) {
                    clearCommonTime()
                }
                callback.invoke(commonNum --)
            }
        }, 1000, 1000)
    }

    fun clearCommonTime() {
        val timerView = commonTimer
        if (timerView != null) {
            timerView.cancel()
            commonTimer = null
        }
    }

}
