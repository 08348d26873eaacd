/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.galvedex.satellite

interface SatelliteApiService {
}
