package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment

/**
 * Copies the labels, value and content description of a chip element into the domain's [FormattedData].
 */
fun ChipElementFragment.toFormattedData(): FormattedData =
    FormattedData(
        prefixLabel = prefixLabel?.let { ResponsiveData(it.abbreviatedValue, it.fullValue) },
        value = ResponsiveData(value?.abbreviatedValue, value?.fullValue),
        suffixLabel = suffixLabel?.let { ResponsiveData(it.abbreviatedValue, it.fullValue) },
        contentDescription = contentDescription,
    )
