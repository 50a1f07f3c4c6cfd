/*
 * Stand-in for the maps-ktx await functions, written for this project beside the Maps stand-in (see
 * SupportMapFragment): the code imports them from com.google.android.gms.maps.
 */
package com.google.android.gms.maps

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the fragment hands over its map. */
suspend fun SupportMapFragment.awaitMap(): GoogleMap =
    suspendCancellableCoroutine { continuation -> getMapAsync { continuation.resume(it) } }

/** Suspends until the map has loaded. */
suspend fun GoogleMap.awaitMapLoad(): Unit =
    suspendCancellableCoroutine { continuation -> setOnMapLoadedCallback { continuation.resume(Unit) } }
