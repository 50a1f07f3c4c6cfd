/*
 * Chooses the ViewModelProvider.Factory for building a view model: the owner's default factory
 * when the owner provides one, otherwise the fragment's own default factory.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

public class FactoryProducer public constructor(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory {
        val factory: HasDefaultViewModelProviderFactory? =
            this.ownerLazy.value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
                factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory, so the
        // fragment's default factory is the fallback.
        return this.fragment.defaultViewModelProviderFactory
    }
}
