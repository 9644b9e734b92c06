package com.zenvinex.neeopost.cropper;

/**
 * Enum that represents the different possible states of the Cropper.
 *
 */
public enum CropState {

	/**
	 * Indicates that a task to crop an image has started.
	 */
	STARTED,

	/**
	 * Indicates that a task to crop an image has successfully completed.
	 */
	SUCCESS,

	/**
	 * Indicates that a task to crop an image has completed with an error.
	 */
	ERROR,

	/**
	 * Indicates that a task to crop an image has not started due to
	 * a gesture in process.
	 */
	FAILURE_GESTURE_IN_PROCESS,


}
