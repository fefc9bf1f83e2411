/*
 * Flies an avatar image along a quadratic Bezier arc from a start point to an end point, then
 * hides it after a delay. changeShowStatus shows or hides the view and reports orderNum with the
 * new state to the listener. startBeizerAnimation drives the view's position frame by frame
 * through onAnimationUpdate. Once afterPlaySvga is set, onMeasure enlarges the view to the svga
 * size and calls move to keep it centred. The points and the listener must be set before showing
 * or animating, because those paths dereference them with !!.
 */
package com.britevan.util.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.britevan.base.utlis.DpUtil
import com.britevan.util.utils.glide.ImageLoader
import com.opensource.svgaplayer.SVGAImageView

import java.lang.ref.WeakReference

class NXHooldeView @JvmOverloads constructor(
    protected var mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(mContext, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {
    /**
     * view的宽
     */
    var viewSize = 20

    /**
     * 执行svg的宽度和高度
     */
    var svgaSize = 120

    /**
     * 头像地址
     */
    var imgUrl = ""

    /**
     * 贝茨曲线 开始坐标点
     */
    protected var startPosition: Point? = null

    /**
     * 贝茨曲线 结束坐标点
     */
    protected var endPosition: Point? = null

    /**
     * 是否已执行svga，为true时按svga尺寸测量并移动位置
     */
    var afterPlaySvga = false

    /**
     * 控制显示隐藏逻辑的handler
     */
    var operationHandler: OperationHandler

    /**
     * 动画执行时间
     */
    var animationDuration: Long = 400

    /**
     * 显示时间，默认600毫秒（-1则不自动隐藏）
     */
    var disappearDuration: Long = 600

    private var onShowStatusChanged: OnShowStatusChangedListener? = null

    /**
     * 当前View显示状态
     */
    var showStatus = false

    /**
     * 次序编号
     */
    var orderNum = 0

    protected var mPaint4Circle: Paint

    protected var radius = 0

    /**
     * Lowers y by 10 on the caller's own Point object before storing it, so the caller sees the
     * change too.
     */
    fun setStartPos(startPosition: Point) {
        startPosition.y -= 10
        this.startPosition = startPosition
    }

    fun setEndPos(endPosition: Point?) {
        this.endPosition = endPosition
    }

    fun addOnShowStatusChangedListener(onShowStatusChanged: OnShowStatusChangedListener?) {
        this.onShowStatusChanged = onShowStatusChanged
    }

    /**
     * Throws NullPointerException if no listener was added. Hiding clears the drawable, so the
     * next measure falls back to a square viewSize box.
     */
    fun changeShowStatus(showStatus: Boolean) {
        this.showStatus = showStatus
        onShowStatusChanged!!.changeInfo(orderNum, showStatus)
        if (showStatus) {
            visibility = VISIBLE
            //加载头像
            ImageLoader.display(imgUrl, this)
        } else {
            setImageDrawable(null)
            visibility = GONE
        }
    }

    interface OnShowStatusChangedListener {
        fun changeInfo(orderNum: Int, showStatus: Boolean)
    }

    /**
     * Example: viewSize 20 at densityDpi 480 gives 60 px width; a 100x150 drawable gives ratio 1.5
     * and height 90. afterPlaySvga overrides both sizes with svgaSize.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var mMeasureWidth = convertDpToPixel(viewSize.toFloat(), mContext).toInt()
        var mMeasureHeight = convertDpToPixel(viewSize.toFloat(), mContext).toInt()
        val orgDrawable = drawable
        if (orgDrawable != null) {
            val ratio =
                orgDrawable.intrinsicHeight.toFloat() / orgDrawable.intrinsicWidth.toFloat()
            mMeasureHeight = (mMeasureWidth * ratio).toInt()
        }
        if (afterPlaySvga) {
            //执行svga后使用svga的宽高
            mMeasureWidth = DpUtil.dp2px(svgaSize)
            mMeasureHeight = DpUtil.dp2px(svgaSize)
        }
        setMeasuredDimension(mMeasureWidth, mMeasureHeight)
        radius = mMeasureWidth / 2
        // Runs on every measure pass while afterPlaySvga is true; move has zero duration, so the
        // view jumps rather than animates.
        if (afterPlaySvga) {
            move()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * With either point missing, this returns without ever calling onAnimationEnd. Example: start
     * (100,500), end (300,500), density factor 2 gives control point (200,300). At t=0.5 the y
     * value is 0.25*500 + 0.5*300 + 0.25*500 = 400, so the arc rises above the line.
     */
    fun startBeizerAnimation(onAnimationEnd: () -> Unit) {
        if (startPosition == null || endPosition == null) {
            return
        }
        //控制点, 为图片移动创建一个抛物线的轨迹
        val point = Point(
            (startPosition!!.x + endPosition!!.x) / 2,
            (startPosition!!.y - convertDpToPixel(100f, mContext)).toInt()
        )
        //属性动画
        val anim = ValueAnimator.ofObject(BezierEvaluator(point), startPosition, endPosition)
            .apply {
                addUpdateListener(this@NXHooldeView)
                duration = animationDuration
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        onAnimationEnd.invoke()
                        // A value of -1 keeps the view visible; any other value posts message 1,
                        // which OperationHandler turns into a hide.
                        if (disappearDuration != -1L) {
                            operationHandler.sendEmptyMessageDelayed(1, disappearDuration)
                        }
                        removeAllListeners()
                    }
                })
                interpolator = AccelerateDecelerateInterpolator()
            }
        anim.start()
    }

    /**
     * The offset is half the size difference: (120-20)/2 = 50 dp with the defaults. The old centre
     * was end+10 dp and the new one is end-50+60 dp, so both match. The halving uses integer
     * division, so odd differences truncate.
     */
    fun move() {
        val point = Point(
            (startPosition!!.x + endPosition!!.x - DpUtil.dp2px(
                (svgaSize - viewSize) / 2
            )) / 2,
            (startPosition!!.y - convertDpToPixel(100f, mContext) - DpUtil.dp2px(
                (svgaSize - viewSize) / 2
            )).toInt()
        )
        //属性动画
        val anim = ValueAnimator.ofObject(
            BezierEvaluator(point),
            endPosition,
            Point(
                (endPosition!!.x - DpUtil.dp2px((svgaSize - viewSize) / 2)),
                (endPosition!!.y - DpUtil.dp2px((svgaSize - viewSize) / 2))
            )
        )
        anim.addUpdateListener(this)
        anim.setDuration(0).interpolator = AccelerateDecelerateInterpolator()
        anim.start()
    }

    /**
     * Sets the view's x and y from the evaluated point each frame, moving the view within its
     * parent.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val point = animation.animatedValue as Point
        x = point.x.toFloat()
        y = point.y.toFloat()
        invalidate()
    }

    /**
     * 贝塞尔曲线插值器
     */
    inner class BezierEvaluator(private val controllPoint: Point) :
        TypeEvaluator<Point> {
        /**
         * Quadratic Bezier (1-t)²·P0 + 2t(1-t)·P1 + t²·P2 with the stored control point, truncated
         * to whole pixels.
         */
        override fun evaluate(t: Float, startValue: Point, endValue: Point): Point {
            val tPoint = Point()
            tPoint.x = ((1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * controllPoint.x + t * t * endValue.x).toInt()
            tPoint.y = ((1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * controllPoint.y + t * t * endValue.y).toInt()
            return tPoint
        }

    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view.
     */
    inner class OperationHandler(sportView: NXHooldeView) : Handler() {
        private val sportViewWeakReference: WeakReference<NXHooldeView> =
            WeakReference<NXHooldeView>(sportView)

        override fun handleMessage(msg: Message) {

            // Handles any message the same way, whatever its what value.
            if (sportViewWeakReference.get() != null) {
                try {
                    this@NXHooldeView.showStatus = false
                    this@NXHooldeView.visibility = View.GONE
                    // This path marks the view hidden and gone but keeps the drawable, unlike
                    // changeShowStatus. A missing listener throws here, and the exception is
                    // printed and swallowed.
                    onShowStatusChanged!!.changeInfo(orderNum, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    init {
        operationHandler = OperationHandler(this)
        mPaint4Circle = Paint()
        mPaint4Circle.color = Color.RED
        mPaint4Circle.isAntiAlias = true
    }

    companion object {

        /**
         * dp值与像素转换逻辑
         *
         * @param / dp      dp值
         *
         * @param / context 上下文
         */
        fun convertDpToPixel(dp: Float, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            // Scales by densityDpi/160, so 160 dpi maps 1 dp to 1 px and 480 dpi maps it to 3 px.
            return dp * (metrics.densityDpi / 160f)
        }
    }
}
