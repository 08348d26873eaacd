/*
 * A single shared variation whose value is always null; as a data object it has one instance,
 * which equals only itself.
 */
package com.galvedex.android.permutation.generator.config

/**
 * An internal instance of an "empty" variation.
 *
 * Internally, this acts a standard parameter variation so that other parts of the generator pipeline
 * can handle the nil-variation uniformly while allowing the logic to prune this variation
 * at the end of the processing pipeline.
 */
internal data object NullVariation : InternalVariation<Nothing?> {
    override val value: Nothing? = null
}
