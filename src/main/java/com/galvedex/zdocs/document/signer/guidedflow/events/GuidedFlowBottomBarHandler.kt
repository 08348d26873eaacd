/*
 * Binds the guided flow's bottom bar to a GuidedFlowEventEmitter: button clicks go out to the
 * emitter, and each call of syncDocumentWithGuidedFlowProgress redraws the bar from the
 * GuidedFlowProgress passed in. The views are looked up once, when the handler is made, so the bar
 * must already hold them. Nothing is kept between syncs; every visibility, label, count and
 * enabled state is set anew from each progress.
 */
package com.galvedex.zdocs.document.signer.guidedflow.events

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.galvedex.zdocs.common.utils.toggleVisibility
import com.galvedex.zdocs.document.signer.R
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowProgress
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState

/**
 * Drives the guided flow's bar ([bar], the zdocs_guided_flow_bar views): its buttons tell
 * [eventEmitter] what the signer does; the flow's progress sets what the bar shows: the main
 * action for the state the flow is in, the share of required fields filled, and which of back,
 * next, resume and skip apply.
 */
class GuidedFlowBottomBarHandler(
    private val bar: View,
    private val eventEmitter: GuidedFlowEventEmitter,
) {
    private val mainAction: Button = bar.findViewById(R.id.zdocs_guided_flow_main_action)
    private val previous: View = bar.findViewById(R.id.zdocs_guided_flow_previous)
    private val next: View = bar.findViewById(R.id.zdocs_guided_flow_next)
    private val resume: View = bar.findViewById(R.id.zdocs_guided_flow_resume)
    private val skip: View = bar.findViewById(R.id.zdocs_guided_flow_skip)
    private val progressText: TextView = bar.findViewById(R.id.zdocs_guided_flow_progress_text)
    private val progressBar: ProgressBar = bar.findViewById(R.id.zdocs_guided_flow_progress)

    init {
        mainAction.setOnClickListener { eventEmitter.onMainActionClicked() }
        previous.setOnClickListener { eventEmitter.onPreviousFieldClicked() }
        next.setOnClickListener { eventEmitter.onNextFieldClicked() }
        resume.setOnClickListener { eventEmitter.onResumeClicked() }
        skip.setOnClickListener { eventEmitter.onSkipOptionalField() }
    }

    fun syncDocumentWithGuidedFlowProgress(progress: GuidedFlowProgress) {
        val state = progress.state()
        // In NOT_VISIBLE the bar is hidden, yet everything below is still set, so the bar is
        // current when it shows again.
        bar.toggleVisibility(state != GuidedFlowState.NOT_VISIBLE)
        // Every state maps to a label except PROGRESS_INFO and NOT_VISIBLE; all four COMPLETE
        // states share the finish label.
        val actionLabel = when (state) {
            GuidedFlowState.START_SIGNING -> R.string.zdocs_guided_flow_start
            GuidedFlowState.SIGN -> R.string.zdocs_guided_flow_sign
            GuidedFlowState.FILL_TEXT -> R.string.zdocs_guided_flow_fill_text
            GuidedFlowState.FILL_DATE -> R.string.zdocs_guided_flow_fill_date
            GuidedFlowState.COMPLETE,
            GuidedFlowState.COMPLETE_SINGLE_FIELD,
            GuidedFlowState.COMPLETE_FIRST_FIELD,
            GuidedFlowState.COMPLETE_LAST_FIELD,
            -> R.string.zdocs_guided_flow_finish
            GuidedFlowState.PROGRESS_INFO, GuidedFlowState.NOT_VISIBLE -> null
        }
        // With no label the main action is hidden; in PROGRESS_INFO the resume button shows in its
        // place.
        mainAction.toggleVisibility(actionLabel != null)
        actionLabel?.let(mainAction::setText)
        resume.toggleVisibility(state == GuidedFlowState.PROGRESS_INFO)
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so 3 picks the plural form and shows 3 in it.
        progressText.text = bar.resources.getQuantityString(
            R.plurals.zdocs_guided_flow_remaining_fields,
            progress.remainingFieldsCount(),
            progress.remainingFieldsCount(),
        )
        // progress() is set as it comes, measured against the ProgressBar's own maximum.
        progressBar.progress = progress.progress()
        // Back and next show only while the flow is on a field; at either end of the flow the
        // matching one stays visible but is disabled.
        val onField = progress.currentField() != null
        previous.toggleVisibility(onField)
        next.toggleVisibility(onField)
        previous.isEnabled = progress.hasPreviousField()
        next.isEnabled = progress.hasNextField()
        // Skip needs a current optional field and is withheld in PROGRESS_INFO, where resume shows
        // instead.
        skip.toggleVisibility(onField && progress.isCurrentFieldOptional() && state != GuidedFlowState.PROGRESS_INFO)
    }

    /**
     * Passes the field's id on to the emitter's zoomInDocument; nothing on the bar changes.
     */
    fun focusOnField(fieldId: String) {
        eventEmitter.zoomInDocument(fieldId)
    }

    /** Makes the handler of a bar; the emitter is the signer screen the factory was made for. */
    class Factory(private val eventEmitter: GuidedFlowEventEmitter) {
        /**
         * Each bar gets its own handler, and all of them report to the same emitter.
         */
        fun create(bar: View): GuidedFlowBottomBarHandler = GuidedFlowBottomBarHandler(bar, eventEmitter)
    }
}
