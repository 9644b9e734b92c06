/*
 * MediatorLiveData that also records each added source in a synchronized, insertion-ordered set,
 * so clearSources can detach every source in the order it was added.
 */
package com.dalnelin.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.LinkedHashSet

class CustomMediatorLiveData<T>: MediatorLiveData<T>() {
    private val sources: MutableSet<LiveData<*>> = Collections.synchronizedSet(LinkedHashSet<LiveData<*>>())

    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        sources.add(source)
        super.addSource(source, onChanged)
    }

    override fun <S : Any?> removeSource(toRemote: LiveData<S>) {
        sources.remove(toRemote)
        super.removeSource(toRemote)
    }

    fun clearSources() {
        // Iterate over a copy since removeSource modifies the set
        for (data in sources.toList()) {
            // Going through the override removes each source from the set as well as from the
            // mediator.
            removeSource(data)
        }
    }
}
