/*
 * Draws a ring-style progress indicator: a full background circle plus a foreground arc that
 * starts at the top and sweeps clockwise by 360 degrees times progress (0.25 gives a 90-degree arc
 * ending at three o'clock). The stroke width comes from the arc_width attribute and is shared by
 * both paints. onSizeChanged sizes the drawing rectangles. setProgress jumps straight to a value.
 * setProgressWithAnim runs a linear ValueAnimator whose frames go through the companion's
 * updateProgressPath and whose end snaps progress to targetProgress. Both setters cancel any
 * running animation first, so only the latest request drives the view.
 */
package com.torbedor.aihealth.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import com.torbedor.aihealth.R
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.utils.HBDisplayUtil

class CircleProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Stroke width in pixels, read once in init; also used to inset the drawing rectangles.
     */
    private var arcWidth = 0

    private var progress = 0f
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPath = Path()
    private var boundsRect = RectF()
    private var insetRect = RectF()
    private val strokeRect = RectF()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pathRegion = Region()
    private var clipRegion = Region()
    private var animator: ValueAnimator? = null
    /**
     * Last value requested by either setter; setProgressWithAnim compares against it to skip
     * repeat requests.
     */
    private var targetProgress = 0f

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress)
        arcWidth =
            array.getDimension(R.styleable.CircleProgress_arc_width, DEFAULT_ARC_WIDTH).toInt()
        array.recycle()
        backgroundPaint.strokeWidth = arcWidth.toFloat()
        backgroundPaint.strokeCap = Paint.Cap.ROUND
        backgroundPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = arcWidth.toFloat()
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        // -90 degrees is twelve o'clock, because Canvas angles start at three o'clock and grow
        // clockwise.
        canvas.drawArc(strokeRect, -90f, 360f, false, backgroundPaint)
        // Skipping a zero sweep keeps the round caps from painting a dot at the top when there is
        // no progress.
        if (progress > 0) {
            canvas.drawArc(strokeRect, -90f, 360f * progress, false, progressPaint);
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Insetting by half the stroke keeps the stroke inside the view: with arcWidth 20 and a
        // 200x200 view the arc is centered on 10..190.
        strokeRect.set(
            arcWidth / 2f,
            arcWidth / 2f,
            w.toFloat() - arcWidth / 2f,
            h.toFloat() - arcWidth / 2f
        )

        val matrix = Matrix()
        matrix.setRotate(-90f, w.toFloat() / 2f, h.toFloat() / 2f)
        paddingRect = RectF(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (w - paddingRight).toFloat(),
            (h - paddingBottom).toFloat()
        )
        boundsRect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        insetRect =
            RectF(arcWidth.toFloat(), arcWidth.toFloat(), (w - arcWidth).toFloat(), (h - arcWidth).toFloat())
        clipRegion = Region(0, 0, w, h)
        progressPath.addArc(boundsRect, -90f, 360f * progress - 1)
        progressPath.arcTo(insetRect, -90 + 360f * progress, -360f * progress + 1)
        progressPath.close()
        pathRegion.setPath(progressPath, clipRegion)
    }


    private var paddingRect: RectF? = null

    fun setProgress(progress: Float) {
        // Values above 1 are clamped to a full circle; values below 0 are passed through
        // unchanged.
        this.progress = if (progress > 1) {
            1F
        } else {
            progress
        }
        // Listeners are removed before cancel so the cancelled animation's end callback cannot
        // overwrite the value set here.
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.cancel()
        targetProgress = this.progress
        invalidate()
    }

    fun setProgressWithAnim(progress: Float, duration: Long) {
        // Compares against the requested target, not the on-screen value, so repeated calls with
        // the same target during an animation do not restart it.
        if (progress == this.targetProgress) return

        targetProgress = progress
        if (targetProgress > 1) {
            targetProgress = 1F
        }

        if (animator != null) {
            // Same teardown order as setProgress: dropping the end listener first stops cancel
            // from snapping progress to the old target.
            animator!!.removeAllUpdateListeners()
            animator!!.removeAllListeners()
            animator!!.cancel()
        }

        // Starts from the currently drawn value, so an interrupted animation continues smoothly
        // from where it stopped.
        animator = ValueAnimator.ofFloat(this.progress, targetProgress)
        animator!!.interpolator = LinearInterpolator()
        animator!!
            .setDuration(duration)
            .addUpdateListener { animation -> updateProgressPath(this, animation) }
        animator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Pins progress exactly to the target after the last frame.
                this@CircleProgress.progress = getTargetProgress(this@CircleProgress)
            }
        })
        animator!!.start()
    }

    fun setProgressColor(@ColorInt color: Int) {
        progressPaint.color = color
    }

    fun setProgressBackgroundColor(@ColorInt color: Int) {
        backgroundPaint.color = color
    }

    fun setProgressBackgroundAlpha(alpha: Float) {
        // Maps 0..1 to 0..255, truncating: 0.5 gives 127.
        backgroundPaint.alpha = (alpha * 255).toInt()
    }

    companion object {
        val DEFAULT_ARC_WIDTH =
            HBDisplayUtil.dp2Px(HBApplication.getContext(), 26.6f)

        // Rebuilds the ring-shaped path and its region for the animated progress value
        private fun updateProgressPath(progress: CircleProgress, animation: ValueAnimator) {
            // Each frame copies the animated value into progress, rebuilds the path from it and
            // invalidates, so onDraw picks up the new sweep.
            progress.progress = animation.animatedValue as Float
            progress.progressPath.reset()
            progress.progressPath.addArc(progress.boundsRect, -90f, 360f * progress.progress - 1)
            progress.progressPath.arcTo(progress.insetRect, -90 + 360f * progress.progress, -360f * progress.progress + 1)
            progress.progressPath.close()
            progress.pathRegion.setPath(progress.progressPath, progress.clipRegion)
            progress.invalidate()
        }

        private fun getTargetProgress(progress: CircleProgress): Float {
            return progress.targetProgress
        }
    }
}
