/*
 * Wraps one message timestamp string as an XMPP packet extension: toXML writes it as the
 * _msgTimeStamp attribute of an empty msgTimeStamp element in the xmpp namespace, and Provider
 * reads that attribute back into a new instance.
 */
package com.dalnelin.chatmessenger.packetextensions;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.provider.PacketExtensionProvider;
import org.jivesoftware.smack.util.StringUtils;
import org.xmlpull.v1.XmlPullParser;

public class MsgTimeStampExtension implements PacketExtension {

	public static final String NAMESPACE = "xmpp";
	public static final String ELEMENT_NAME = "msgTimeStamp";

	private String msgTimeStamp;

	public MsgTimeStampExtension(String msgTimeStamp) {
		this.msgTimeStamp = msgTimeStamp;
	}

	public String getmsgTimeStamp() {
		return msgTimeStamp;
	}

	@Override
	public String getElementName() {
		return ELEMENT_NAME;
	}

	@Override
	public String getNamespace() {
		return NAMESPACE;
	}

	@Override
	public String toXML() {
		StringBuilder buf = new StringBuilder();
		// The timestamp is written as an escaped string, so no number format is imposed on it.
		buf.append("<").append(ELEMENT_NAME).append(" xmlns=\"")
				.append(NAMESPACE).append("\" _msgTimeStamp=\"")
				.append(StringUtils.escapeForXML(msgTimeStamp)).append("\"/>");
		return buf.toString();
	}

	public static class Provider implements PacketExtensionProvider {

		@Override
		public PacketExtension parseExtension(XmlPullParser parser)
				throws Exception {
			// Gives null when the attribute is absent; next() then moves off the start tag onto
			// the empty element's end tag.
			String msgTimeStamp = parser.getAttributeValue("", "_msgTimeStamp");
			parser.next();

			return new MsgTimeStampExtension(msgTimeStamp);
		}
	}

}
