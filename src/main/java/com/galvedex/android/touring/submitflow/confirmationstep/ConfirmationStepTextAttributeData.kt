/*
 * Sealed, so every attribute implementation sits in this module and package.
 */
package com.galvedex.android.touring.submitflow.confirmationstep

import android.os.Parcelable

sealed interface ConfirmationStepTextAttributeData: Parcelable
