/*
 * Drives one treatment row purely through its binding's views: override, checked and locked
 * markers are shown or hidden, and the name lives in a text view.
 */
package com.galvedex.android.debug

import android.view.View
import com.galvedex.android.debug.databinding.AbTrialTreatmentLayoutBinding
import com.galvedex.android.experimentation.legacy.ABTestInfo

internal class TreatmentViewHolder(
  private val binding: AbTrialTreatmentLayoutBinding,
  val abTestInfo: ABTestInfo
) {
  /**
   * No backing field: the flag reads whether the override marker is visible, so toggleOverridden
   * flips the marker itself.
   */
  public var isOverridden: Boolean
    get() = binding.abTrialTreatmentOverride.visibility == View.VISIBLE
    set(`value`) {
      binding.abTrialTreatmentOverride.visibility = if (value) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }

  public fun setChecked(isChecked: Boolean) {
    binding.abTrialTreatmentChecked.visibility = if (isChecked) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  public fun setLocked(isLocked: Boolean) {
    binding.abTrialTreatmentLocked.visibility = if (isLocked) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  /**
   * Reading back yields null whenever the text view holds a CharSequence that is not a String.
   */
  public var treatmentName: String?
    set(`value`) {
      binding.abTrialTreatmentName.setText(value)
    }
    get() = binding.abTrialTreatmentName.text as? String

  public fun toggleOverridden() {
    isOverridden = !isOverridden
  }
}
