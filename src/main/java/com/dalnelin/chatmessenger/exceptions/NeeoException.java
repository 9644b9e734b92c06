/*
 * Checked exception that carries an error message and, optionally, the underlying cause.
 */
package com.dalnelin.chatmessenger.exceptions;

/**
 * User defined Exception
 */
public class NeeoException extends Exception {
	private static final long serialVersionUID = 1L;

	public NeeoException(String error) {
		super(error);
	}

	public NeeoException(String error, Throwable cause) {
		super(error, cause);
	}
}
