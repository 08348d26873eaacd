package com.galvedex.android.illuminate.common.usecase

import kotlinx.coroutines.flow.Flow

/**
 * A use case that answers with a stream of values.
 */
public interface FlowUseCase<in Input, out Output> {
    public operator fun invoke(input: Input): Flow<Output>
}

/**
 * Lets a stream use case that takes Unit be called with no arguments.
 */
public operator fun <Output> FlowUseCase<Unit, Output>.invoke(): Flow<Output> {
    return invoke(Unit)
}
