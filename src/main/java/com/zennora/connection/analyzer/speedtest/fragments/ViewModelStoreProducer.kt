/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invoke forces the lazy, and
 * later calls reuse that owner.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

public class ViewModelStoreProducer public constructor(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    public override fun invoke(): ViewModelStore {
        return this.ownerLazy.value.viewModelStore
    }
}
