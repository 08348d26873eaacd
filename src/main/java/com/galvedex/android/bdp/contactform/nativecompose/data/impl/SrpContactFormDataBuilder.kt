/*
 * Declares the contract for combining a BdpSrpContactFormQuery result with RcfsData into
 * SrpContactFormData. The nullable return lets an implementation report input it cannot build
 * from.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl

import com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery
import com.galvedex.android.bdp.contactform.nativecompose.data.model.SrpContactFormData
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData

public interface SrpContactFormDataBuilder {
    public fun build(queryData: BdpSrpContactFormQuery.Data, rcfsData: RcfsData): SrpContactFormData?
}
