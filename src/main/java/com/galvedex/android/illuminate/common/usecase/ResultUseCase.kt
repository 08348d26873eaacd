package com.galvedex.android.illuminate.common.usecase

/**
 * Lets a use case that takes Unit be called with no arguments.
 */
public suspend operator fun <Output> ResultUseCase<Unit, Output>.invoke(): Result<Output> {
    return invoke(Unit)
}
