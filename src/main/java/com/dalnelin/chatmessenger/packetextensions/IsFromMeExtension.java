/*
 * Wraps one sender-flag string as an XMPP packet extension: toXML writes it as the _isFromMe
 * attribute of an empty isFromMe element in the xmpp namespace, and Provider reads that attribute
 * back into a new instance.
 */
package com.dalnelin.chatmessenger.packetextensions;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.provider.PacketExtensionProvider;
import org.jivesoftware.smack.util.StringUtils;
import org.xmlpull.v1.XmlPullParser;

public class IsFromMeExtension implements PacketExtension {

	public static final String NAMESPACE = "xmpp";
	public static final String ELEMENT_NAME = "isFromMe";

	private String isFromMe;

	public IsFromMeExtension(String isFromMe) {
		this.isFromMe = isFromMe;
	}

	public String getisFromMe() {
		return isFromMe;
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
		// Escaping keeps quotes or ampersands in the value from breaking the attribute.
		buf.append("<").append(ELEMENT_NAME).append(" xmlns=\"")
				.append(NAMESPACE).append("\" _isFromMe=\"").append(StringUtils.escapeForXML(isFromMe))
				.append("\"/>");
		return buf.toString();
	}

	public static class Provider implements PacketExtensionProvider {

		@Override
		public PacketExtension parseExtension(XmlPullParser parser)
				throws Exception {
			// Gives null when the attribute is absent; next() then moves off the start tag onto
			// the empty element's end tag.
			String isFromMe = parser.getAttributeValue("", "_isFromMe");
			parser.next();

			return new IsFromMeExtension(isFromMe);
		}
	}

}
