// Stand-in for com.mapbox.bindgen.Expected (Mapbox common bindings, not served by the registry):
// either a value or an error.
package com.mapbox.bindgen

class Expected<E, V> private constructor(val error: E?, val value: V?) {

    val isValue: Boolean
        get() = error == null

    val isError: Boolean
        get() = error != null

    companion object {
        fun <E, V> createValue(value: V): Expected<E, V> = Expected(null, value)

        fun <E, V> createError(error: E): Expected<E, V> = Expected(error, null)
    }
}
