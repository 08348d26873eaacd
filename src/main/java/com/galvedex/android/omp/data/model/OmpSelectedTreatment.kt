/*
 * The treatment the placement decision selected: its name and the component type it renders.
 */
package com.galvedex.android.omp.data.model

public data class OmpSelectedTreatment(
    val name: String?,
    val component: String?,
)
