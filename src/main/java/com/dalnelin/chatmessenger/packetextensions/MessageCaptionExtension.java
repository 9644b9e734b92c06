/*
 * Smack extension carrying a message caption as a single attribute of an empty messageCaption
 * element in namespace x. toXML writes the caption into _caption, escaped for use as an attribute
 * value. The Provider reads _messageCaption first and falls back to _caption, so both attribute
 * names are accepted on input while only _caption is produced.
 */
package com.dalnelin.chatmessenger.packetextensions;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.StringUtils;
import org.xmlpull.v1.XmlPullParser;

public class MessageCaptionExtension implements ExtensionElement {
    public static final String NAMESPACE = "x";
    public static final String ELEMENT_NAME = "messageCaption";
    private String caption;

    public MessageCaptionExtension(String caption) {
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }


    /**
     * The enclosing namespace is ignored; both overloads return the same text.
     */
    public CharSequence toXML(String enclosingNamespace) {
        return toXML();
    }

    public CharSequence toXML() {
        return "<" + getElementName() + " xmlns=\"" + getNamespace() + "\" _caption=\""
                + StringUtils.escapeForXmlAttribute(caption) + "\"/>";
    }

    @Override
    public String getElementName() {
        return ELEMENT_NAME;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    public static class Provider extends ExtensionElementProvider<MessageCaptionExtension> {

        @Override
        public MessageCaptionExtension parse(final XmlPullParser parser, int arg1) throws Exception {

            // Null when neither the _messageCaption nor the _caption attribute is present.
            String value = parser.getAttributeValue("", "_messageCaption");
            if (value == null) {
                value = parser.getAttributeValue("", "_caption");
            }
            // The element is self-closing, so this moves the parser from its start tag to its end
            // event.
            parser.next();

            return new MessageCaptionExtension(value);
        }
    }
}
