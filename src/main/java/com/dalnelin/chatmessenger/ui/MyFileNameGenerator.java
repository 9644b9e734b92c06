/*
 * Gives image-loader disk-cache files the parent's MD5-based name with ".jpg" added, so a name
 * "abc" becomes "abc.jpg".
 */
package com.dalnelin.chatmessenger.ui;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class MyFileNameGenerator extends Md5FileNameGenerator {

	@Override
	public String generate(String imageUri) {
		return new StringBuilder(String.valueOf(super.generate(imageUri))).append(".jpg")
				.toString();
	}
}
