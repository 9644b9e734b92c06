/*
 * Declares a class with no fields, constructors or methods.
 */
package com.dalnelin.chatmessenger.ui.adapters;

public class CountriesListAdapter {
}
