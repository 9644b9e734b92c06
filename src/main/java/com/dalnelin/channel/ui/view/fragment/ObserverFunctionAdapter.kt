/*
 * Adapts a plain function into a LiveData Observer by passing each onChanged value to it, with
 * equality and hashing taken from the wrapped function.
 */
package com.dalnelin.channel.ui.view.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Implementation of [Observer] interface to listen for data changes
 */
private class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality needs both Observer and FunctionAdapter before the delegates are compared with
        // ==.
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
