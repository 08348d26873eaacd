package com.galvedex.android.property.condition.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.property.condition.PropertyConditionContainer
import javax.inject.Inject

/**
 * The app's [PropertyConditionContainer], bound in the app scope for the rental web page's bridge.
 */
@ContributesBinding(AppScope::class)
class PropertyConditionContainerImpl @Inject constructor() : PropertyConditionContainer
