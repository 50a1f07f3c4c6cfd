/*
 * Supplies the CreationExtras for a view model lookup. A caller-given producer is used first when
 * one is set. Otherwise the owner's default extras are used, and CreationExtras.Empty when the
 * owner offers no defaults.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

public class CreationExtrasProducer public constructor(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    public override fun invoke(): CreationExtras {
        val producer: (() -> CreationExtras)? = this.extrasProducer
        if (producer != null) {
            val extras: CreationExtras? = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // The owner lazy is read only here, so the owner is resolved only when the producer path
        // returned nothing.
        val owner: Any = this.ownerLazy.value
        val factory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
