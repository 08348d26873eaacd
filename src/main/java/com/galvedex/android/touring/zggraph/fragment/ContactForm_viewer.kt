package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * @property name viewer's name
 * @property email viewer's email address
 */
@StabilityInferred(parameters = 1)
public data class ContactForm_viewer(
  public val name: String?,
  public val email: String?,
) : Executable.Data
