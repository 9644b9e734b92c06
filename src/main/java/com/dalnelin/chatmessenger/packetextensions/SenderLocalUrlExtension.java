/*
 * Wraps one sender-side media URL as an XMPP packet extension: toXML writes it as the _smediaUrl
 * attribute of an empty sMediaUrl element in the xmpp namespace, and Provider reads that attribute
 * back into a new instance.
 */
package com.dalnelin.chatmessenger.packetextensions;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.provider.PacketExtensionProvider;
import org.jivesoftware.smack.util.StringUtils;
import org.xmlpull.v1.XmlPullParser;

public class SenderLocalUrlExtension implements PacketExtension {

	public static final String NAMESPACE = "xmpp";
	public static final String ELEMENT_NAME = "sMediaUrl";

	private String sMediaUrl;

	public SenderLocalUrlExtension(String sMediaUrl) {
		this.sMediaUrl = sMediaUrl;
	}

	public String getsMediaUrl() {
		return sMediaUrl;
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
		// The attribute name _smediaUrl differs in case from the element name and must match the
		// name the parser reads.
		buf.append("<").append(ELEMENT_NAME).append(" xmlns=\"")
				.append(NAMESPACE).append("\" _smediaUrl=\"").append(StringUtils.escapeForXML(sMediaUrl))
				.append("\"/>");
		return buf.toString();
	}

	public static class Provider implements PacketExtensionProvider {

		@Override
		public PacketExtension parseExtension(XmlPullParser parser)
				throws Exception {
			// Gives null when the attribute is absent; next() then moves off the start tag onto
			// the empty element's end tag.
			String mediaUrl = parser.getAttributeValue("", "_smediaUrl");
			parser.next();

			return new SenderLocalUrlExtension(mediaUrl);
		}
	}

}
