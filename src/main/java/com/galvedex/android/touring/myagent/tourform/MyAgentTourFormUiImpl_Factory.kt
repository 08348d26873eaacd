/*
 * Builds MyAgentTourFormUiImpl for Dagger: get pulls the info card UI from its Provider on every
 * call and constructs a new instance.
 */
package com.galvedex.android.touring.myagent.tourform

import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal","KotlinInternalInJava","CAST_NEVER_SUCCEEDS","UNCHECKED_CAST"
)
class MyAgentTourFormUiImpl_Factory(
  private val infoCardUi: Provider<MyAgentInfoCardUi>,
) : Factory<MyAgentTourFormUiImpl> {

  override fun `get`(): MyAgentTourFormUiImpl = newInstance(infoCardUi.get())

  companion object {
    @JvmStatic
    fun create(infoCardUi: Provider<MyAgentInfoCardUi>): MyAgentTourFormUiImpl_Factory =
        MyAgentTourFormUiImpl_Factory(infoCardUi)

    // newInstance skips the Provider and takes the dependency directly, while create only wraps a
    // Provider in a factory.
    @JvmStatic
    fun newInstance(infoCardUi: MyAgentInfoCardUi): MyAgentTourFormUiImpl =
        MyAgentTourFormUiImpl(infoCardUi)
  }
}
