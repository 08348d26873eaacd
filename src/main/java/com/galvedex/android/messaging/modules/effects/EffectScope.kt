package com.galvedex.android.messaging.modules.effects

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope messaging effects run in. An effect started under a key runs once per
 * scope; asking again with the same key does nothing while the scope lives.
 */
class EffectScope private constructor(private val coroutineScope: CoroutineScope) {
    private val startedKeys = mutableSetOf<EffectKey>()

    /**
     * Runs [start] with the scope's coroutine scope unless an effect under [key] was started here
     * before.
     */
    fun startIdempotent(key: EffectKey, start: (CoroutineScope) -> Unit) {
        val isNew = synchronized(startedKeys) { startedKeys.add(key) }
        if (isNew) start(coroutineScope)
    }

    companion object {
        fun from(coroutineScope: CoroutineScope): EffectScope = EffectScope(coroutineScope)
    }
}
