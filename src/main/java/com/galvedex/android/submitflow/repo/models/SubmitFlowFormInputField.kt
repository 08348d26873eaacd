package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable

/**
 * One input of a submit flow form field set; the contact form keeps a checked state per input
 * name for its switch and financing checkbox inputs.
 */
interface SubmitFlowFormInputField : Parcelable
