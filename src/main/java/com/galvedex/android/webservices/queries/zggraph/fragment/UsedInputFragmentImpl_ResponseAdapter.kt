package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm
import com.galvedex.android.webservices.queries.zggraph.type.adapter.LoanTypeTerm_ResponseAdapter

public object UsedInputFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Loan : Adapter<UsedInputFragment.Loan> {
    /**
     * The position of each name is the index that selectName returns. Reordering this list without
     * changing the when branches puts values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("loanTypeTerm", "rate", "rateSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsedInputFragment.Loan {
      var _loanTypeTerm: LoanTypeTerm? = null
      var _rate: Double? = null
      var _rateSource: String? = null
      // The loop stops on any index outside 0..2, including the end of the object. A field that
      // never appears keeps its null default.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _loanTypeTerm =
              LoanTypeTerm_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _rate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rateSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UsedInputFragment.Loan(
        loanTypeTerm = _loanTypeTerm,
        rate = _rate,
        rateSource = _rateSource
      )
    }

    /**
     * This writes only name/value pairs; the object's braces are not written here. All three
     * fields are always written, and null values are written explicitly.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UsedInputFragment.Loan
    ) {
      writer.name("loanTypeTerm")
      LoanTypeTerm_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.loanTypeTerm)
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rate)
      writer.name("rateSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rateSource)
    }
  }
}
