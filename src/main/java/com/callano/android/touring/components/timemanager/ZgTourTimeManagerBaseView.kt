/*
 * An abstract ConstraintLayout that shows three time slots, each made of an add button that
 * displays either a formatted time or a prompt, plus a clear icon. Subclasses supply the seven
 * views, and callers register click listeners and push state through setTimeSelections. That call
 * first cancels running animations, then updates slots one, two and three in turn. For each slot
 * it compares the incoming ISO 8601 string with the stored one to decide whether to animate,
 * stores the new value, and then either formats and shows the time or shows the prompt. Animated
 * updates fade the add button out, swap its content at the invisible point, and fade it back in.
 */
package com.callano.android.touring.components.timemanager

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.google.android.material.button.MaterialButton
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter

import java.util.Date

abstract class ZgTourTimeManagerBaseView: ConstraintLayout {

    /**
     * The shorter constructors pass null attributes and a zero default style attribute and
     * resource, ending at the four-argument super constructor.
     */
    constructor(context: Context) : this(context, null)

    constructor(
            context: Context,
            attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Supplied by the subclass; nothing here reads them until setEnabled, a listener setter or
     * setTimeSelections runs.
     */
    protected abstract val addButtonOne: MaterialButton
    protected abstract val clearButtonOne: ImageView
    protected abstract val addButtonTwo: MaterialButton
    protected abstract val clearButtonTwo: ImageView
    protected abstract val addButtonThree: MaterialButton
    protected abstract val clearButtonThree: ImageView
    protected abstract val headerView: TextView

    /**
     * Holds the last string applied to each slot. Each starts empty, so the first non-blank
     * selection counts as a change and animates when animations are enabled.
     */
    private var iso8601DateTimeSelectionOne: String = ""
    private var iso8601DateTimeSelectionTwo: String = ""
    private var iso8601DateTimeSelectionThree: String = ""

    private val dateTimeFormatter = ZgTourDateTimeFormatter()

    /**
     * Each slot has its own animator group, so cancelAnimations can reach the animators started
     * for that slot.
     */
    private val buttonOneAnimatorGroup = ZgTourTimeManagerAnimatorGroup()
    private val buttonTwoAnimatorGroup = ZgTourTimeManagerAnimatorGroup()
    private val buttonThreeAnimatorGroup = ZgTourTimeManagerAnimatorGroup()

    /**
     * Lazy, so the interpolator and the duration resource are only obtained when the first
     * animation is built.
     */
    private val timeMangerInterpolator by lazy {
        FastOutSlowInInterpolator()
    }
    private val shortAnimationDuration: Long by lazy {
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    /**
     * When false, isSelectionAnimated always returns false, and every update is applied at once.
     */
    private var enableAnimations = true

    fun setEnableAnimations(enableAnimations: Boolean) {
        this.enableAnimations = enableAnimations
    }

    /**
     * Order matters here. A later setTimeSelections sets each add button's enabled state from the
     * selections alone, through setButtonEnabled, without consulting this view's own enabled flag.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        addButtonOne.isEnabled = enabled
        addButtonTwo.isEnabled = enabled
        addButtonThree.isEnabled = enabled
        clearButtonOne.isEnabled = enabled
        clearButtonTwo.isEnabled = enabled
        clearButtonThree.isEnabled = enabled
    }

    /**
     * Each setter registers directly on the underlying view, replacing any listener set before on
     * that view.
     */
    fun setAddButtonOneClickListener(onClickListener: OnClickListener) {
        addButtonOne.setOnClickListener(onClickListener)
    }

    fun setClearButtonOneClickListener(onClickListener: OnClickListener) {
        clearButtonOne.setOnClickListener(onClickListener)
    }

    fun setAddButtonTwoClickListener(onClickListener: OnClickListener) {
        addButtonTwo.setOnClickListener(onClickListener)
    }

    fun setClearButtonTwoClickListener(onClickListener: OnClickListener) {
        clearButtonTwo.setOnClickListener(onClickListener)
    }

    fun setAddButtonThreeClickListener(onClickListener: OnClickListener) {
        addButtonThree.setOnClickListener(onClickListener)
    }

    fun setClearButtonThreeClickListener(onClickListener: OnClickListener) {
        clearButtonThree.setOnClickListener(onClickListener)
    }

    fun cancelAnimations() {
        buttonOneAnimatorGroup.cancelAllAnimations()
        buttonTwoAnimatorGroup.cancelAllAnimations()
        buttonThreeAnimatorGroup.cancelAllAnimations()
    }

    /**
     * Cancelling comes first, so that animators from an earlier call are stopped before new ones
     * start on the same views. Each slot handler reads only the incoming data and its own stored
     * string, so the enable results do not depend on the order of the three calls.
     */
    fun setTimeSelections(timeSelections: ZgTourTimeManagerSelectionData) {
        cancelAnimations()
        handleUpdatingSelectionOne(timeSelections)
        handleUpdatingSelectionTwo(timeSelections)
        handleUpdatingSelectionThree(timeSelections)
    }

    /**
     * Slot one is always enabled. Its empty state uses the non-optional prompt string.
     */
    private fun handleUpdatingSelectionOne(timeSelections: ZgTourTimeManagerSelectionData) {
        val buttonShouldBeEnabled = true
        val buttonAnimated =
            isSelectionAnimated(iso8601DateTimeSelectionOne, timeSelections.iso8601TimeSelectionOne)
        iso8601DateTimeSelectionOne = timeSelections.iso8601TimeSelectionOne

        if (timeSelections.iso8601TimeSelectionOne.isNotBlank()) {
            internalSetTimeSelection(
                timeSelections.iso8601TimeSelectionOne,
                addButtonOne,
                clearButtonOne,
                buttonOneAnimatorGroup,
                buttonAnimated,
                buttonShouldBeEnabled
            )
        } else {
            internalClearTimeSelection(
                addButtonOne,
                clearButtonOne,
                buttonOneAnimatorGroup,
                R.string.zg_tour_time_management_select_time_text,
                buttonAnimated,
                buttonShouldBeEnabled
            )
        }
    }

    /**
     * Slot two is enabled only when slot one is non-blank. For example, if slot one is "" and slot
     * two holds a time, slot two still shows its time, but its add button is disabled.
     */
    private fun handleUpdatingSelectionTwo(timeSelections: ZgTourTimeManagerSelectionData) {
        val buttonShouldBeEnabled = timeSelections.iso8601TimeSelectionOne.isNotBlank()
        val buttonAnimated =
            isSelectionAnimated(iso8601DateTimeSelectionTwo, timeSelections.iso8601TimeSelectionTwo)
        iso8601DateTimeSelectionTwo = timeSelections.iso8601TimeSelectionTwo

        if (timeSelections.iso8601TimeSelectionTwo.isNotBlank()) {
            internalSetTimeSelection(
                timeSelections.iso8601TimeSelectionTwo,
                addButtonTwo,
                clearButtonTwo,
                buttonTwoAnimatorGroup,
                buttonAnimated,
                buttonShouldBeEnabled
            )
        } else {
            internalClearTimeSelection(
                addButtonTwo,
                clearButtonTwo,
                buttonTwoAnimatorGroup,
                R.string.zg_tour_time_management_select_time_optional_text,
                buttonAnimated,
                buttonShouldBeEnabled
            )
        }
    }

    /**
     * Slot three needs both slot one and slot two to be non-blank before it is enabled.
     */
    private fun handleUpdatingSelectionThree(timeSelections: ZgTourTimeManagerSelectionData) {
        val buttonShouldBeEnabled = timeSelections.iso8601TimeSelectionOne.isNotBlank() &&
                timeSelections.iso8601TimeSelectionTwo.isNotBlank()
        val buttonAnimated =
            isSelectionAnimated(iso8601DateTimeSelectionThree, timeSelections.iso8601TimeSelectionThree)
        iso8601DateTimeSelectionThree = timeSelections.iso8601TimeSelectionThree

        if (timeSelections.iso8601TimeSelectionThree.isNotBlank()) {
            internalSetTimeSelection(
                timeSelections.iso8601TimeSelectionThree,
                addButtonThree,
                clearButtonThree,
                buttonThreeAnimatorGroup,
                buttonAnimated,
                buttonShouldBeEnabled
            )
        } else {
            internalClearTimeSelection(
                addButtonThree,
                clearButtonThree,
                buttonThreeAnimatorGroup,
                R.string.zg_tour_time_management_select_time_optional_text,
                buttonAnimated,
                buttonShouldBeEnabled
            )
        }
    }

    /**
     * The hook also receives hasTime, which is true when the slot shows a time and false when it
     * shows the prompt. The default ignores hasTime and applies only enabled.
     */
    protected open fun setButtonEnabled(enabled: Boolean, hasTime: Boolean, button: MaterialButton) {
        button.isEnabled = enabled
    }

    /**
     * With animations on, a change from "" to any non-empty string animates, and the same string
     * twice does not. A change from "" to " " also animates, even though both values render as a
     * cleared slot.
     */
    private fun isSelectionAnimated(existingIso8601TimeSelection: String, newIso8601TimeSelection: String): Boolean {
        return enableAnimations && existingIso8601TimeSelection != newIso8601TimeSelection
    }

    private fun internalClearTimeSelection(
        timeManagerAddButton: MaterialButton,
        timeManagerClearButton: ImageView,
        animatorGroup: ZgTourTimeManagerAnimatorGroup,
        @StringRes addButtonStringRes: Int,
        isAnimated: Boolean,
        isEnabled: Boolean
    ) {
        // The prompt text is resolved before the action is built, so the lambda only assigns
        // values to the views.
        val addButtonText = resources.getText(addButtonStringRes)
        // This action runs either immediately or from the add button's fade-out end action. In the
        // second case, the clear icon has just faded to alpha 0, so the reset to 1 matters.
        val setTextAction = {
            timeManagerAddButton.text = addButtonText
            timeManagerClearButton.visibility = View.INVISIBLE
            timeManagerClearButton.alpha = 1f // otherwise it will show up as alpha = 0 next time the view is shown
            setButtonEnabled(isEnabled, false, timeManagerAddButton)
        }
        // Passing true also fades the clear icon out alongside the add button.
        if (isAnimated) {
            animateTimeSelection(
                timeManagerAddButton,
                timeManagerClearButton,
                animatorGroup,
                true,
                setTextAction
            )
        } else {
            setTextAction.invoke()
        }
    }

    private fun internalSetTimeSelection(
        iso8601DateTime: String,
        timeManagerAddButton: MaterialButton,
        timeManagerClearButton: ImageView,
        animatorGroup: ZgTourTimeManagerAnimatorGroup,
        isAnimated: Boolean,
        isEnabled: Boolean
    ) {
        // The string is parsed with the service input format and rendered with the user-friendly
        // format.
        val time = try {
            val date = dateTimeFormatter.serviceInputTourTimeFormat.parse(iso8601DateTime)
            val outFormat = dateTimeFormatter.userFriendlyTourTimeFormat
            outFormat.format(date as Date)
        } catch (e: Exception) {
            // In debug builds the exception propagates. Otherwise the method returns and leaves
            // the views untouched. The caller has already stored the new string, so pushing the
            // same string again will not animate.
            if (ZgTour.isDebug) throw e else return
        }

        // The alpha reset restores the clear icon in case an earlier cancelled clearing animation
        // left it at 0.
        val setTextAction = {
            timeManagerAddButton.text = time
            timeManagerClearButton.visibility = View.VISIBLE
            timeManagerClearButton.alpha = 1f
            setButtonEnabled(isEnabled, true, timeManagerAddButton)
        }
        // Passing false means the clear icon is not faded; the action makes it visible at full
        // alpha once the add button has faded out.
        if (isAnimated) {
            animateTimeSelection(
                timeManagerAddButton,
                timeManagerClearButton,
                animatorGroup,
                false,
                setTextAction
            )
        } else {
            setTextAction.invoke()
        }
    }

    /**
     * The add button fades to alpha 0 over the short system duration. Its end action then runs the
     * callback to swap the text, state and clear icon while the button is invisible, and starts a
     * fade back to 1. The fade-out and the fade-in are each handed to the slot's animator group.
     */
    private fun animateTimeSelection(
        timeManagerAddButton: Button,
        timeManagerClearButton: ImageView,
        animatorGroup: ZgTourTimeManagerAnimatorGroup,
        isClearingSelection: Boolean,
        setTextCallback: () -> Unit
    ) {
        //set the text and alpha
        val addButtonFadeOutAnimator = timeManagerAddButton.animate()
            .setInterpolator(timeMangerInterpolator)
            .setDuration(shortAnimationDuration)
            .alpha(0f)
            .withEndAction {
                setTextCallback.invoke()

                // The fade-in has to be created inside the end action, because it must begin only
                // after the content swap.
                val addButtonFadeInAnimator = timeManagerAddButton.animate()
                    .setInterpolator(timeMangerInterpolator)
                    .setDuration(shortAnimationDuration)
                    .alpha(1f)
                // If the fade-in is cancelled, its alpha is set to 1, so the add button is never
                // left partly transparent.
                attachAlphaCancelListener(addButtonFadeInAnimator, timeManagerAddButton, 1f)
                addButtonFadeInAnimator.start()
                animatorGroup.setAddButtonFadeInAnimator(addButtonFadeInAnimator)
            }

        // A cancelled fade-out also restores full alpha, because the end action that would fade
        // the button back in does not get to run.
        attachAlphaCancelListener(addButtonFadeOutAnimator, timeManagerAddButton, 1f)
        addButtonFadeOutAnimator.start()
        animatorGroup.setAddButtonFadeOutAnimator(addButtonFadeOutAnimator)

        if (isClearingSelection) {
            val clearButtonFadeOutAnimator = timeManagerClearButton.animate()
                .setInterpolator(timeMangerInterpolator)
                .setDuration(shortAnimationDuration)
                .alpha(0f)
            // When a cancelled fade-out leaves the clear button at alpha 0, the clear and set
            // actions' reset to 1 is what makes it visible again later.
            attachAlphaCancelListener(clearButtonFadeOutAnimator, timeManagerClearButton, 0f)
            clearButtonFadeOutAnimator.start()
            animatorGroup.setClearButtonFadeOutAnimator(clearButtonFadeOutAnimator)
        }
    }

    /**
     * ViewPropertyAnimator.setListener applies to the animations started after it on the same
     * view. Attaching the listener before start, as every caller here does, makes it cover that
     * animation.
     */
    private fun attachAlphaCancelListener(animator: ViewPropertyAnimator, view: View, alphaValue: Float) {
        animator.setListener(
            getCancelAnimationListenerForButton {
                view.alpha = alphaValue
            }
        )
    }

    /**
     * Only onAnimationCancel has a body. Normal completion is handled by the withEndAction
     * callbacks, not by this listener.
     */
    private fun getCancelAnimationListenerForButton(animationCancellationListener: () -> Unit): Animator.AnimatorListener {
        return object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) { }

            override fun onAnimationEnd(animation: Animator) { }

            override fun onAnimationCancel(animation: Animator) {
                animationCancellationListener()
            }

            override fun onAnimationRepeat(animation: Animator) { }
        }
    }
}
