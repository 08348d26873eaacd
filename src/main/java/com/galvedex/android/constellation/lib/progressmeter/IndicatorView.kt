/*
 * Draws a step-progress indicator as a straight track with one thumb per step, laid out
 * horizontally or vertically. Attributes are read once at construction and set the step counts,
 * colors, sizes and icons. Each public setter marks the configuration dirty and requests a redraw.
 * When the size changes, the usable track length and the tick positions are recomputed. Each draw
 * does four things in order: it validates the pending configuration, paints the track split at the
 * current step, paints dots for the remaining steps, and stamps a round thumb with an icon at
 * every step that should show one.
 */
package com.galvedex.android.constellation.lib.progressmeter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout.VERTICAL
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.res.getColorStateListOrThrow
import androidx.core.content.res.getDimensionPixelSizeOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.galvedex.android.constellation.lib.R
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * With no style attribute, attributes fall back to the style passed as defStyleRes, so that style
 * must supply every attribute read with an OrThrow getter.
 */
internal class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val defStyleRes: Int = R.style.ConstellationWidget_IndicatorView
) : View(context, attrs, defStyleAttr, defStyleRes) {


    private val inactiveTrackPaint: Paint = Paint()
    private val activeTrackPaint: Paint = Paint()
    private val ticksPaint: Paint = Paint()

    /**
     * A single shape drawable is reused for every thumb, and each use draws it at the canvas
     * origin after the canvas has been translated.
     */
    private val thumbDrawable = MaterialShapeDrawable()

    private var thumbRadius: Int = 0
    private var trackHeight: Int = 0
    /**
     * This is the cross-axis coordinate of the track line: a y for horizontal layouts and an x for
     * vertical ones.
     */
    private val trackTop: Int = context.resources.getDimensionPixelOffset(R.dimen.indicator_widget_default_track_top)
    /**
     * This is the cross-axis size handed to onMeasure as an AT_MOST limit.
     */
    private var widgetSize: Int = context.resources.getDimensionPixelSize(R.dimen.indicator_widget_default_size)

    private var doneStepIcon: VectorDrawableCompat? = null
    private var doneIconResId: Int = 0
    private var doneIconTintList: ColorStateList? = null
    private var doneIconPadding: Int = 0

    private var currentStepIcon: VectorDrawableCompat? = null
    private var currentStepIconResId: Int = 0
    private var currentStepIconPadding: Int = 0
    private var currentStepIconTintList: ColorStateList? = null

    private var incompleteStepIcon: VectorDrawableCompat? = null
    private var incompleteStepIconResId: Int = 0
    private var incompleteStepIconPadding: Int = 0
    private var incompleteStepIconTintList: ColorStateList? = null

    /*
      Orientation (Horizontal / Vertical)
     */
    var orientation = 0
        set(value) {
            // Any value other than VERTICAL is treated as horizontal by every orientation check.
            field = value
            dirtyConfig = true
            invalidate()
        }

    /**
     * Stays true until the next onDraw has validated the steps and rebuilt the tick coordinates.
     */
    private var dirtyConfig = true

    /*
       Step values
    */
    var totalSteps = 1
        set(value) {
            // Values below 1 are ignored silently and the previous count is kept.
            if (value < 1) return
            field = value
            dirtyConfig = true
            invalidate()
        }

    var currentStep = 1
        set(value) {
            // Only values below 1 are rejected here. A value above totalSteps is accepted and
            // fails later in onDraw, so the order in which steps and counts are set within one
            // frame does not matter.
            if (value < 1) return
            field = value
            dirtyConfig = true
            invalidate()
        }

    /**
     * Holds 1-based step positions. Each one gets the incomplete-step icon on top of whatever was
     * already drawn at that position.
     */
    var incompleteSteps = emptyList<Int>()
        set(value) {
            field = value
            dirtyConfig = true
            invalidate()
        }

    /**
     * Holds 1-based positions. These are drawn last, so the done icon wins over any other icon at
     * the same position, including the current step.
     */
    var completeSteps = emptyList<Int>()
        set(value) {
            field = value
            dirtyConfig = true
            invalidate()
        }

    /*
       Track values
    */
    private var trackSize = 0

    /**
     * Inset from both ends of the main axis. The first tick sits here, and the last tick sits this
     * far from the far edge.
     */
    val trackSidePadding = context.resources.getDimensionPixelOffset(R.dimen.indicator_widget_default_track_side_padding)

    /**
     * Holds interleaved x, y pairs, one pair per step, in step order, as Canvas.drawPoints
     * expects. Until it is first computed it holds a single point at 0, 0.
     */
    var ticksCoordinates: FloatArray = FloatArray(2)
        private set

    init {
        inactiveTrackPaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
            // With round caps, each point drawn with ticksPaint becomes a dot, and each track end
            // is rounded.
            strokeCap = Paint.Cap.ROUND
        }

        activeTrackPaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
        }

        ticksPaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
        }
        // Called last, so all three paints already exist when their colors and stroke widths are
        // assigned.
        processAttributes(attrs, defStyleAttr)
    }

    private fun setDoneIconResId(value: Int) {
        doneStepIcon = VectorDrawableCompat.create(context.resources, value, null)
        doneIconResId = value
    }

    private fun setDoneIconTintList(value: ColorStateList) {
        doneIconTintList = value
        doneStepIcon?.setTintList(value)
    }

    private fun processAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Values resolve from the XML attributes first, then the theme attribute defStyleAttr,
        // then the style resource defStyleRes.
        val array = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView, defStyleAttr, defStyleRes)

        orientation = array.getInt(R.styleable.IndicatorView_android_orientation, 0)

        // These assignments go through the validating setters, so a value below 1 in XML leaves
        // the default of 1 in place.
        totalSteps = array.getInt(R.styleable.IndicatorView_totalSteps, 1)

        currentStep = array.getInt(R.styleable.IndicatorView_currentStep, 1)

        incompleteSteps = parseStepsConfig(array.getString(R.styleable.IndicatorView_incompleteSteps))

        completeSteps = parseStepsConfig(array.getString(R.styleable.IndicatorView_completeSteps))

        // Colors are resolved against the drawable state current during construction. Later state
        // changes do not update these paints.
        ticksPaint.color = getColorForState(array.getColorStateListOrThrow(R.styleable.IndicatorView_tickColor))

        thumbDrawable.fillColor = array.getColorStateListOrThrow(R.styleable.IndicatorView_thumbColor)

        // The shape is a 2r by 2r square with all corners rounded by r, so each thumb is a circle
        // of radius r.
        setThumbRadius(array.getDimensionPixelSizeOrThrow(R.styleable.IndicatorView_thumbRadius))

        // Also sets the stroke widths of the three paints.
        setTrackHeight(array.getDimensionPixelSizeOrThrow(R.styleable.IndicatorView_trackHeight))

        inactiveTrackPaint.color = getColorForState(array.getColorStateListOrThrow(R.styleable.IndicatorView_trackColorInactive))

        activeTrackPaint.color = getColorForState(array.getColorStateListOrThrow(R.styleable.IndicatorView_trackColorActive))

        // The drawable must exist before the tint call below, because that call tints the drawable
        // only if it is non-null.
        setDoneIconResId(array.getResourceIdOrThrow(R.styleable.IndicatorView_doneThumbIcon))

        setDoneIconTintList(array.getColorStateListOrThrow(R.styleable.IndicatorView_doneThumbIconTint))

        doneIconPadding = array.getDimensionPixelSizeOrThrow(R.styleable.IndicatorView_doneThumbIconPadding)

        setCurrentStepIconResId(array.getResourceIdOrThrow(R.styleable.IndicatorView_currentStepThumbIcon))

        setCurrentStepIconTintList(array.getColorStateListOrThrow(R.styleable.IndicatorView_currentStepThumbIconTint))

        currentStepIconPadding = array.getDimensionPixelSizeOrThrow(R.styleable.IndicatorView_currentStepThumbIconPadding)

        setIncompleteStepIconResId(array.getResourceIdOrThrow(R.styleable.IndicatorView_incompleteStepThumbIcon))

        setIncompleteStepIconTintList(array.getColorStateListOrThrow(R.styleable.IndicatorView_incompleteStepThumbIconTint))

        incompleteStepIconPadding = array.getDimensionPixelSizeOrThrow(R.styleable.IndicatorView_incompleteStepThumbIconPadding)

        // The TypedArray is recycled only after every attribute has been read.
        array.recycle()
    }

    private fun setCurrentStepIconResId(value: Int) {
        currentStepIcon = VectorDrawableCompat.create(context.resources, value, null)
        currentStepIconResId = value
    }

    private fun setCurrentStepIconTintList(value: ColorStateList) {
        currentStepIcon?.setTintList(value)
        currentStepIconTintList = value
    }

    private fun setIncompleteStepIconResId(value: Int) {
        incompleteStepIcon = VectorDrawableCompat.create(context.resources, value, null)
        incompleteStepIconResId = value
    }

    private fun setIncompleteStepIconTintList(value: ColorStateList) {
        incompleteStepIcon?.setTintList(value)
        incompleteStepIconTintList = value
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the cross axis is capped at widgetSize. With View's default measuring, an AT_MOST
        // spec yields its full size, so the cross dimension equals widgetSize.
        if (orientation == VERTICAL) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(widgetSize, MeasureSpec.AT_MOST), heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(widgetSize, MeasureSpec.AT_MOST))
        }
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        // Only the length along the main axis feeds the track. The cross dimension is ignored
        // here.
        if (orientation == VERTICAL) {
            updateTrackSize(h)
        } else {
            updateTrackSize(w)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Runs before anything is painted, so an invalid step count throws before drawing starts,
        // and the ticks match the latest steps and orientation.
        if (dirtyConfig) {
            validateConfiguration()
            calculateTicksCoordinates()
        }

        super.onDraw(canvas)

        drawInactiveTrack(canvas, trackSize, trackTop)
        // At step 1 the active segment has zero length, and with a round cap even a zero-length
        // line would still paint a dot.
        if (currentStep > 1) {
            drawActiveTrack(canvas, trackSize, trackTop)
        }

        drawTicks(canvas)
        drawThumbs(canvas, trackSize, trackTop)
    }

    private fun validateConfiguration() {
        if (dirtyConfig) {
            validateCurrentStep()
            dirtyConfig = false
        }
    }

    private fun validateCurrentStep() {
        // Throws IllegalStateException during drawing when currentStep is greater than totalSteps.
        check(currentStep <= totalSteps) {
            String.format(
                "currentStep(%s) must be smaller than totalSteps(%s)", currentStep, totalSteps
            )
        }
        check(currentStep > 0) { String.format("currentStep(%s) must be greater than %s", currentStep, 0) }
    }

    private fun setThumbRadius(@Px radius: Int) {
        // An unchanged radius skips rebuilding the shape and the redraw.
        if (radius == thumbRadius) {
            return
        }
        thumbRadius = radius
        // Before the first layout, width and height are not final. onSizeChanged computes the
        // track size at that point instead.
        if (isLaidOut) {
            updateTrackSize(if (orientation == VERTICAL) height else width)
        }
        thumbDrawable.shapeAppearanceModel =
            ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, thumbRadius.toFloat()).build()
        // The bounds start at 0, 0. The translate method shifts the canvas by -r on both axes so
        // that the circle is centered on the step's position.
        thumbDrawable.setBounds(0, 0, thumbRadius * 2, thumbRadius * 2)
        postInvalidate()
    }

    private fun setTrackHeight(
        @Px trackHeight: Int
    ) {
        if (this.trackHeight != trackHeight) {
            this.trackHeight = trackHeight
            invalidateTrack()
            postInvalidate()
        }
    }

    private fun calculateTicksCoordinates() {
        // The array is reallocated on every call, so its length always equals twice the current
        // totalSteps.
        ticksCoordinates = FloatArray(totalSteps * 2)
        // Example: trackSize 300 and totalSteps 4 give an increment of 100, so the ticks sit at
        // padding + 0, 100, 200 and 300. A single tick sits at padding + 0.
        val increment = trackSize / max(totalSteps - 1, 1).toFloat()
        for (i in ticksCoordinates.indices step 2) {
            if (orientation == VERTICAL) {
                // For vertical layouts the step spacing goes into y and trackTop becomes x. This
                // is the reverse of the horizontal branch.
                ticksCoordinates[i + 1] = increment * (i / 2) + trackSidePadding
                ticksCoordinates[i] = trackTop.toFloat()
            } else {
                ticksCoordinates[i] = increment * (i / 2) + trackSidePadding
                ticksCoordinates[i + 1] = trackTop.toFloat()
            }
        }
    }

    private fun updateTrackSize(@Px size: Int) {
        // Example: a width of 340 with a side padding of 20 gives a track of 300. Padding wider
        // than the view clamps the track to 0, which stacks every tick at the padding.
        trackSize = max(size - trackSidePadding * 2, 0)
        calculateTicksCoordinates()
    }

    private fun drawInactiveTrack(
        canvas: Canvas,
        @Px size: Int,
        @Px topOrLeft: Int
    ) =
        if (orientation == VERTICAL) {
            drawInactiveTrackVertical(canvas, size, topOrLeft)
        } else {
            drawInactiveTrackHorizontal(canvas, size, topOrLeft)
        }

    private fun drawInactiveTrackHorizontal(
        canvas: Canvas,
        @Px width: Int,
        @Px top: Int
    ) {
        // Example: a padding of 20, a width of 300, 4 steps and step 3 give 20 + 300 × 2/3, which
        // is about 220. The inactive line then runs from about 220 to 320.
        val activePosition: Float = trackSidePadding + width * normalizeValue(currentStep)
        canvas.drawLine(
            activePosition, top.toFloat(), (trackSidePadding + width).toFloat(), top.toFloat(), inactiveTrackPaint
        )
    }

    private fun drawInactiveTrackVertical(
        canvas: Canvas,
        @Px height: Int,
        @Px left: Int
    ) {
        val activePosition: Float = trackSidePadding + height * normalizeValue(currentStep)
        canvas.drawLine(
            left.toFloat(), activePosition, left.toFloat(), (trackSidePadding + height).toFloat(), inactiveTrackPaint
        )
    }

    private fun normalizeValue(value: Int): Float {
        // Maps steps 1..totalSteps onto 0..1. Example: totalSteps 5 and step 3 give 0.5. A single
        // step maps to 0.
        return (value - 1) / max(totalSteps - 1, 1).toFloat()
    }

    private fun drawActiveTrack(
        canvas: Canvas,
        @Px size: Int,
        @Px topOrLeft: Int
    ) =
        if (orientation == VERTICAL) {
            drawActiveTrackVertical(canvas, size, topOrLeft)
        } else {
            drawActiveTrackHorizontal(canvas, size, topOrLeft)
        }

    private fun drawActiveTrackHorizontal(
        canvas: Canvas,
        @Px width: Int,
        @Px top: Int
    ) {
        // The active line covers the other part of the same split as the inactive track, from the
        // padding up to the current step's position.
        val activePosition: Float = trackSidePadding + width * normalizeValue(currentStep)
        canvas.drawLine(
            trackSidePadding.toFloat(), top.toFloat(), activePosition, top.toFloat(), activeTrackPaint
        )
    }

    private fun drawActiveTrackVertical(
        canvas: Canvas,
        @Px height: Int,
        @Px left: Int
    ) {
        val activePosition: Float = trackSidePadding + height * normalizeValue(currentStep)
        canvas.drawLine(
            left.toFloat(), trackSidePadding.toFloat(), left.toFloat(), activePosition, activeTrackPaint
        )
    }

    private fun drawTicks(canvas: Canvas) {
        // For whole-number steps this index equals currentStep − 1. Example: with 5 steps and step
        // 3, normalizeValue gives 0.5, and 0.5 × 4 = 2.
        val pivotIndex = pivotIndex(ticksCoordinates, normalizeValue(currentStep))
        // The offset and count are in floats, two per point. Example: with 5 ticks and a pivot of
        // 2, the offset is 4 and the count is 6, so ticks 3, 4 and 5 are drawn.
        canvas.drawPoints(ticksCoordinates, pivotIndex * 2, ticksCoordinates.size - (pivotIndex * 2), ticksPaint)
    }

    private fun drawThumbs(
        canvas: Canvas,
        @Px width: Int,
        @Px top: Int
    ) {
        // Positions 1 up to currentStep − 1 get the done icon, and then the current step gets its
        // own icon.
        if (currentStep <= totalSteps) {
            for (position in 1 until currentStep) {
                drawCompleteStep(canvas, width, top, position)
            }

            drawCurrentStep(canvas, width, top, currentStep)

            // Listed positions are not range-checked. A position outside 1..totalSteps normalizes
            // below 0 or above 1, which places its thumb beyond the track ends.
            for (position in incompleteSteps) {
                drawIncompleteStep(canvas, width, top, position)
            }

            for (position in completeSteps) {
                drawCompleteStep(canvas, width, top, position)
            }
        }
    }

    /**
     * Along the main axis, the offset is truncated to an int before the radius is subtracted.
     * Example: a padding of 20, a width of 300, 4 steps, position 2 and a radius of 12 give 20 +
     * 100 − 12 = 108.
     */
    private fun translate(canvas: Canvas, @Px width: Int, @Px top: Int, position: Int) {
        if (orientation == VERTICAL) {
            canvas.translate(
                (top - thumbRadius).toFloat(),
                (trackSidePadding + (width * normalizeValue(position)).toInt() - thumbRadius).toFloat()
            )
        } else {
            canvas.translate(
                ((trackSidePadding + (width * normalizeValue(position)).toInt()) - thumbRadius).toFloat(),
                (top - thumbRadius).toFloat()
            )
        }
    }

    private fun drawCurrentStep(
        canvas: Canvas,
        @Px width: Int,
        @Px top: Int,
        position: Int
    ) {
        drawIcon(canvas, width, top, position, currentStepIcon, currentStepIconPadding)
    }

    private fun drawIncompleteStep(
        canvas: Canvas,
        @Px width: Int,
        @Px top: Int,
        position: Int
    ) {
        drawIcon(canvas, width, top, position, incompleteStepIcon, incompleteStepIconPadding)
    }

    private fun drawCompleteStep(
        canvas: Canvas,
        @Px width: Int,
        @Px top: Int,
        position: Int
    ) {
        drawIcon(canvas, width, top, position, doneStepIcon, doneIconPadding)
    }

    private fun drawIcon(
        canvas: Canvas,
        @Px width: Int,
        @Px top: Int,
        position: Int,
        drawable: VectorDrawableCompat?,
        @Px padding: Int
    ) {
        // Without this save and the restore below, each thumb's translation would add onto the one
        // before it.
        canvas.save()
        translate(canvas, width, top, position)
        thumbDrawable.draw(canvas)

        drawable?.apply {
            // The icon is inset by the padding inside the 2r square. Padding larger than r gives
            // inverted bounds.
            setBounds(padding, padding, thumbRadius * 2 - padding, thumbRadius * 2 - padding)
            this.draw(canvas)
        }

        canvas.restore()
    }

    private fun invalidateTrack() {
        // Both track paints stroke at the full track height, while tick dots are half that width,
        // so the dots fit inside the line.
        inactiveTrackPaint.strokeWidth = trackHeight.toFloat()
        activeTrackPaint.strokeWidth = trackHeight.toFloat()
        ticksPaint.strokeWidth = trackHeight / 2.0f
    }

    @ColorInt
    private fun getColorForState(colorStateList: ColorStateList): Int {
        // The default color is used when no state in the list matches the view's drawable state.
        return colorStateList.getColorForState(drawableState, colorStateList.defaultColor)
    }

    private fun pivotIndex(coordinates: FloatArray, position: Float): Int {
        // The normalized position is scaled onto tick indices 0 through n − 1 and rounded. With a
        // single tick the result is always 0.
        return (position * (coordinates.size / 2 - 1)).roundToInt()
    }

    companion object
}
