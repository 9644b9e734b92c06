package com.dalnelin.customads

/**
 * Declares an empty abstract class with no members or annotations.
 */
abstract class CustomAdsDIModule
