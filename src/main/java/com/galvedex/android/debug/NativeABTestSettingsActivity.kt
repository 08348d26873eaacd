/*
 * Debug screen for viewing and overriding A/B test trials. It lists the manager's trials together
 * with server-side tests that are missing and deprecated test names. A search box filters the list
 * as the user types. Any edit reported by the adapter enables the save button, which submits the
 * adapter's change log and closes the screen.
 */
package com.galvedex.android.debug

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.app.AppCompatActivity

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.debug.databinding.AbTrialLayoutBinding
import com.galvedex.android.experimentation.legacy.ABTestManager
import com.galvedex.android.experimentation.legacy.MissingAbTestNameUtility

import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class NativeABTestSettingsActivity : AppCompatActivity() {
    lateinit var abTestManager: ABTestManager
    lateinit var missingAbTestNameUtility: MissingAbTestNameUtility

    /**
     * Both lateinit fields are read further down, so injection has to happen before anything
     * touches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // inject
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        val binding = AbTrialLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stays disabled until the adapter's callback reports a change, so saving with no edits is
        // not possible.
        binding.abTrialSaveButton.isEnabled = false

        // Takes a snapshot list, so trials added to the collection later are not shown.
        val mainTrialList =  abTestManager.trialCollection.toList()
        val missingTrialList = missingAbTestNameUtility.missingServerSideAbTests
        val deprecatedList = missingAbTestNameUtility.mobDeprecatedAbTests
        val adapter = ABTestListAdapter(
            this, mainTrialList, abTestManager, missingTrialList, deprecatedList
        ) { binding.abTrialSaveButton.isEnabled = true }

        // The change log is submitted before finish, so edits are applied even though the screen
        // closes right away.
        binding.abTrialSaveButton.setOnClickListener {
            adapter.submitChangeLog()
            finish()
        }

        binding.abTrialMainList.apply {
            this.adapter = adapter
            requestFocus()
        }

        binding.abTrialSearchBox.addTextChangedListener(object : TextWatcher {
            // Every keystroke updates the adapter's query. The invalidateViews call then redraws
            // the visible rows with the new filter.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                adapter.setQuery(charSequence.toString())
                binding.abTrialMainList.invalidateViews()
            }

            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        })


    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity?) {
            // A null activity launches nothing.
            activity?.startActivity(
                Intent(
                    activity,
                    NativeABTestSettingsActivity::class.java
                )
            )
        }
    }
}
