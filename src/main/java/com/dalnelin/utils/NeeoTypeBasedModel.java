/*
 * Generic contract for models that expose a type value of type T.
 */
package com.dalnelin.utils;

public interface NeeoTypeBasedModel<T> {

    T getType();
}
