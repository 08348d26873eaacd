/*
 * Keeps the current property domain for one view-model scope in a state flow, so callers can read
 * it, observe it, replace it, or merge individual domain parts into it. Every write goes through
 * MutableStateFlow.update, so each merge is computed against the latest value and applied
 * atomically. Part updates only act on a domain that is already set. While the value is null, they
 * leave it null, so updatePropertyDomain must run first.
 */
package com.galvedex.android.hdp.framework.data.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.anvil.SingleInHdpComposeViewModel
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Bound to HdpRepository and kept as one instance per HDP Compose view model, so every holder in
 * that scope shares the same flow.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
@SingleInHdpComposeViewModel
class HdpRepositoryImpl
    @Inject
    constructor(
        private val streetViewAvailabilityUseCase: StreetViewAvailabilityUseCase,
        private val mappableItemRepository: MappableItemRepository,
    ) : HdpRepository {
        // Starts as null until a domain is supplied.
        private val _propertyDomainFlow: MutableStateFlow<PropertyDomain?> = MutableStateFlow(null)

        // A snapshot of the current value, which can change right after it is read.
        override val propertyDomain: PropertyDomain? get() = _propertyDomainFlow.value

        // A state flow gives each new collector the current value first, then later values.
        override fun observePropertyDomain(): Flow<PropertyDomain?> = _propertyDomainFlow

        override fun updateDomainPart(vararg domainParts: DomainPart) {
            _propertyDomainFlow.update {
                // The update is built from the current domain's part results. When there is no
                // current domain, the block yields null and the value stays null.
                it?.domainPartResults?.copyWith(*domainParts)?.let { parts ->
                    it.copy(domainPartResults = parts)
                }
            }
        }

        override fun updateDomainPartResultMap(updatedDomainPartResults: Map<String, DomainPartResult<DomainPart>>) {
            _propertyDomainFlow.update {
                // Map plus lets incoming entries replace existing ones with the same key. For
                // example, {"a": x, "b": y} plus {"b": z} gives {"a": x, "b": z}.
                it?.domainPartResults?.plus(updatedDomainPartResults)?.let { parts ->
                    it.copy(domainPartResults = parts)
                }
            }
        }

        override fun updatePropertyDomain(propertyDomain: PropertyDomain?) {
            // Replaces the whole value regardless of the previous one. Passing null clears it.
            _propertyDomainFlow.update { propertyDomain }
        }
    }
