package com.galvedex.android.illuminate.common.usecase

/**
 * A use case that runs once and reports its outcome, success or failure, as a [Result].
 */
public interface ResultUseCase<in Input, out Output> {
    public suspend operator fun invoke(input: Input): Result<Output>
}

/**
 * Lets a use case that takes Unit be called with no arguments.
 */
public suspend operator fun <Output> ResultUseCase<Unit, Output>.invoke(): Result<Output> {
    return invoke(Unit)
}
