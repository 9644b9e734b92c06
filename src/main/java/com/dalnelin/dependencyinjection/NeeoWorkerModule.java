/*
 * A Dagger module with no bindings. Including it adds nothing to a graph.
 */
package com.dalnelin.dependencyinjection;

import dagger.Module;

@Module
public abstract class NeeoWorkerModule
{
}
