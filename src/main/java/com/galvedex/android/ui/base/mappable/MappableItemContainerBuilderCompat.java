package com.galvedex.android.ui.base.mappable;

/**
 * The plain {@link MappableItemContainerBuilder}: its setters return this builder, so calls chain
 * without a subclass of one's own.
 */
public class MappableItemContainerBuilderCompat
        extends MappableItemContainerBuilder<MappableItemContainerBuilderCompat> {
}
