package com.galvedex.android.touring.myagent.usecase

/**
 * Outcome of a My Agent request: Success, or Failure with the exception and the error text to show
 * or log.
 */
sealed class MyAgentUseCaseResult

object Success : MyAgentUseCaseResult()

data class Failure(
    val exception: Exception,
    val errorMessage: String?,
) : MyAgentUseCaseResult()
