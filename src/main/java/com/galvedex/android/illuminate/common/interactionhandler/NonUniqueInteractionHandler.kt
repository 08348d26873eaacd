package com.galvedex.android.illuminate.common.interactionhandler

/**
 * The handler of a module's interactions of type T. Unlike an impression, which is reported once,
 * an interaction is reported each time it happens, the same one again included.
 */
class NonUniqueInteractionHandler<T>
