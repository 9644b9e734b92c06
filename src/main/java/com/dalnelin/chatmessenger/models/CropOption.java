package com.dalnelin.chatmessenger.models;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * Used in camera activity to combine image and label of capture image option
 */
public class CropOption {
	public CharSequence title;
	public Drawable icon;
	public Intent appIntent;
}
