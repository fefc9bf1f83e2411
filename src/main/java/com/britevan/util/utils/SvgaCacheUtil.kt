/*
 * Loads and plays SVGA animations from three sources: a file cache filled through GifCacheUtil, a
 * network URL, and the app's assets. getSvgaCache feeds the cached file into decodeSvga, which
 * hands the parsed entity back through a callback, and playSvga2 then plays such an entity with
 * one image swapped in. Each play path returns without doing anything while the target view is
 * already animating, so a request made during playback is dropped rather than queued.
 */
package com.britevan.util.utils

import android.util.Log
import com.britevan.base.activty.BaseApplication
import com.britevan.base.utlis.Logger
import com.britevan.util.utils.download.GifCacheUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.net.MalformedURLException
import java.net.URL

class SvgaCacheUtil {
    companion object {
        fun getSvgaCache(url: String, callback: (SVGAVideoEntity?) -> Unit) {
            // The cache key is the last path segment with ".svga" removed, so a URL ending in
            // "/rose.svga" gives "rose", while the full URL is still passed along for fetching.
            val s: List<String> = url.split("/")
            GifCacheUtil.getGiftVideoFile(s.last().replace(".svga", ""), url, object : CommonCallback<File?>() {
                override fun callback(file: File?) {
                    if (file != null) {
                        decodeSvga(file, callback)
                    } else {
                        callback.invoke(null)
                    }
                }
            })
        }

        /**
         * @param sonGiftIcon  替换用的图片地址
         * @param forKey  动画中要替换的图片名
         */
        @JvmOverloads
        fun playSvga2(svgaVideoEntity: SVGAVideoEntity?, svgaImageView: SVGAImageView, sonGiftIcon: String, forKey: String, callback: (String) -> Unit = {}) {
            if (svgaImageView.isAnimating) return

            if (svgaVideoEntity == null) {
                return
            }

            val dynamicEntity = SVGADynamicEntity()
            // Binds sonGiftIcon to the image slot named forKey, so only this drawable shows the
            // replacement.
            dynamicEntity.setDynamicImage(sonGiftIcon, forKey)
            val svgaDrawable = SVGADrawable(svgaVideoEntity, dynamicEntity)
            svgaImageView.setImageDrawable(svgaDrawable)
            svgaImageView.startAnimation()

            // The listener is set after startAnimation, and every event, including each onStep, is
            // forwarded as its name string, so callers get a call on every step.
            svgaImageView.callback = object : SVGACallback {
                override fun onPause() {
                    Logger.i("TTZZLL", "onPause");
                    callback.invoke("onPause")
                }

                override fun onFinished() {
                    Logger.i("TTZZLL", "onFinished");
                    callback.invoke("onFinished")
                }

                override fun onRepeat() {
                    Logger.i("TTZZLL", "onRepeat");
                    callback.invoke("onRepeat")
                }

                override fun onStep(frame: Int, percentage: Double) {
                    Logger.i("TTZZLL", "onStep");
                    callback.invoke("onStep")
                }
            }
        }

        internal fun decodeSvga(file: File, callback: (SVGAVideoEntity?) -> Unit) {
            try {
                val fileInputStream = FileInputStream(file)
                val inputStream = BufferedInputStream(fileInputStream)
                val mSVGAParser = SVGAParser(BaseApplication.getInstance())
                mSVGAParser.decodeFromInputStream(inputStream, file.absolutePath, object : SVGAParser.ParseCompletion {
                    override fun onError() {
                        // A file that fails to parse is removed, so the same broken file is not
                        // decoded again on a later call.
                        if (file.exists() && file.isFile) file.delete()
                        callback.invoke(null)
                    }

                    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                        callback.invoke(svgaVideoEntity)
                    }
                }, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * @param onCallback 各类结果调用
         *    onComplete、onError
         */
        @JvmOverloads
        fun decodeFromURL(url: String?, svgaImageView: SVGAImageView, onCallback: ((String) -> Unit)? = null) {
            try {
                if (svgaImageView.isAnimating) return
                val parser = SVGAParser.shareParser()
                parser.setFrameSize(100, 100)
                // A malformed url string throws here and is caught below, where it is reported as
                // "onError".
                parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onError() {
                        onCallback?.invoke("onError")
                        Log.d("##", "## FromNetworkActivity load onError")
                    }

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // "onComplete" is reported before the video is set and started, so the
                        // callback cannot rely on playback having begun.
                        onCallback?.invoke("onComplete")
                        Log.d("##", "## FromNetworkActivity load onComplete")
                        svgaImageView.setVideoItem(videoItem)
                        svgaImageView.startAnimation()
                    }
                })
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                onCallback?.invoke("onError")
            }
        }


        fun decodeFromAssets(name: String?, svgaImageView: SVGAImageView) {
            if (name == null) {
                return
            }

            if (svgaImageView.isAnimating) return

            val parser = SVGAParser.shareParser()
            Log.d("SVGA", "## name " + name)
            parser.setFrameSize(100, 100)
            parser.decodeFromAssets(name, object : SVGAParser.ParseCompletion {
                // Parse errors are ignored on this path, so a missing or broken asset leaves the
                // view unchanged with no report.
                override fun onError() {}

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaImageView.setVideoItem(videoItem)
                    svgaImageView.stepToFrame(0, true)
                }
            })
        }
    }
}
