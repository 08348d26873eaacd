package com.galvedex.android.zettingz

/**
 * An on/off debug setting. [supplier] reads the current value; [consumer] stores a new one and
 * answers whether it was accepted.
 */
class BooleanZetting(
    override val title: String,
    val summary: String = "",
    private val supplier: () -> Boolean,
    private val consumer: (Boolean) -> Boolean,
) : Zetting {
    val value: Boolean
        get() = supplier()

    fun onChange(newValue: Boolean): Boolean = consumer(newValue)
}
