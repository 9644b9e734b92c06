// Stand-in for com.google.firebase.database.IgnoreExtraProperties (Firebase Realtime Database, not
// served by the registry): stored keys with no matching field are skipped when a value is read
// into the annotated class, which LocalTree does for every class.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
