/*
 * A Dagger map key for multibindings. An annotated provider method puts its value into a map keyed
 * by a Worker subclass, and the key is kept at runtime.
 */
package com.dalnelin.dependencyinjection;

import androidx.work.Worker;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface WorkerKey
{
    Class<? extends Worker> value();
}
