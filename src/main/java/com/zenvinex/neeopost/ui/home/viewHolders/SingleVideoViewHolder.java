/*
 * An empty class: it declares no fields, methods or supertype.
 */
package com.zenvinex.neeopost.ui.home.viewHolders;

public class SingleVideoViewHolder {
}
