/*
 * An empty class with no fields, methods or declared constructor.
 */
package com.dalnelin.BackUpOperations.EventsHandling;

public class UploadBackLastApiHitEvent {
}
