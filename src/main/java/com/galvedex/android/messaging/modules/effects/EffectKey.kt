package com.galvedex.android.messaging.modules.effects

import kotlin.reflect.KClass

/**
 * Names an effect within an [EffectScope], so the scope starts it only once.
 */
data class EffectKey private constructor(val type: KClass<*>) {
    companion object {
        fun of(type: KClass<*>): EffectKey = EffectKey(type)
    }
}
