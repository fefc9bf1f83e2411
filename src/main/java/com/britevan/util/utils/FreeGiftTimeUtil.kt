/*
 * Runs a one-second countdown over shared top-level state. Each tick adds 1000 ms to
 * currentTimestamp, and when it reaches maxTimestamp, currentNumber goes up by one and the
 * countdown restarts from zero. Once currentNumber is no longer below maxNumber the timer cancels
 * itself, so resetData must set the limits first: with maxNumber 0, the first tick stops it.
 */
package com.britevan.util.utils

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * 时间 倒计时
 */

var maxNumber = 0;//分享次数
var currentNumber = 0;//当前次数
var maxTimestamp: Long = 0;//吧时间换成时间戳 要加的
var currentTimestamp: Long = 0;
var timeStr: String? = null;


var timer: Timer? = null;
private val timeLock = Any()


fun startTime(clear: Boolean) {
    if (clear) resetData()
    clearTime()
    timer = Timer()
    timer!!.schedule(object : TimerTask() {
        override fun run() {
            synchronized(timeLock) {
            if (maxNumber > currentNumber) {
                currentTimestamp += 1000//加一秒
                if (currentTimestamp >= maxTimestamp) {
                    //分享次数加一
                    currentNumber++
                    currentTimestamp = 0
                }
                // Right after resetData, the first tick leaves 180000 - 1000 = 179000 ms remaining
                // before the eight-hour shift is applied.
                timeStr = DateUtils.longtoString(maxTimestamp - currentTimestamp - TimeUnit.HOURS.toMillis(8), "mm:ss")
                //计算得又大了8个小时了
            } else {
                clearTime()
            }
            }
        }
    }, 1000, 1000)
}

fun setCurrentNum(cur: Int) {
    synchronized(timeLock) { currentNumber = cur }
    // A timer is started only when none is running and shares remain, so repeated calls never
    // start a second countdown.
    if (cur < maxNumber) {
        if (timer == null)
            startTime(false)
    }
}

fun resetData() {
    maxNumber = 5//分享次数
    currentNumber = 0//当前次数
    maxTimestamp = 180000//吧时间换成时间戳 要加的
    currentTimestamp = 0
}

fun clearTime() {
    if (timer != null) {
        timer!!.cancel()
        timer = null
    }
}


var adapterTimer: Timer? = null
fun clearAdapterTime() {
    if (adapterTimer != null) {
        adapterTimer!!.cancel()
        adapterTimer = null
    }
}

fun createAdapterTimer(callback: (Boolean) -> Unit) {
    if (adapterTimer != null) clearAdapterTime()

    adapterTimer = Timer()
    adapterTimer!!.schedule(object : TimerTask() {
        override fun run() {
            // Runs on the timer's background thread, first after 100 ms and then every second, and
            // reads the counts without taking timeLock.
            callback.invoke(maxNumber == currentNumber)
        }
    }, 100, 1000)
}
