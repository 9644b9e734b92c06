package com.dalnelin.chatmessenger.ui;

/**
 * Declares no fields or methods; any use relies on the type alone.
 */
public class DataBindingTriggerClass {
}
