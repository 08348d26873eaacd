/*
 * Supplies MyAgentSendMessageUseCaseImpl instances to Dagger: get resolves the transformation use
 * case from its Provider and passes it to newInstance, which calls the constructor.
 */
package com.galvedex.android.touring.myagent.usecase

import dagger.internal.Factory
import javax.inject.Provider

public class MyAgentSendMessageUseCaseImpl_Factory(
  private val messageTransformationUseCase: Provider<MyAgentMessageTransformationUseCase>
) : Factory<MyAgentSendMessageUseCaseImpl> {
  /**
   * Each call asks the provider again and builds a new instance, with no caching.
   */
  public override fun `get`(): MyAgentSendMessageUseCaseImpl =
      newInstance(messageTransformationUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(messageTransformationUseCase: Provider<MyAgentMessageTransformationUseCase>):
        MyAgentSendMessageUseCaseImpl_Factory =
        MyAgentSendMessageUseCaseImpl_Factory(messageTransformationUseCase)

    // newInstance lets callers that already hold the dependency skip the Provider.
    @JvmStatic
    public fun newInstance(messageTransformationUseCase: MyAgentMessageTransformationUseCase):
        MyAgentSendMessageUseCaseImpl =
        MyAgentSendMessageUseCaseImpl(messageTransformationUseCase)
  }
}
