/*
 * Wraps an owner-producing function in its own class, calling it anew on every invoke without
 * caching the owner.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerProducerWrapper public constructor(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    public override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer()
    }
}
