/*
 * Draws a stepped progress meter, horizontal or vertical, as an IndicatorView plus a label row or
 * column. Styled attributes fill the initial state, and orientation is read first because it picks
 * the layout to inflate. Each public setter stores its value, marks the config dirty and calls
 * updateView. updateView pushes the state into the indicator and waits for the next layout pass,
 * since labels are placed using the indicator's tick coordinates. That pass runs updateLabels,
 * which rebuilds the label views and clears the dirty flag.
 */
package com.galvedex.android.constellation.lib.progressmeter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.galvedex.android.constellation.lib.R

class ProgressMeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val defStyleRes: Int = R.style.ConstellationWidget_ProgressMeterView
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var orientation = LinearLayout.HORIZONTAL

    /**
     * Starts true so the first updateView, from onAttachedToWindow, applies the attribute values;
     * updateLabels sets it back to false.
     */
    private var dirtyConfig: Boolean = true

    private var _currentStep: Int = 1
    private var _entries: List<CharSequence> = emptyList()
    private var _incompleteSteps: List<Int> = emptyList()
    private var _completeSteps: List<Int> = emptyList()
    private var _showAllLabels: Boolean = false

    /**
     * Reset before each all-labels rebuild; it stops the ellipsis callback firing more than once
     * per rebuild.
     */
    private var isEllipsized: Boolean = false
    private var doOnEllipsizeCallback: (() -> Unit)? = null

    private val indicatorView: IndicatorView

    init {
        // Must run before inflation because the layout choice below reads the parsed orientation.
        processAttributes(attrs, defStyleAttr)

        if (orientation == LinearLayout.HORIZONTAL) {
            inflate(context, R.layout.progress_meter_horizontal_layout, this)
        } else {
            inflate(context, R.layout.progress_meter_vertical_layout, this)
        }
        // Resolved from the inflated layout, so both layouts must contain this id.
        indicatorView = findViewById(R.id.progress_meter_indicator_view)
    }

    var entries: List<CharSequence>
        get() = this._entries
        set(entries) {
            // An empty list is rejected here, but attributes may still leave entries empty, in
            // which case updateView and updateLabels do nothing.
            if (entries.isEmpty()) {
                throw IllegalArgumentException("Number of entries could not be zero.")
            }
            this._entries = entries
            indicatorView.totalSteps = entries.size
            dirtyConfig = true
            updateView()
        }

    var currentStep: Int
        get() = this._currentStep
        set(currentStep) {
            // Zero and negatives are always ignored; the upper bound is checked only once laid
            // out, so before layout a value beyond the entry count is kept.
            if (currentStep <= 0 || (isLaidOut && currentStep > entries.size)) {
                return
            }
            this._currentStep = currentStep
            indicatorView.currentStep = currentStep
            dirtyConfig = true
            updateView()
        }

    var incompleteSteps: List<Int>
        get() = this._incompleteSteps
        set(incompleteSteps) {
            this._incompleteSteps = incompleteSteps
            indicatorView.incompleteSteps = incompleteSteps
            dirtyConfig = true
            updateView()
        }

    var completeSteps: List<Int>
        get() = this._completeSteps
        set(completeSteps) {
            this._completeSteps = completeSteps
            indicatorView.completeSteps = completeSteps
            dirtyConfig = true
            updateView()
        }

    var showAllLabels: Boolean
        get() = this._showAllLabels
        set(showAllLabels) {
            this._showAllLabels = showAllLabels
            dirtyConfig = true
            updateView()
        }

    fun getTotalSteps(): Int = entries.size

    /**
     * Values read here go only into the backing fields; they reach the indicator later, through
     * updateView.
     */
    private fun processAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context
            .obtainStyledAttributes(
                attrs,
                R.styleable.ProgressMeterView,
                defStyleAttr,
                defStyleRes
            )

        this.orientation = typedArray.getInt(
            R.styleable.ProgressMeterView_android_orientation,
            orientation
        )
        // When the attribute is absent the array is null, and calling toList on it throws, so
        // entries fall back to empty.
        this._entries = try {
            typedArray.getTextArray(R.styleable.ProgressMeterView_android_entries).toList()
        } catch (e: NullPointerException) { // We don't want to fail if the labels are not present.
            emptyList()
        }
        this._currentStep = typedArray.getInt(R.styleable.ProgressMeterView_currentStep, _currentStep)
        this._showAllLabels = typedArray.getBoolean(R.styleable.ProgressMeterView_showAllLabels, _showAllLabels)

        val incompleteStepsConfig = typedArray.getString(R.styleable.ProgressMeterView_incompleteSteps)
        this._incompleteSteps = parseStepsConfig(incompleteStepsConfig)

        val completeStepsConfig = typedArray.getString(R.styleable.ProgressMeterView_completeSteps)
        this._completeSteps = parseStepsConfig(completeStepsConfig)

        // Recycled only after every read, since the TypedArray cannot be used afterwards.
        typedArray.recycle()
    }

    /**
     * Each call adds another one-shot listener, but only the first one to run after a change does
     * work, because updateLabels clears dirtyConfig.
     */
    private fun updateView() {
        if (entries.isEmpty() || !dirtyConfig) {
            return
        }
        // Reassigns every value, including those from attributes that no setter has pushed yet.
        indicatorView.apply {
            currentStep = _currentStep
            totalSteps = entries.size
            incompleteSteps = _incompleteSteps
            completeSteps = _completeSteps
        }

        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removes itself so the labels are rebuilt once per updateView, not on every later
                // layout.
                v?.removeOnLayoutChangeListener(this)
                updateLabels()
            }
        })

        // Forces a layout pass so the listener runs even when the size does not change.
        requestLayout()
    }

    /**
     * First point at which the attribute-derived state is applied, since dirtyConfig starts true.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateView()
    }

    /**
     * Replaces any earlier callback. It is consulted only when horizontal labels are shown for
     * every step.
     */
    fun doOnLabelEllipsized(callback: () -> Unit) {
        this.doOnEllipsizeCallback = callback
    }

    fun setAllStepsComplete() {
        // If laid out with zero entries, the total is 0 and the currentStep setter ignores it.
        this.currentStep = getTotalSteps()
        this.completeSteps = listOf(getTotalSteps())
    }

    private fun updateLabels() {
        if (entries.isEmpty() || !dirtyConfig) {
            return
        }

        // Cleared before rebuilding so that listeners queued by earlier updateView calls return
        // early.
        dirtyConfig = false
        if (this.orientation == LinearLayout.HORIZONTAL) {
            updateTextHorizontalOrientation()
            return
        }
        updateTextVerticalOrientation()
    }

    @SuppressLint("InflateParams")
    private fun updateTextVerticalOrientation() {

        findViewById<ViewGroup>(R.id.progress_meter_names)?.apply {
            removeAllViews()
            // Read as two values per tick, so the loop below steps by two and visits one tick per
            // entry.
            val ticksCoordinates = indicatorView.ticksCoordinates
            val trackSidePadding = indicatorView.trackSidePadding
            val currentStepPosition = currentStep

            for (i in 0 until ticksCoordinates.size step 2) {
                val position = i / 2
                var layoutParams: FrameLayout.LayoutParams? = null
                val textView: TextView =
                    if (currentStepPosition > position) {
                        inflate(
                            context,
                            R.layout.progress_meter_complete_step_name_layout,
                            null
                        ) as TextView
                    } else {
                        inflate(
                            context,
                            R.layout.progress_meter_incomplete_step_name_layout,
                            null
                        ) as TextView
                    }
                textView.text = entries[position]
                addView(textView)

                val textViewLayoutParams = textView.layoutParams
                // The margin is applied only when the names container gives the label FrameLayout
                // params.
                if (textViewLayoutParams is FrameLayout.LayoutParams) {
                    layoutParams = textViewLayoutParams
                }

                layoutParams?.apply {
                    // The second value of the tick pair, less the track padding, sets the label's
                    // vertical offset.
                    topMargin = ticksCoordinates[(i + 1)].toInt() - trackSidePadding
                }
            }
        }
    }

    private fun updateTextHorizontalOrientation() {
        if (showAllLabels) {
            updateTextHorizontalOrientationWithAllLabels()
        } else {
            updateTextHorizontalOrientationWithCurrentLabel()
        }
    }

    private fun updateTextHorizontalOrientationWithCurrentLabel() {
        // Shows one label for the current step and hides the per-step names container.
        findViewById<TextView>(R.id.progress_meter_text_view)?.let { labelView ->
            findViewById<View>(R.id.progress_meter_names)?.let { namesView ->
                labelView.visibility = View.VISIBLE
                namesView.visibility = View.GONE
                try {
                    // If currentStep exceeds the entry count, the exception is swallowed and the
                    // label keeps its previous text.
                    labelView.text = entries[currentStep - 1]
                } catch (_ : IndexOutOfBoundsException){}
            }
        }
    }

    private fun updateTextHorizontalOrientationWithAllLabels() {
        findViewById<TextView>(R.id.progress_meter_text_view)?.let { labelView ->
            findViewById<ViewGroup?>(R.id.progress_meter_names)?.let {
                labelView.visibility = View.GONE
                it.visibility = VISIBLE
                isEllipsized = false

                // Labels are rebuilt from scratch on every pass, so stale views from a previous
                // entry list never remain.
                it.removeAllViews()
                // Integer division: width 300 with 3 entries gives 100, and with trackSidePadding
                // 10 each label is 90 wide.
                val singleTickWidth = indicatorView.getWidth() / entries.size
                val ticks = indicatorView.ticksCoordinates
                val trackSidePadding = indicatorView.trackSidePadding

                val currentStepPosition = currentStep

                for (i in 0 until ticks.size step 2) {
                    val j = i / 2
                    val textView: TextView =
                        if (currentStepPosition > j) {
                            inflate(
                                context,
                                R.layout.progress_meter_complete_step_name_layout,
                                null
                            ) as TextView
                        } else {
                            inflate(
                                context,
                                R.layout.progress_meter_incomplete_step_name_layout,
                                null
                            ) as TextView
                        }
                    textView.text = entries[j]

                    it.addView(textView)
                    // A null param matches the nullable type check, so layoutParams is null both
                    // then and for other param types.
                    val layoutParams = when (val lp = textView.layoutParams) {
                        is FrameLayout.LayoutParams? -> {
                            lp
                        }

                        else -> null
                    }

                    layoutParams?.apply {
                        when (j) {
                            // The first label is left-aligned at the start of the track.
                            0 -> {
                                width = singleTickWidth - trackSidePadding
                                textView.gravity = Gravity.LEFT
                                leftMargin = 0
                            }

                            // With width 300, tick width 100 and padding 10, the last label starts
                            // at 300 - 100 + 10 = 210 and is right-aligned.
                            entries.size - 1 -> {
                                width = singleTickWidth - trackSidePadding
                                textView.gravity = Gravity.RIGHT
                                leftMargin = indicatorView.getWidth() - singleTickWidth + trackSidePadding
                            }

                            else -> {
                                width = singleTickWidth - trackSidePadding
                                textView.gravity = Gravity.CENTER
                                // Centres the label on its tick. A tick at x 150 gives 150 - 50 +
                                // 5 = 105.
                                leftMargin =
                                    ticks[i].toInt() - singleTickWidth / 2 + trackSidePadding / 2
                            }
                        }
                    }

                    // No ellipsis check is done unless a callback has been registered.
                    doOnEllipsizeCallback?.let { callback ->
                        // Check the label now if it is laid out, otherwise after its layout pass.
                        if (textView.isLaidOut && !textView.isLayoutRequested) {
                            if (!isEllipsized) {
                                textView.layout?.let { layout ->
                                    val lines = layout.lineCount
                                    // Only the last line's ellipsis count is checked; any
                                    // truncation there marks the row as ellipsized and suppresses
                                    // checks on the remaining labels.
                                    isEllipsized = lines > 0 && (lines - 1).let { textView.layout.getEllipsisCount(it) > 0 }

                                    if (isEllipsized) {
                                        doOnEllipsizeCallback?.invoke()
                                    }
                                }
                            }
                        } else {
                            // The label is not measured yet, so the same check runs after its
                            // first layout.
                            textView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    view: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    // One-shot, so the callback is not re-evaluated on later
                                    // relayouts of the same label.
                                    view.removeOnLayoutChangeListener(this)
                                    if (!isEllipsized) {
                                        textView.layout?.let { layout ->
                                            val lines = layout.lineCount
                                            isEllipsized = lines > 0 && (lines - 1).let { textView.layout.getEllipsisCount(it) > 0 }

                                            if (isEllipsized) {
                                                doOnEllipsizeCallback?.invoke()
                                            }
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }
    }
}
