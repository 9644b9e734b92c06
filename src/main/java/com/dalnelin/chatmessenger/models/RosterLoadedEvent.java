/*
 * Empty class with no fields or methods, usable only as a type.
 */
package com.dalnelin.chatmessenger.models;

public class RosterLoadedEvent {
    
}
