/*
 * Holds this package's C2D_MESSAGE permission name as a constant.
 */
package com.dalnelin.chatmessenger.ui;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.dalnelin.chatmessenger.ui.permission.C2D_MESSAGE";
	}
}
