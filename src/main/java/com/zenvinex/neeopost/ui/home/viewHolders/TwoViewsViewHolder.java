/*
 * Declares an empty class with no fields or methods.
 */
package com.zenvinex.neeopost.ui.home.viewHolders;

public class TwoViewsViewHolder {
}
