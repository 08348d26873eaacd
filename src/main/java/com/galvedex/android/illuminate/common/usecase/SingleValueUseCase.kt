package com.galvedex.android.illuminate.common.usecase

/**
 * A use case that answers synchronously with one value.
 */
public interface SingleValueUseCase<in Input, out Output> {
    public operator fun invoke(input: Input): Output
}
