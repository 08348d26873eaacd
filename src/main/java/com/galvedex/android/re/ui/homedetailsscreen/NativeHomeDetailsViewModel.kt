/*
 * Turns home detail chip facts, map items and home info into formatted LiveData values for the
 * details screen. processDetailsPriceAndAddressData sends each chip fact by element type into the
 * zestimate, rent zestimate, sold date or tax assessed field, then builds a refinance payment
 * line. renderSummaryData and updateSaleStatusIcon fill the status text and marker bitmap from a
 * map item, and setupPreApprovalLink picks a link string from the sale status. addZestimateSpans
 * is the shared formatter behind both zestimate fields and getRentZestimateString.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MapContextType
import com.galvedex.android.ui.base.mappable.MapMarkerOption
import com.galvedex.android.ui.base.mappable.MapMarkerType
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.StringUtil
import com.galvedex.android.webservices.hdp.core.ChipElement
import com.galvedex.android.webservices.hdp.core.HDPChipElementType
import com.galvedex.android.webservices.hdp.core.HdpChip
import com.galvedex.android.zo.acquisitionupsells.Surface

class NativeHomeDetailsViewModel(application: Application) : AndroidViewModel(application) {

    val zoAcquisitionUpsellSurface get() = Surface.OMHDP

    val saleStatusString = MutableLiveData<String>()
    val saleStatusIcon = MutableLiveData<Bitmap>()
    val priceInfo = MutableLiveData<SpannableStringBuilder>()
    val preApprovalLinkResId = MutableLiveData<Int>()
    val soldDate = MutableLiveData<String>()
    val taxAssessedValue = MutableLiveData<String>()
    val rentZestimate = MutableLiveData<SpannableStringBuilder>()
    val zestimate = MutableLiveData<SpannableStringBuilder>()

    /**
     * Joins prefix, value and suffix, and a missing label adds nothing; for example, no prefix,
     * value "$2,100" and suffix "/mo" give "$2,100/mo" before spans are added.
     */
    private fun updateRentZestimate(fact: ChipElement) {
        var rentZestimateStr = fact.prefixLabel?.fullValue ?: ""
        rentZestimateStr += fact.value.fullValue
        rentZestimateStr += fact.suffixLabel?.fullValue ?: ""

        this.rentZestimate.value = addZestimateSpans(rentZestimateStr)
    }

    /**
     * Same concatenation as updateRentZestimate, but the result goes to zestimate.
     */
    private fun updateZestimate(fact: ChipElement) {
        var zestimateStr = fact.prefixLabel?.fullValue ?: ""
        zestimateStr += fact.value.fullValue
        zestimateStr += fact.suffixLabel?.fullValue ?: ""

        this.zestimate.value = addZestimateSpans(zestimateStr)
    }

    /**
     * Reads saleStatusForHDP, while setupPreApprovalLink reads saleStatus, so the two can disagree
     * for the same home.
     */
    fun saleStatusIsNotForSale(home: HomeInfo): Boolean {
        return home.saleStatusForHDP == SaleStatus.SOLD || home.saleStatusForHDP == SaleStatus.RECENTLY_SOLD ||
            home.saleStatusForHDP == SaleStatus.ZESTIMATE
    }

    /**
     * A null chip or a null facts list skips the fact loop entirely, and any field with no
     * matching fact keeps its earlier value. If two facts share a type, the later one overwrites
     * the earlier one.
     */
    fun processDetailsPriceAndAddressData(hdpChip: HdpChip?, mortgage: String, isCanadianProperty: Boolean) {
        hdpChip?.additionalFacts?.forEach { fact ->
            when (fact.elementType) {
                HDPChipElementType.zestimate -> {
                    updateZestimate(fact)
                }
                HDPChipElementType.rentZestimate -> {
                    updateRentZestimate(fact)
                }
                HDPChipElementType.soldOnDate -> {
                    // Both the sold date and the tax assessed value take the fact's content
                    // description, not its value.
                    soldDate.value = fact.contentDescription
                }

                HDPChipElementType.taxAssessed -> {
                    taxAssessedValue.value = fact.contentDescription
                }
                else -> {}
            }
        }

        // Est. refi payment: $3,394/mo (label in bold)
        if (!isCanadianProperty) {
            val ctx = getApplication<Application>().applicationContext
            val estPayment = ctx?.getString(R.string.est_refi_payment_colon)
            // The bold span below covers exactly the label's length, so only the label is bold and
            // the amount and "/mo" stay in regular weight.
            val priceInfo = String.format("%s %s%s", estPayment, mortgage, "/mo")
            val ssb = SpannableStringBuilder(priceInfo)
            ssb.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                estPayment?.length ?: 0,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            this.priceInfo.value = ssb
        }
    }

    fun renderSummaryData(mappableItem: MappableItem) {
        updateSaleStatusIcon(mappableItem)
        // Show the custom status if one was provided, otherwise default to the card line 1 text
        var cardLine1Text = (mappableItem as HomeMapItem).customStatus
        if (StringUtil.isEmpty(cardLine1Text)) {
            cardLine1Text = mappableItem.getCardLine1Text(
                getApplication<Application>().applicationContext,
                MappableItem.CardViewType.HDP
            )
        }
        saleStatusString.value = cardLine1Text
    }

    fun updateSaleStatusIcon(mappableItem: MappableItem) {
        // The marker is a borderless dot in the HDP context, coloured by the item's own sale
        // status.
        val markerOptions = MapMarkerOption(
            MapMarkerType.BORDERLESS_DOT,
            false,
            false,
            mappableItem.saleStatus,
            MapContextType.HDP
        )
        saleStatusIcon.value =
            mappableItem.getMapMarkerBitmap(
                getApplication<Application>().applicationContext,
                markerOptions
            )
    }

    fun setupPreApprovalLink(homeInfo: HomeInfo) {
        // Branch order matters: rental or Canadian homes get null, meaning no link, even when they
        // are also sold.
        val preApprovalLinkResId = when {
            homeInfo.saleStatus == SaleStatus.RENTAL || homeInfo.isCanadianProperty -> null
            homeInfo.saleStatus == SaleStatus.RECENTLY_SOLD || homeInfo.saleStatus == SaleStatus.SOLD || homeInfo.saleStatus == SaleStatus.ZESTIMATE ->
                R.string.master_see_current_rates
            else -> R.string.master_get_prequalified
        }

        this.preApprovalLinkResId.value = preApprovalLinkResId
    }

    //region Text Formatting

    fun addZestimateSpans(text: String): SpannableStringBuilder {
        // The whole text is bold. Only the first "®" also gets a superscript and an absolute size
        // of 9 dip, since the second span argument true means density-independent pixels. In
        // "Zestimate®: $500,000" that is index 9 only.
        val ssbRentZestimate = SpannableStringBuilder(text)
        val bss = StyleSpan(Typeface.BOLD)
        val sps = SuperscriptSpan()
        val sps2 = AbsoluteSizeSpan(9, true)
        ssbRentZestimate.setSpan(bss, 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // indexOf finds only the first occurrence, so any later "®" stays full size.
        val regIndex = text.indexOf("®")

        if (regIndex != -1) {
            ssbRentZestimate.setSpan(
                sps,
                regIndex,
                regIndex + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ssbRentZestimate.setSpan(
                sps2,
                regIndex,
                regIndex + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return ssbRentZestimate
    }

    /**
     * A null or non-positive rent estimate falls back to the "none" string. Otherwise the long
     * price, any price suffix and the per-month text are joined, then inserted into the rent
     * zestimate template.
     */
    fun getRentZestimateString(home: HomeInfo): SpannableStringBuilder {
        val ctx = getApplication<Application>().applicationContext
        val rentEstimateNone = ctx.getString(R.string.master_none)
        var rentZestimateString = rentEstimateNone
        val rentEstimate = home.rentZestimate ?: 0

        if (rentEstimate > 0) {
            var tempPriceString = HomeFormat.getLongPrice(ctx, rentEstimate, false, false)
            if (home.hasPriceSuffix()) {
                tempPriceString += home.priceSuffix
            }

            val monthString = ctx.getString(R.string.homeformat_per_month)
            rentZestimateString = tempPriceString + monthString
        }

        val rentZestimateAbbreviation =
            HtmlCompat.fromHtml(
                ctx.getString(
                    R.string.homeinfocard_rent_zestimate_reserved,
                    rentZestimateString
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        // toString drops any styling that fromHtml produced, so the bold, superscript and size
        // spans from addZestimateSpans are the only formatting left.
        return addZestimateSpans(rentZestimateAbbreviation.toString())
    }
}
