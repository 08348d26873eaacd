package com.galvedex.android.hdp.contactform.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class ContactFormRenderDataFragment(
  val contactFormRenderData: ContactFormRenderData?,
) : Executable.Data {
  data class ContactFormRenderData(
    val data: Any?,
  )
}
