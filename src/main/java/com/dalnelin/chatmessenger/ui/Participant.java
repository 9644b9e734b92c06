/*
 * Holds one participant's icon, title, admin and online ints and jid string in public fields.
 */
package com.dalnelin.chatmessenger.ui;

public class Participant {

	public int icon;
	public String title;
	public int admin;
	public int online;
	public String jid;

	public Participant(int icon, String title, int admin, int online, String jid) {
		super();
		this.icon = icon;
		this.title = title;
		this.admin = admin;
		this.online = online;
		this.jid = jid;
	}

	public Participant() {
	}

}
