package com.galvedex.android.property.condition.impl

/**
 * Anvil scope marker for the member injection of the property condition activity (`@MemberInject`); the app component
 * serves it. Never instantiated.
 */
abstract class PropertyConditionActivityScope private constructor()
