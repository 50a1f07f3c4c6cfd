package com.zennora.connection.analyzer.speedtest.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first call resolves the lazy owner; later calls reuse it.
        return ownerDelegate.value.viewModelStore
    }
}
