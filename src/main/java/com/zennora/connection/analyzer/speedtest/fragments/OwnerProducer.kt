/*
 * Turns any producer into one typed as ViewModelStoreOwner by casting its result on each call. The
 * cast throws if the result is not an owner.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
