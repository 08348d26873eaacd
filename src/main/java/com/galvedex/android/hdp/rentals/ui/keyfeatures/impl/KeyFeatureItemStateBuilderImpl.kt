/*
 * Routes each KeyFeatureItemType to the KeyFeatureItemTypeStateBuilder registered for its runtime
 * class in an injected map. Anvil binds the class into AppScope as the KeyFeatureItemStateBuilder.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemStateBuilder
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class KeyFeatureItemStateBuilderImpl @Inject constructor(
    private val itemStateBuilders: Map<Class<out KeyFeatureItemType>, @JvmSuppressWildcards KeyFeatureItemTypeStateBuilder>
) : KeyFeatureItemStateBuilder {
    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        // The lookup matches the exact runtime class, so a type with no map entry yields null
        // rather than an error, and callers must handle that null.
        return itemStateBuilders[type::class.java]?.build(type)
    }
}
