/*
 * Lists the A/B tests of NativeABTestSettingsActivity: each trial as a title followed by one row
 * per treatment, then the server-side tests the client does not know. Clicks only go into a change
 * log keyed by trial name; nothing is applied until submitChangeLog runs.
 */
package com.galvedex.android.debug

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.galvedex.android.debug.databinding.AbTrialTreatmentLayoutBinding
import com.galvedex.android.experimentation.legacy.ABTestInfo
import com.galvedex.android.experimentation.legacy.ABTestManager
import com.galvedex.android.experimentation.legacy.ABTestManager.ChangeRequest
import com.galvedex.android.ui.controls.DialogUtil

internal class ABTestListAdapter(
    private val activity: Activity,
    trials: List<ABTestInfo>,
    private val abTestManager: ABTestManager,
    private val missingServerSideAbTests: List<String>,
    private val deprecatedAbTests: List<String>,
    private val onChange: () -> Unit,
) : BaseAdapter(), View.OnClickListener {

    private var abTests: List<ABTestInfo> = trials.sorted()
    private var missingTests: List<String> = missingServerSideAbTests.sorted()
    private val changeLog = HashMap<String, ChangeRequest>()

    override fun getCount(): Int = abTests.size + missingTests.size

    override fun getItem(position: Int): Any =
        if (position < abTests.size) abTests[position] else missingTests[position - abTests.size]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled block is emptied and rebuilt on every call.
        val rowLayout = convertView as? LinearLayout ?: LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
        }
        rowLayout.removeAllViews()
        rowLayout.tag = null

        if (position >= abTests.size) {
            val name = missingTests[position - abTests.size]
            rowLayout.addView(
                titleView(RowProperty("$name - ${activity.getString(R.string.abtest_not_found)}", Color.RED))
            )
            return rowLayout
        }

        val abTrial = abTests[position]
        val title = if (abTrial.trialName in deprecatedAbTests) {
            RowProperty(
                "${abTrial.trialName} - ${activity.getString(R.string.abtest_marked_for_deprecation)}",
                Color.YELLOW
            )
        } else {
            RowProperty(abTrial.trialName, Color.CYAN)
        }
        // The title sits at index 0, so the treatment at index i goes at i + 1.
        rowLayout.addView(titleView(title), 0)

        abTrial.applicableTreatments.forEachIndexed { i, treatment ->
            val binding = AbTrialTreatmentLayoutBinding.inflate(activity.layoutInflater)
            val row = binding.root
            val holder = TreatmentViewHolder(binding, abTrial)
            holder.treatmentName = treatment.name
            holder.isOverridden = false
            holder.setChecked(false)
            holder.setLocked(false)
            row.tag = holder

            // The block's tag points at the row of the active treatment, and onClick reads it back
            // as the previous choice.
            if (treatment == abTrial.treatment) {
                rowLayout.tag = row
                holder.setChecked(true)
                holder.isOverridden = abTrial.isOverriding
                holder.setLocked(abTrial.isLocked)
            }

            // Rows alternate grey and white, starting with grey at index 0.
            row.setBackgroundColor(if (i % 2 == 0) GREY else Color.WHITE)
            row.isClickable = true
            row.setOnClickListener(this)
            rowLayout.addView(row, i + 1)
        }
        return rowLayout
    }

    private fun titleView(property: RowProperty): TextView = TextView(activity).apply {
        text = property.text
        setBackgroundColor(property.color)
        gravity = Gravity.CENTER
        textSize = 16f
    }

    /**
     * Clicking the checked row toggles its override. Clicking another row moves the check there
     * with override on and clears both flags on the old row. Either way the trial's single request
     * is created or updated to this row's state, so the last click wins.
     */
    override fun onClick(view: View) {
        val holder = view.tag as TreatmentViewHolder
        val parentView = view.parent as View
        val previousChoice = parentView.tag as View?

        if (previousChoice === view) {
            holder.toggleOverridden()
        } else {
            (previousChoice?.tag as TreatmentViewHolder?)?.let {
                it.setChecked(false)
                it.isOverridden = false
            }
            parentView.tag = view
            holder.setChecked(true)
            holder.isOverridden = true
        }

        val abTest = holder.abTestInfo
        val request = changeLog[abTest.trialName]
        if (request == null) {
            changeLog[abTest.trialName] =
                ChangeRequest(abTest.trialName, holder.treatmentName, holder.isOverridden)
        } else {
            request.mSelectedTreatmentName = holder.treatmentName
            request.mOverride = holder.isOverridden
        }

        // A locked test still records the change; the dialog only warns.
        if (abTest.isLocked) {
            DialogUtil.getAlertDialogBuilder(activity)
                .setMessage(R.string.locked_test_warning)
                .setTitle(R.string.locked_test_warning_title)
                .setNeutralButton(R.string.master_ok) { _, _ -> }
                .create()
                .show()
        }

        // Any click enables saving, even if the selection ends where it started.
        onChange()
    }

    /** Hands every pending request to the manager. */
    fun submitChangeLog() {
        abTestManager.processChangeRequests(changeLog.values)
    }

    /**
     * Null is treated as empty, which matches every trial. Filtering is a case-insensitive
     * substring match on the name over the manager's full collection and the missing tests.
     */
    fun setQuery(text: String?) {
        val query = text.orEmpty().lowercase()
        abTests = abTestManager.trialCollection.filter { it.trialName.lowercase().contains(query) }.sorted()
        missingTests = missingServerSideAbTests.filter { it.lowercase().contains(query) }.sorted()
        notifyDataSetChanged()
    }

    private companion object {
        val GREY = Color.rgb(0xCC, 0xCC, 0xCC)
    }
}
