/*
 * Parcelable set of optional error values, one for each contact-form field plus one for
 * submission; null means no error.
 */
package com.galvedex.android.listing.agent.shopping.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgentContactErrorsUiModel(
  val nameError: Int? = null,
  val phoneError: Int? = null,
  val emailError: Int? = null,
  val addressError: Int? = null,
  val contactSubmissionErrorRes: Int? = null
) : Parcelable
