/*
 * Builds a PropertyDescriptionState from a possibly null description, fixing the line limit at 10
 * and leaving the expansion icon at its default None.
 */
package com.galvedex.android.hdp.description.ui

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PropertyDescriptionStateBuilderImpl @Inject constructor() : PropertyDescriptionStateBuilder {
    override fun create(description: String?): PropertyDescriptionState {
        return PropertyDescriptionState(
            description = description,
            descriptionMaxLines = 10
        )
    }
}
