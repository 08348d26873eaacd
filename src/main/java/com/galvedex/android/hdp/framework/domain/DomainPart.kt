/*
 * Builds and merges the identifier-to-DomainPartResult maps that PropertyDomain carries.
 * Identifiers default to the Kotlin qualified class name, so a part instance and its KClass yield
 * the same key unless identifier is overridden. Class lists become Loading or Error maps, and part
 * instances become Success maps that copyWith merges over older entries.
 */
package com.galvedex.android.hdp.framework.domain

import kotlin.reflect.KClass

/**
 * One independently loaded piece of the property domain, keyed in
 * [PropertyDomain.domainPartResults] by its identifier.
 */
interface DomainPart {
  /**
   * Falls back to an empty string for classes without a qualified name, such as anonymous or local
   * classes, so all such parts share one key.
   */
  val identifier: String
    get() = this::class.qualifiedName.orEmpty()
}

fun <T : DomainPart> KClass<T>.defaultIdentifier(): String? = qualifiedName

/**
 * Without this JvmName, the function would compile to the same static JVM signature as the
 * extension above.
 */
@JvmName("defaultIdentifierOf")
fun <T : DomainPart> defaultIdentifier(domainPartClass: KClass<T>): String? = domainPartClass.defaultIdentifier()

inline fun <reified T : DomainPart> defaultIdentifier(): String? = T::class.defaultIdentifier()

/**
 * Nulls are dropped. When identifiers repeat, associate keeps the last part.
 */
fun List<DomainPart?>.asDomainResultsMap(): Map<String, DomainPartResult<DomainPart>> =
  filterNotNull().associate { domainPart ->
    domainPart.identifier to DomainPartResult.Success(domainPart)
  }

@Suppress("UNCHECKED_CAST")
fun List<KClass<out DomainPart>>.asDomainLoadingResultsMap(): Map<String, DomainPartResult<DomainPart>> =
  associate { domainPartClass ->
    domainPartClass.defaultIdentifier() to DomainPartResult.Loading
  } as Map<String, DomainPartResult<DomainPart>>

@Suppress("UNCHECKED_CAST")
fun List<KClass<out DomainPart>>.asDomainErrorResultsMap(error: Exception): Map<String, DomainPartResult<DomainPart>> =
  associate { domainPartClass ->
    domainPartClass.defaultIdentifier() to DomainPartResult.Error(error)
  } as Map<String, DomainPartResult<DomainPart>>

/**
 * Each replacement overwrites its key, for example turning Loading into Success, while other
 * entries stay. Null replacements change nothing.
 */
fun <T : DomainPart> Map<String, DomainPartResult<DomainPart>>.copyWith(
  vararg replacedDomainParts: T?
): Map<String, DomainPartResult<DomainPart>> =
  this + replacedDomainParts.toList().asDomainResultsMap()

fun <T : DomainPart> PropertyDomain.copyWith(
  vararg  replacedDomainParts: T?
): PropertyDomain =
  copy(
    domainPartResults = domainPartResults.copyWith(*replacedDomainParts)
  )
