/*
 * Shows a square drawing dialog over a white bitmap, where the user draws with a red brush or
 * erases, with undo, redo and a countdown. Saving starts either from the confirm button or when
 * the countdown reaches zero, and both paths call the doodle's save, which reaches onSaved in the
 * view's listener. onSaved writes the bitmap as a JPEG, adds it to the gallery and uploads it. A
 * successful upload deletes the file, clears DoodleView's shared item stacks, dismisses the dialog
 * and runs the optional callback. onReady fills in the save path and the brush settings once the
 * doodle view is ready.
 */
package com.britevan.voicelive.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.britevan.base.base.BaseDialogFragment
import com.britevan.base.utlis.DpUtil
import com.britevan.base.utlis.Logger
import com.britevan.cloudstorage.upload.UploadUtil
import com.britevan.cloudstorage.upload.base.PictureUploadCallback
import com.britevan.doodle.DoodleColor
import com.britevan.doodle.DoodleOnTouchGestureListener
import com.britevan.doodle.DoodleParams
import com.britevan.doodle.DoodlePen
import com.britevan.doodle.DoodleShape
import com.britevan.doodle.DoodleTouchDetector
import com.britevan.doodle.DoodleView
import com.britevan.doodle.IDoodleListener
import com.britevan.doodle.core.IDoodle
import com.britevan.doodle.core.IDoodleColor
import com.britevan.doodle.core.IDoodleItem
import com.britevan.doodle.core.IDoodlePen
import com.britevan.doodle.core.IDoodleSelectableItem
import com.britevan.doodle.core.IDoodleShape
import com.britevan.doodle.core.IDoodleTouchDetector
import com.britevan.doodle.util.ImageUtils
import com.britevan.doodle.util.Util
import com.britevan.frame.config.APPProConfig
import com.britevan.util.utils.TimerUtil
import com.britevan.voicelive.R
import java.io.File
import java.io.FileOutputStream

class DoodleContentDialog  : BaseDialogFragment() {
    // <editor-fold defaultstate="collapsed" desc="vars">
    private val root by lazy { mRootView.findViewById<FrameLayout>(R.id.v_root) }

    private val btn_undo by lazy { mRootView.findViewById<ImageView>(R.id.btn_undo) }
    private val btn_redo by lazy { mRootView.findViewById<ImageView>(R.id.btn_redo) }
    private val iv_cancel by lazy { mRootView.findViewById<ImageView>(R.id.iv_cancel) }
    private val tv_time by lazy { mRootView.findViewById<TextView>(R.id.tv_time) }
    private val tv_keyword by lazy { mRootView.findViewById<TextView>(R.id.tv_keyword) }
    private val iv_pen by lazy { mRootView.findViewById<ImageView>(R.id.iv_pen) }
    private val iv_eraser by lazy { mRootView.findViewById<ImageView>(R.id.iv_eraser) }
    /**
     * Assigned by the caller before the upload succeeds. It is invoked only when initialized,
     * after the dialog has been dismissed.
     */
    lateinit var onSuccessCallback : (() -> Unit)
    /**
     * Side length in pixels of both the square window and the drawing bitmap. It stays 0 until
     * setWindowAttributes runs, and a 0 here makes Bitmap.createBitmap in initView throw.
     */
    private var screenWidth: Int = 0
    private var mDoodle: IDoodle? = null
    private var mDoodleParams: DoodleParams? = null
    /**
     * Guards against saving twice, from the confirm button and from the countdown. It is cleared
     * only by a failed save or upload, so the user can retry after a failure.
     */
    private var isCanSave: Boolean = true
    private val timerUtil: TimerUtil by lazy { TimerUtil() }
    private var mDoodleView: DoodleView? = null
    private var mTouchGestureListener: DoodleOnTouchGestureListener? = null

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="override methods">
    override fun getLayoutId(): Int = R.layout.dialog_doodle

    override fun getDialogStyle(): Int = R.style.dialog2


    override fun setWindowAttributes(window: Window) {
        val attributes: WindowManager.LayoutParams = window.attributes
        // Leaves a 10dp margin in total. For example, a 1080px-wide screen at density 3 gives 1080
        // - 30 = 1050px for both width and height.
        screenWidth = DpUtil.getScreenWidth() - DpUtil.dp2px (10)
        attributes.width = screenWidth
        attributes.height = screenWidth
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }


    /**
     * Wires the toolbar buttons, builds the DoodleParams and the blank bitmap, starts the
     * countdown, creates the doodle view with its save and ready listener, attaches touch handling
     * and adds the view to the root. It depends on screenWidth already being set.
     */
    private fun initView() {
        val tv_confirm = mRootView.findViewById<TextView>(R.id.tv_confirm)
        iv_pen.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                switchMode(1)
            }
        })

        iv_eraser.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                switchMode(2)
            }
        })
        // Stops the countdown before dismissing, without saving anything.
        iv_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                timerUtil.clearCommonTime()
                dismiss()
            }
        })

        tv_confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Clearing the flag before save() means further taps do nothing until a failed
                // save or upload sets it back to true.
                if(isCanSave){
                    isCanSave = false
                    mDoodle!!.save()
                    timerUtil.clearCommonTime()
                }
            }
        })

        btn_undo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mDoodle!!.undo()
            }
        })

        btn_redo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The argument is passed to the doodle's redo unchanged.
                mDoodle!!.redo(1)
            }
        })


        // Only mPaintUnitSize and mPaintColor are read back later, in onReady. The other fields
        // configure the view and the drawable-outside setting.
        val params = DoodleParams()
        mDoodleParams= params
        params.mIsFullScreen = true
        params.mPaintUnitSize = 5f
        params.mPaintColor = Color.RED
        params.mSupportScaleItem = true

        // Same square size as the window, painted opaque white so that erased areas and the saved
        // JPEG show white.
        val bitmap = Bitmap.createBitmap(screenWidth, screenWidth, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.parseColor("#FFFFFF"))
        // Countdown: saves automatically when the time runs out
        timerUtil.startCommonTime {
            // A value of 0 or less triggers the automatic save. Any other value is shown as
            // seconds, for example 15 becomes "15s".
            if(it <= 0){
                isCanSave = false
                mDoodle!!.save()
            }else{
                tv_time.text = it.toString()+"s"
            }
        }
        mDoodleView = DoodleViewWrapper(
            context,
            bitmap,
            params.mOptimizeDrawing,
            object : IDoodleListener {
                override fun onSaved(doodle: IDoodle, bitmap: Bitmap, runnable: Runnable) {
                    // There are three cases. An empty path falls back to DCIM/Doodle with a
                    // millisecond-timestamp name. A directory path gets a timestamp-named .jpg
                    // inside it. Anything else is used as the file itself. Since onReady sets a
                    // path and mSavePathIsDir = true, the directory case is the usual one.
                    var savePath: String? = mDoodleParams!!.mSavePath
                    val savePathIsDir: Boolean = mDoodleParams!!.mSavePathIsDir
                    val saveFile: File
                    if (TextUtils.isEmpty(savePath)) {
                        savePath = File(
                            Environment.getExternalStorageDirectory(),
                            "DCIM"
                        ).getAbsolutePath() + "/Doodle"
                        val timeStamp: String =
                            System.currentTimeMillis().toString()
                        saveFile = File(savePath, timeStamp + ".jpg")
                    } else if (savePathIsDir) {
                        val timeStamp: String =
                            System.currentTimeMillis().toString()
                        saveFile = File(savePath, "$timeStamp.jpg")
                    } else {
                        saveFile = File(savePath)
                    }
                    // The result of mkdirs is ignored. If the directory can't be made, the
                    // FileOutputStream below throws and is handled by the catch.
                    saveFile.getParentFile().mkdirs()
                    var os: FileOutputStream? = null
                    var written = false
                    try {
                        os = FileOutputStream(saveFile);
                        // Uses quality 95. written stays false if compress reports failure or if
                        // opening the stream throws, and only a true value lets the upload start.
                        written = bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            95,
                            os
                        ) // saveFile至少瞬间存在过
                        ImageUtils.addImage(
                            context!!.contentResolver,
                            saveFile.absolutePath
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onError(-2, e.message)
                    } finally {
                        Util.closeQuietly(os);
                        // Runs on both success and failure. The upload below starts only if the
                        // file was written; adding it to the gallery may fail without stopping it.
                        runnable.run()
                    }
                    // Returns before uploading, so no local file is handed to UploadUtil.
                    if (!written) {
                        isCanSave = true
                        return
                    }

                    // Uploads with type 1. The result arrives through the callback, which clears
                    // isCanSave again on failure and finishes the dialog on success.
                    UploadUtil.getInstance()
                        .uploadPicture(
                            1,
                            saveFile,
                            object : PictureUploadCallback {
                                override fun onSuccess(imgUrl: String) {
                                    try {
                                        // Deletes the local JPEG only after the upload succeeds,
                                        // then clears the undo and redo stacks. Those stacks are
                                        // reached through the DoodleView class rather than this
                                        // instance, so the clearing affects every doodle view. Any
                                        // exception in this block is only printed.
                                        saveFile.delete()
                                        Logger.i("TTZZLL","onSuccess : "+imgUrl)
                                        DoodleView.mItemStack.clear()
                                        DoodleView.mRedoItemStack.clear()
                                        dismiss()
                                        if (this@DoodleContentDialog::onSuccessCallback.isInitialized) onSuccessCallback.invoke()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }

                                override fun onFailure() {
                                    // Re-enables saving so the user can retry. The local file is
                                    // kept.
                                    isCanSave = true
                                    Logger.i("TTZZLL","onFailure : ")
                                }
                            })
                }


                override fun onReady(doodle: IDoodle) {
                    // API levels above M, that is 24 and up, use CAMERA_IMAGE_PATH, while older
                    // levels use CAMERA_IMAGE_PATH_SYSTEM_6.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        mDoodleParams!!.mSavePath = APPProConfig.CAMERA_IMAGE_PATH
                    } else {
                        mDoodleParams!!.mSavePath = APPProConfig.CAMERA_IMAGE_PATH_SYSTEM_6
                    }
                    mDoodleParams!!.mSavePathIsDir = true
                    var size: Float = 0f
                    // The pen size is resolved in order: unit size times the doodle's unitSize,
                    // then the pixel size, then the doodle's current size. With mPaintUnitSize 5
                    // and a unitSize of 2, the size becomes 10.
                    if (mDoodleParams!!.mPaintUnitSize > 0) {
                        size = mDoodleParams!!.mPaintUnitSize * mDoodle!!.unitSize
                    }
                    if (size <= 0) {
                        if (mDoodleParams!!.mPaintPixelSize > 0) {
                            size = mDoodleParams!!.mPaintPixelSize
                        } else {
                            size = mDoodle!!.size
                        }
                    }
                    mDoodle!!.size = size
                    // Starts with a freehand brush in the parameter color, red as set in initView,
                    // which matches the pen mode of switchMode(1).
                    mDoodle!!.pen = DoodlePen.BRUSH
                    mDoodle!!.shape = DoodleShape.HAND_WRITE
                    mDoodle!!.color = DoodleColor(mDoodleParams!!.mPaintColor);
                }

                fun onError(code: Int, msg: String?) {
                }
            }
        )
        // The cast holds because DoodleViewWrapper extends DoodleView, which is used as an IDoodle
        // throughout. Later calls go through mDoodle.
        mDoodle = mDoodleView as IDoodle
        val selectionListener = object : DoodleOnTouchGestureListener.ISelectionListener {
            var mLastPen: IDoodlePen? = null
            var mLastColor: IDoodleColor? = null
            var mSize: Float? = null

            override fun onSelectedItem(doodle: IDoodle, selectableItem: IDoodleSelectableItem, selected: Boolean) {
            }

            override fun onCreateSelectableItem(
                doodle: IDoodle,
                x: Float,
                y: Float
            ) {
            }
        }

        // Turns touch gestures into doodle actions on mDoodleView. The override only forwards to
        // the parent.
        mTouchGestureListener = object :
            DoodleOnTouchGestureListener(
                mDoodleView,
                selectionListener
            ) {
            override fun setSupportScaleItem(supportScaleItem: Boolean) {
                super.setSupportScaleItem(supportScaleItem)
            }


        }

        // Uses the application context rather than the fragment's, and becomes the view's default
        // touch detector just below.
        var touchDetector: IDoodleTouchDetector = DoodleTouchDetector(
            requireContext().applicationContext,
            mTouchGestureListener
        )
        if (mDoodleView != null) {
            mDoodleView!!.setDefaultTouchDetector(touchDetector)
        }
        mDoodle!!.setIsDrawableOutside(mDoodleParams!!.mIsDrawableOutside)
        // Fills the root FrameLayout, which the window has already sized to screenWidth square.
        root.addView(mDoodleView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        if (mDoodleView != null) {
            mDoodleView!!.reset()
        }
    }




    /**
     * Every override forwards to DoodleView unchanged, except setEditMode, which ignores calls.
     */
    private inner class DoodleViewWrapper(
        context: Context?,
        bitmap: Bitmap?,
        optimizeDrawing: Boolean,
        listener: IDoodleListener?
    ) : DoodleView(context, bitmap, optimizeDrawing, listener) {
        override fun setPen(pen: IDoodlePen) {
            super.setPen(pen)
        }

        override fun setShape(shape: IDoodleShape) {
            super.setShape(shape)
        }

        override fun setSize(paintSize: Float) {
            super.setSize(paintSize)
        }

        override fun setColor(color: IDoodleColor) {
            super.setColor(color)
        }

        override fun enableZoomer(enable: Boolean) {
            super.enableZoomer(enable)
        }

        override fun undo(): Boolean {
            return super.undo()
        }

        override fun clear() {
            super.clear()
        }

        override fun addItem(item: IDoodleItem) {
            super.addItem(item)
        }

        // Edit mode is never enabled in this dialog
        override fun setEditMode(editMode: Boolean) {
        }
    }


    /**
     * Type 1 selects the brush at 5 units and type 2 the eraser at 20 units, and any other value
     * changes nothing. With a unitSize of 2, this gives sizes of 10 and 40. The two icons are
     * swapped so that only the active tool appears selected.
     */
    private fun switchMode(type: Int) {
        if (type == 1) {
            val paintSize = 5f * mDoodle!!.unitSize
            mDoodle!!.size = paintSize
            mDoodle!!.pen = (DoodlePen.BRUSH)
            iv_pen.setImageResource(R.mipmap.pen_selected_icon)
            iv_eraser.setImageResource(R.mipmap.rubber_normal_icon)
        } else if (type == 2) {
            val paintSize = 20f * mDoodle!!.unitSize
            mDoodle!!.size = paintSize
            mDoodle!!.pen = (DoodlePen.ERASER)
            iv_pen.setImageResource(R.mipmap.pen_normal_icon)
            iv_eraser.setImageResource(R.mipmap.rubber_selected_icon)
        }
    }

    /**
     * Tells the base dialog that it is not cancelable. The shown ways to close it are the cancel
     * button and a successful upload.
     */
    override fun canCancel(): Boolean {
        return false
    }
    companion object {

        @JvmField
        final val KEY_PARAMS = "key_doodle_params"

        @JvmField
        final val KEY_IMAGE_PATH = "key_image_path"

        @JvmField
        final val RESULT_ERROR = -111
    }
}
