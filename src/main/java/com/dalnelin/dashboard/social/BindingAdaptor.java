/*
 * Package-private class with no fields, methods or constructors declared.
 */
package com.dalnelin.dashboard.social;

class BindingAdaptor {
}
