package com.dalnelin.chatmessenger.ui.InfoPackage.Models;

/**
 * Element type of the read-by list that ReadByRecyclerViewItems is given. The list is passed
 * along but never read (the rows come from the participants), so the type has no members.
 */
public class ReadByModel {
}
