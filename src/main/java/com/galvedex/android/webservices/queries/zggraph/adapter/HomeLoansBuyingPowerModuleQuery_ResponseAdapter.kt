/*
 * Turns the JSON response of HomeLoansBuyingPowerModuleQuery into its model and back. Data
 * requires buyingPowerSummary, whose adapter reads seven named fields. Price, maxPrice and each
 * priceDetails item share one value-label fragment, while each ctaButtons item and the upsell's
 * button share one button fragment. Every adapter that reads a fragment scans the object for
 * __typename, rewinds, and re-reads it with the fragment adapter, so its caller wraps it in
 * obj(true) to buffer the object first. Required fields that never arrive make missingField throw;
 * optional ones stay null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.HomeLoansBuyingPowerModuleQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragmentImpl_ResponseAdapter

public object HomeLoansBuyingPowerModuleQuery_ResponseAdapter {
  public object Data : Adapter<HomeLoansBuyingPowerModuleQuery.Data> {
    /**
     * selectName passes over other names, and its -1 at the close of the object ends the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buyingPowerSummary")

    /**
     * An absent buyingPowerSummary leaves the variable null, and missingField throws with its
     * name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.Data {
      var _buyingPowerSummary: HomeLoansBuyingPowerModuleQuery.BuyingPowerSummary? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough because BuyingPowerSummary reads each field once and
          // never rewinds. The nested adapters that do rewind get their own buffer below.
          0 -> _buyingPowerSummary = HomeLoansBuyingPowerModuleQuery_ResponseAdapter.BuyingPowerSummary.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HomeLoansBuyingPowerModuleQuery.Data(
        buyingPowerSummary = _buyingPowerSummary ?: missingField(reader, "buyingPowerSummary")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.Data) {
      writer.name("buyingPowerSummary")
      // Writes the summary under its name with the same unbuffered wrapper used for reading.
      HomeLoansBuyingPowerModuleQuery_ResponseAdapter.BuyingPowerSummary.obj().toJson(writer, customScalarAdapters, value.buyingPowerSummary)
    }
  }

  public object BuyingPowerSummary : Adapter<HomeLoansBuyingPowerModuleQuery.BuyingPowerSummary> {
    /**
     * Each name's position is the index selectName returns for it and must match the when branches
     * below, so the list and the branches have to be changed together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("header", "price", "maxPrice", "priceDetails", "ctaButtons", "footer", "upsell")

    /**
     * Fields may arrive in any order, and each index stores its value. Example: a response with
     * header, price, priceDetails and ctaButtons but no maxPrice, footer or upsell builds a
     * summary with those three null. Leaving out ctaButtons instead makes missingField throw for
     * it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.BuyingPowerSummary {
      var _header: String? = null
      var _price: HomeLoansBuyingPowerModuleQuery.Price? = null
      var _maxPrice: HomeLoansBuyingPowerModuleQuery.MaxPrice? = null
      var _priceDetails: List<HomeLoansBuyingPowerModuleQuery.PriceDetail?>? = null
      var _ctaButtons: List<HomeLoansBuyingPowerModuleQuery.CtaButton?>? = null
      var _footer: String? = null
      var _upsell: HomeLoansBuyingPowerModuleQuery.Upsell? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _header = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers price because Price.fromJson rewinds to read its fragment. There is
          // no nullable() here, so price is required.
          1 -> _price = HomeLoansBuyingPowerModuleQuery_ResponseAdapter.Price.obj(true).fromJson(reader, customScalarAdapters)
          // Uses the same buffering as price, with nullable() so that a JSON null or a missing
          // field leaves maxPrice null.
          2 -> _maxPrice = HomeLoansBuyingPowerModuleQuery_ResponseAdapter.MaxPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list() wraps nullable(), so the array itself must be present but any element may be
          // null. Each non-null element gets its own buffered read for the rewind in PriceDetail.
          3 -> _priceDetails = HomeLoansBuyingPowerModuleQuery_ResponseAdapter.PriceDetail.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          // Has the same shape as priceDetails: a required array whose items may be null, with
          // each item buffered for CtaButton's rewind.
          4 -> _ctaButtons = HomeLoansBuyingPowerModuleQuery_ResponseAdapter.CtaButton.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter, unlike the StringAdapter used for header, accepts JSON null.
          5 -> _footer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() without buffering, since Upsell reads its fields once; its nested ctaButton is
          // buffered separately.
          6 -> _upsell = HomeLoansBuyingPowerModuleQuery_ResponseAdapter.Upsell.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HomeLoansBuyingPowerModuleQuery.BuyingPowerSummary(
        header = _header ?: missingField(reader, "header"),
        price = _price ?: missingField(reader, "price"),
        maxPrice = _maxPrice,
        priceDetails = _priceDetails ?: missingField(reader, "priceDetails"),
        ctaButtons = _ctaButtons ?: missingField(reader, "ctaButtons"),
        footer = _footer,
        upsell = _upsell
      )
    }

    /**
     * Writes all seven names in list order, so optional fields that are null still appear with a
     * JSON null value rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.BuyingPowerSummary) {
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("price")
      // The buffered wrapper is kept on the write side so the chain matches fromJson.
      HomeLoansBuyingPowerModuleQuery_ResponseAdapter.Price.obj(true).toJson(writer, customScalarAdapters, value.price)
      writer.name("maxPrice")
      HomeLoansBuyingPowerModuleQuery_ResponseAdapter.MaxPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.maxPrice)
      writer.name("priceDetails")
      // Writes a JSON array in which null elements come out as JSON null.
      HomeLoansBuyingPowerModuleQuery_ResponseAdapter.PriceDetail.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.priceDetails)
      writer.name("ctaButtons")
      HomeLoansBuyingPowerModuleQuery_ResponseAdapter.CtaButton.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.ctaButtons)
      writer.name("footer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footer)
      writer.name("upsell")
      // A null upsell is written as JSON null under its name.
      HomeLoansBuyingPowerModuleQuery_ResponseAdapter.Upsell.obj().nullable().toJson(writer, customScalarAdapters, value.upsell)
    }
  }

  public object Price : Adapter<HomeLoansBuyingPowerModuleQuery.Price> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over the buffered object. The first takes __typename, and the second starts
     * again from the object's first field inside the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.Price {
      var ___typename: String? = null
      var _buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is unconditional: no type test guards this fragment, so it is read for every
      // price object.
      reader.rewind()
      _buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename is reported only here, after the fragment read, through missingField
      // rather than check.
      return HomeLoansBuyingPowerModuleQuery.Price(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyingPowerValueLabelFragment = _buyingPowerValueLabelFragment ?: missingField(reader, "buyingPowerValueLabelFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.Price) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adds its fields to the object the caller already opened, right after
      // __typename.
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  public object MaxPrice : Adapter<HomeLoansBuyingPowerModuleQuery.MaxPrice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read as Price. MaxPrice.fromJson runs only for a non-null maxPrice,
     * since the nullable() wrapper in BuyingPowerSummary handles JSON null itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.MaxPrice {
      var ___typename: String? = null
      var _buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the maxPrice object so the value-label fragment adapter sees all
      // of its fields.
      reader.rewind()
      _buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)

      return HomeLoansBuyingPowerModuleQuery.MaxPrice(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyingPowerValueLabelFragment = _buyingPowerValueLabelFragment ?: missingField(reader, "buyingPowerValueLabelFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.MaxPrice) {
      // Writes __typename first, then the fragment's fields follow in the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  public object PriceDetail : Adapter<HomeLoansBuyingPowerModuleQuery.PriceDetail> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Called once per non-null element of priceDetails, each time on that element's own buffered
     * object, so the rewind goes back only to the start of that element.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.PriceDetail {
      var ___typename: String? = null
      var _buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)

      return HomeLoansBuyingPowerModuleQuery.PriceDetail(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyingPowerValueLabelFragment = _buyingPowerValueLabelFragment ?: missingField(reader, "buyingPowerValueLabelFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.PriceDetail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each element is written as __typename followed by the value-label fragment's fields.
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  public object CtaButton : Adapter<HomeLoansBuyingPowerModuleQuery.CtaButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Called once per non-null ctaButtons element. It reads __typename, rewinds to the element's
     * start, and builds standardButtonFragment from the whole element.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.CtaButton {
      var ___typename: String? = null
      var _standardButtonFragment: StandardButtonFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)

      return HomeLoansBuyingPowerModuleQuery.CtaButton(
        __typename = ___typename ?: missingField(reader, "__typename"),
        standardButtonFragment = _standardButtonFragment ?: missingField(reader, "standardButtonFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.CtaButton) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The button fragment's fields follow __typename in the element's object.
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }

  public object Upsell : Adapter<HomeLoansBuyingPowerModuleQuery.Upsell> {
    /**
     * Upsell has no fragment and no __typename, so it is read in one pass, and all three fields
     * are required.
     */
    private val RESPONSE_NAMES: List<String> = listOf("body", "heading", "ctaButton")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.Upsell {
      var _body: String? = null
      var _heading: String? = null
      var _ctaButton: HomeLoansBuyingPowerModuleQuery.CtaButton1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _heading = StringAdapter.fromJson(reader, customScalarAdapters)
          // ctaButton gets obj(true) because CtaButton1 rewinds, even though Upsell itself was not
          // buffered.
          2 -> _ctaButton = HomeLoansBuyingPowerModuleQuery_ResponseAdapter.CtaButton1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of body, heading or ctaButton that never arrived makes missingField throw with that
      // field's name.
      return HomeLoansBuyingPowerModuleQuery.Upsell(
        body = _body ?: missingField(reader, "body"),
        heading = _heading ?: missingField(reader, "heading"),
        ctaButton = _ctaButton ?: missingField(reader, "ctaButton")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.Upsell) {
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("heading")
      StringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("ctaButton")
      // Writes ctaButton through the buffered wrapper, matching the read side.
      HomeLoansBuyingPowerModuleQuery_ResponseAdapter.CtaButton1.obj(true).toJson(writer, customScalarAdapters, value.ctaButton)
    }
  }

  public object CtaButton1 : Adapter<HomeLoansBuyingPowerModuleQuery.CtaButton1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object under the upsell's ctaButton the same way as CtaButton: __typename first,
     * then a rewind and the button fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansBuyingPowerModuleQuery.CtaButton1 {
      var ___typename: String? = null
      var _standardButtonFragment: StandardButtonFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)

      return HomeLoansBuyingPowerModuleQuery.CtaButton1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        standardButtonFragment = _standardButtonFragment ?: missingField(reader, "standardButtonFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansBuyingPowerModuleQuery.CtaButton1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The button fragment's fields follow __typename in the same object.
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }
}

