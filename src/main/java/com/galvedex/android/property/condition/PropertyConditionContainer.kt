package com.galvedex.android.property.condition

/**
 * The property condition report's entry that the rental web page's bridge holds. The bridge calls
 * none of its members, so none are declared here.
 */
interface PropertyConditionContainer
