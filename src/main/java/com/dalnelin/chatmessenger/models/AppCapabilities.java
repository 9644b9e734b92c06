package com.dalnelin.chatmessenger.models;

/**
 * Identifies the capabilities of an application/instance of application
 * running a given domain
 */
public enum AppCapabilities {
	/// <summary>
	/// Identifies Voice Audio Chat capability
	/// </summary>
	Vac((short) 0x01),

	/// <summary>
	/// Identifies Voice Video Chat capability
	/// </summary>
	Vvc((short) 0x02),

	/// <summary>
	/// Identifies Audio Share capability
	/// </summary>
	Ash((short) 0x04),

	/// <summary>
	/// Identifies Video Share capability
	/// </summary>
	Vsh((short) 0x08),

	/// <summary>
	/// Identifies Photo Share capability
	/// </summary>
	Psh((short) 0x10),
	/// <summary>
	/// Group Chat
	/// </summary>
	Gch((short) 0x20),
	/// <summary>
	/// Text Chat
	/// </summary>
	Tp((short) 0x40),
	/// <summary>
	/// All capabilities OR' ed
	/// </summary>
	All(
			(short) (Vac.getNumVal() | Vvc.getNumVal() | Ash.getNumVal()
					| Vsh.getNumVal() | Psh.getNumVal()
					| Gch.getNumVal() | Tp.getNumVal()));

	private short numVal;

	AppCapabilities(int numval) {
		this.numVal = (short) numval;
	}

	public short getNumVal() {
		return numVal;
	}
}
