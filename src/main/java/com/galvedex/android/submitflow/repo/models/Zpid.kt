package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A property's id. Its text form is the bare number, as the submit flow's queries send it.
 */
@Parcelize
data class Zpid(val id: Int) : Parcelable {
    override fun toString(): String = id.toString()
}
