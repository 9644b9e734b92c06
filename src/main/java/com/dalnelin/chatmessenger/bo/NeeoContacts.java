/*
 * Plain mutable holder of four public contact fields with no behavior.
 */
package com.dalnelin.chatmessenger.bo;

public class NeeoContacts {
	 public long contactOriginalId;
	 public String contactOriginalNumber;
	 public String contactAvatarTimeStamp;
	 public String contactName;
}
