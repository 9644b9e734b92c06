package com.dalnelin.chatmessenger.ui.activities;

import com.dalnelin.chatmessenger.ui.ContactDetail_Activity;

/**
 * The contact details screen under the name the contact lists use: a contact's name, number and
 * picture with chat and call actions, from the "NAME", "JID" and "isself" extras. All of it is
 * ContactDetail_Activity.
 */
public class ContactDetailActivity extends ContactDetail_Activity {
}
