package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable

/**
 * One module (page) of the submit flow. Each module type carries its own data and is kept in the
 * navigation state, so every module data is parcelable.
 */
interface SubmitFlowModuleData : Parcelable
