/*
 * Adapts a Kotlin function into a lifecycle Observer that passes each changed value to it.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T> {
    /**
     * Equality and hash follow the wrapped function, so two wrappers of one function match.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && this.function == other.function
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
