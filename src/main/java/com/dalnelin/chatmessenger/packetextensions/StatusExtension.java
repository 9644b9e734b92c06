/*
 * Wraps one status string as an XMPP packet extension: toXML writes it as the _status attribute of
 * an empty status element in the xmpp namespace, and Provider reads that attribute back into a new
 * instance.
 */
package com.dalnelin.chatmessenger.packetextensions;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.provider.PacketExtensionProvider;
import org.jivesoftware.smack.util.StringUtils;
import org.xmlpull.v1.XmlPullParser;

public class StatusExtension implements PacketExtension {

	public static final String NAMESPACE = "xmpp";
	public static final String ELEMENT_NAME = "status";

	private String status;

	public StatusExtension(String status) {
		this.status = status;
	}

	public String getstatus() {
		return status;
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
		// Escaping keeps quotes or ampersands in the status from breaking the attribute.
		buf.append("<").append(ELEMENT_NAME).append(" xmlns=\"")
				.append(NAMESPACE).append("\" _status=\"").append(StringUtils.escapeForXML(status))
				.append("\"/>");
		return buf.toString();
	}

	public static class Provider implements PacketExtensionProvider {

		@Override
		public PacketExtension parseExtension(XmlPullParser parser)
				throws Exception {
			// Gives null when the attribute is absent; next() then moves off the start tag onto
			// the empty element's end tag.
			String status = parser.getAttributeValue("", "_status");
			parser.next();

			return new StatusExtension(status);
		}
	}

}
