/*
 * Singleton factory for UserInfoDomainBuilderImpl. The builder has no dependencies, so create()
 * returns this same object, while get() still builds a new instance every call.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory

public object UserInfoDomainBuilderImpl_Factory : Factory<UserInfoDomainBuilderImpl> {
  init { ReaperInternal.logMethodEntry(2046348976122588177L) }

  override fun `get`(): UserInfoDomainBuilderImpl {
    return newInstance()
  }

  @JvmStatic
  public fun create(): UserInfoDomainBuilderImpl_Factory = UserInfoDomainBuilderImpl_Factory

  @JvmStatic
  public fun newInstance(): UserInfoDomainBuilderImpl {
    return UserInfoDomainBuilderImpl()
  }
}
