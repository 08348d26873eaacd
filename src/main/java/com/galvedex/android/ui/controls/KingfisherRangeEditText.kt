/*
 * Two numeric text boxes form a min/max range held inside limitMin and limitMax. Each edit in
 * either box parses its text, with an empty box read as the matching limit. It then recomputes
 * both validity flags and the effective bounds, restarts a countdown, and reports the range to the
 * listener at once. Error texts and box error states change only when TextChangeTimer finishes, so
 * they lag typing by the timer length. setMin and setMax write into the boxes and so take the same
 * watcher path.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The Kingfisher version of a dual EditText range.
 */
open class KingfisherRangeEditText : FrameLayout {
    /**
     * Both limits come from the XML attributes, with defaults 0 and 2000000, and setLimits can
     * change them later.
     */
    var limitMin: Int = 0
    var limitMax: Int = 0
    /**
     * Marker for an absent textBoxHeights attribute; when it is read, the boxes keep their layout
     * heights.
     */
    private val noHeight = -1
    /**
     * Quiet time in ms after the last edit before errors are shown; the tick interval has no
     * effect because onTick does nothing.
     */
    private val timerLength: Long
    private val timerIntervals: Long
    lateinit var minTextBox: KingfisherEditText
    private lateinit var minErrorTextView: TextView
    private var minErrorMsg = ""
    private lateinit var aboveMaxLimit: String
    private var maxErrorMsg = ""
    private lateinit var belowMinLimit: String
    lateinit var maxTextBox: KingfisherEditText
    private lateinit var maxErrorTextView: TextView
    private lateinit var textChangeTimer: TextChangeTimer
    /**
     * The parsed box values, or the matching limit when a box is empty; they may lie outside the
     * limits.
     */
    private var inputMin: Int = 0
    private var inputMax: Int = 0
    /**
     * Set by the watchers and read by the showOrRemove methods when the timer finishes.
     */
    private var minInvalid: Boolean = false
    private var maxInvalid: Boolean = false
    /**
     * The bounds actually reported; each falls back to its limit while its input is invalid.
     */
    private var actualMin: Int = 0
    private var actualMax: Int = 0
    private var textBoxHeights: Int = 0
    var listener: OnKfRangeChangeListener? = null

    val layoutId: Int
        get() = R.layout.kingfisher_year_built_range_edit_text

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        timerLength = 700
        timerIntervals = 350

        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, this, true)

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.KingfisherRangeEditText)
        limitMin = typeArray.getInt(R.styleable.KingfisherRangeEditText_minLim, 0)
        limitMax = typeArray.getInt(R.styleable.KingfisherRangeEditText_maxLim, 2000000)
        textBoxHeights =
            typeArray.getDimensionPixelSize(R.styleable.KingfisherRangeEditText_textBoxHeights, noHeight)
        typeArray.recycle()
        // Boxes start empty, and an empty box counts as its limit.
        inputMin = limitMin
        inputMax = limitMax

        // Runs after the limits are read so the messages carry the XML limits, and before any
        // timer can finish, because both strings are lateinit.
        setupOutOfRangeMessage()

        minTextBox = binding.root.findViewById(R.id.kf_range_min)

        minErrorTextView = binding.root.findViewById(R.id.kf_min_error)

        maxTextBox = binding.root.findViewById(R.id.kf_range_max)

        maxErrorTextView = binding.root.findViewById(R.id.kf_max_error)

        // Created only after the error views are found, since onFinish writes to them.
        textChangeTimer = TextChangeTimer(this, timerLength, timerIntervals)

        if (textBoxHeights != noHeight) {
            setTextBoxHeights(textBoxHeights)
        }

        minTextBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // empty, required but not used
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // empty, required but not used
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // Max is checked first against the limits alone, so actualMax is set before
                // updateMinInvalid compares inputMin with it. Example with limits 0..100 and max
                // box 50: typing 60 in min gives maxInvalid false and actualMax 50, then
                // minInvalid true because 60 > 50, so actualMin falls back to 0.
                inputMin = if (text.toString().isNotEmpty()) text.toString().toInt() else limitMin
                maxInvalid = isMaxInputNotInRange()
                actualMax = if (maxInvalid) {
                    limitMax
                } else {
                    inputMax
                }
                updateMinInvalid()
                actualMin = if (minInvalid) {
                    limitMin
                } else {
                    inputMin
                }

                // Each edit cancels the pending countdown, so errors appear only after timerLength
                // ms with no edits.
                textChangeTimer.restart()

                // A bound equal to its limit is sent as 0. With limits 0..2000000 and both boxes
                // empty, the listener gets (0, 0).
                listener?.onRangeChange(if (actualMin == limitMin) 0 else actualMin, if (actualMax == limitMax) 0 else actualMax)
            }
        })

        maxTextBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // empty, required but not used
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // empty, required but not used
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Mirrors the min watcher: min is checked against the limits first, so actualMin
                // is ready for updateMaxInvalid's comparison.
                inputMax = if (text.toString().isNotEmpty()) text.toString().toInt() else limitMax
                minInvalid = isMinInputNotInRange()
                actualMin = if (minInvalid) {
                    limitMin
                } else {
                    inputMin
                }
                updateMaxInvalid()
                actualMax = if (maxInvalid) {
                    limitMax
                } else {
                    inputMax
                }

                textChangeTimer.restart()

                listener?.onRangeChange(if (actualMin == limitMin) 0 else actualMin, if (actualMax == limitMax) 0 else actualMax)
            }
        })
    }

    /**
     * The message comes from the first rule that matches: below limitMin, above limitMax, then
     * above the current max input. While the input is valid, the old text stays but the view is
     * hidden.
     */
    private fun showOrRemoveMinError() {
        if (minInvalid) {
            if (inputMin < limitMin) {
                minErrorMsg = belowMinLimit
            } else if (inputMin > limitMax) {
                minErrorMsg = aboveMaxLimit
            } else if (inputMin > inputMax) {
                minErrorMsg = "above $inputMax"
            }

            minErrorTextView.text = resources.getString(R.string.kf_range_edit_text_input_invalid, minErrorMsg)
        }
        updateMinErrorMsg()
        minTextBox.setErrorState(minInvalid)
    }

    private fun showOrRemoveMaxError() {
        if (maxInvalid) {
            if (inputMax < limitMin) {
                maxErrorMsg = belowMinLimit
            } else if (inputMax > limitMax) {
                maxErrorMsg = aboveMaxLimit
            } else if (inputMax < inputMin) {
                maxErrorMsg = "below $inputMin"
            }

            maxErrorTextView.text = resources.getString(R.string.kf_range_edit_text_input_invalid, maxErrorMsg)
        }
        updateMaxErrorMsg()
        maxTextBox.setErrorState(maxInvalid)
    }

    /**
     * INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift when
     * errors come and go.
     */
    private fun updateMinErrorMsg() {
        minErrorTextView.visibility = if (minInvalid) View.VISIBLE else View.INVISIBLE
    }

    private fun updateMaxErrorMsg() {
        maxErrorTextView.visibility = if (maxInvalid) View.VISIBLE else View.INVISIBLE
    }

    fun setRangeChangeListener(l: OnKfRangeChangeListener) {
        listener = l
    }

    /**
     * Only the messages are rebuilt here. The inputs and flags pick up the new limits on the next
     * text change.
     */
    fun setLimits(minimum: Int, maximum: Int) {
        limitMin = minimum
        limitMax = maximum
        setupOutOfRangeMessage()
    }

    private fun setupOutOfRangeMessage() {
        aboveMaxLimit = resources.getString(R.string.kf_range_edit_max_value_out_of_range_error, limitMax)
        belowMinLimit = resources.getString(R.string.kf_range_edit_min_value_out_of_range_error, limitMin)
    }

    /**
     * Requires both boxes to have been found and to already have layout params.
     */
    private fun setTextBoxHeights(height: Int) {
        minTextBox.layoutParams.height = height
        maxTextBox.layoutParams.height = height
    }

    /**
     * Reads actualMax, so callers must set actualMax first.
     */
    fun updateMinInvalid() {
        minInvalid = isMinInputNotInRange() || inputMin > actualMax
    }

    fun updateMaxInvalid() {
        maxInvalid = isMaxInputNotInRange() || inputMax < actualMin
    }

    fun isMinInputNotInRange(): Boolean {
        return limitMin > inputMin || limitMax < inputMin
    }

    fun isMaxInputNotInRange(): Boolean {
        return limitMin > inputMax || limitMax < inputMax
    }

    /**
     * 0 or limitMin clears the box. setText fires the watcher, which reads an empty box as
     * limitMin, so setMin(0) leaves inputMin equal to limitMin.
     */
    fun setMin(min: Int) {
        if (min == limitMin || min == 0) {
            minTextBox.setText("")
        } else {
            minTextBox.setText("$min")
        }
    }

    fun setMax(max: Int) {
        if (max == limitMax || max == 0) {
            maxTextBox.setText("")
        } else {
            maxTextBox.setText("$max")
        }
    }

    /**
     * Receives the effective range, with 0 in place of any bound that equals its limit.
     */
    interface OnKfRangeChangeListener {

        fun onRangeChange(min: Int, max: Int)
    }

    /**
     * Waits a set number of milliseconds before showing any error messages, in order to allow
     * the user to finish typing their number.
     */
    class TextChangeTimer(
        private val owner: KingfisherRangeEditText,
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Both sides refresh together, so each error shows the flags left by the last edit.
         */
        override fun onFinish() {
            owner.showOrRemoveMinError()
            owner.showOrRemoveMaxError()
        }

        override fun onTick(millisUntilFinished: Long) {
            // nothing to do
        }

        /**
         * Cancelling first drops any pending countdown, so start begins a fresh full-length wait.
         */
        fun restart() {
            cancel()
            start()
        }
    }
}
