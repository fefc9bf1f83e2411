/*
 * Builds the log directory path under external storage and, through initFileLog, keeps a single
 * log file there and records it in dayLogFile. getTime formats the current moment as a "yyyy-MM-dd
 * HH:mm:ss" string. nioTransferCopy copies one file into another through FileChannel.transferTo,
 * logs the source size, and closes both streams and channels on every path.
 */
package com.britevan.base.utlis

import android.annotation.SuppressLint
import android.os.Environment

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors

const val OPERATION_LOG: String = "operationLog"

/**
 * 60 × 60 × 24 = 86,400 seconds.
 */
const val ONE_DAY_SECONDS: Long = (60L * 60L * 24L)

private const val PROCESSNAME = "com.example.app"

val SDCARD_PATH = Environment.getExternalStorageDirectory().path

val HOST_PATH = SDCARD_PATH + File.separator + PROCESSNAME

/**
 * Resolves to SDCARD_PATH/com.example.app/operationLog, joined with the platform separator.
 */
val LOG_PATH = HOST_PATH + File.separator + OPERATION_LOG

/**
 * Set only by initFileLog. It stays null until then, and also when the directory cannot be made or
 * creating the new file throws.
 */
var dayLogFile: File? = null

/**
 * 1024 × 1024 = 1,048,576 bytes.
 */
var MB: Long = 1024 * 1024

val threadPool = Executors.newCachedThreadPool()

private fun initFileLog() {
    val operationLog = File(LOG_PATH)
    // If the directory neither exists nor can be created, dayLogFile is left untouched.
    if (operationLog.exists() || operationLog.mkdirs()) {
        var logFile: File? = null
        if (operationLog.listFiles().isEmpty()) {
            // An empty directory gets a fresh file named by epoch milliseconds, for example
            // 1700000000000.txt.
            logFile = File(operationLog, "${System.currentTimeMillis()}.txt")
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile()
                    dayLogFile = logFile
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                dayLogFile = logFile
            }
        } else {
            // keep only the most recently modified log file
            operationLog.listFiles().forEach {
                if (logFile == null) {
                    logFile = it
                } else {
                    // For files modified at 100, 300 and 200, the file at 300 is kept and the
                    // other two are deleted. On equal times, the file seen first survives.
                    if (it.lastModified() > (logFile?.lastModified() ?: 0)) {
                        logFile?.delete()
                        logFile = it
                    } else {
                        it.delete()
                    }
                }
            }
            dayLogFile = logFile
        }
    }
}

@SuppressLint("SimpleDateFormat")
fun getTime(): String? {
    val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return formatter.format(Date(System.currentTimeMillis()))
}

fun logFileWriter(log: String) {
}

@Throws(IOException::class)
fun nioTransferCopy(source: File, target: File, startPosition: Long = 0) {
    var inChannel: FileChannel? = null
    var outChannel: FileChannel? = null
    var fi: FileInputStream? = null
    var fo: FileOutputStream? = null
    try {
        fi = FileInputStream(source)
        fo = FileOutputStream(target)
        inChannel = fi.channel
        outChannel = fo.channel
        Logger.i(
            "LogFile",
            " inChannel.size()= ${inChannel.size()}"
        )
        inChannel.transferTo(startPosition, inChannel.size(), outChannel)
    } catch (e: IOException) {
        // Open or copy failures are logged with a stack trace and passed on to the caller.
        e.printStackTrace()
        throw e
    } finally {
        // Runs on success and after the rethrow, so nothing stays open whichever way the copy
        // ends.
        fi?.close()
        inChannel?.close()
        fo?.close()
        outChannel?.close()
    }
}

private const val TAG = "LogFile"
