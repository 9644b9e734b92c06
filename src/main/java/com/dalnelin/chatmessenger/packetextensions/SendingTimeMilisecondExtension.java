/*
 * Smack extension that carries a sending time as the text of one _sendingTimeMili attribute on an
 * empty sendingTimeMili element in namespace x. The value is stored, written and read back as a
 * string, with no parsing or checking of its content.
 */
package com.dalnelin.chatmessenger.packetextensions;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class SendingTimeMilisecondExtension implements ExtensionElement {
    public static final String NAMESPACE = "x";
    public static final String ELEMENT_NAME = "sendingTimeMili";
    private String sendingTime;

    public SendingTimeMilisecondExtension(String sendingTime) {
        this.sendingTime = sendingTime;
    }

    public String getSendingTime() {
        return sendingTime;
    }


    public CharSequence toXML(String enclosingNamespace) {
        return toXML();
    }

    public String toXML()   {
        // The value is concatenated as it is, so a null sendingTime appears as the text null.
        return "<" + getElementName() + " xmlns=\"" + getNamespace() + "\" _sendingTimeMili=\"" + sendingTime + "\"/>";
    }

    @Override
    public String getElementName() {
        return ELEMENT_NAME;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    public static class Provider extends ExtensionElementProvider<SendingTimeMilisecondExtension> {

        @Override
        public SendingTimeMilisecondExtension parse(final XmlPullParser parser, int arg1) throws Exception {

            String value = parser.getAttributeValue("", "_sendingTimeMili");
            // Moves from the self-closing start tag to its end event; a missing attribute gives a
            // null sending time.
            parser.next();

            return new SendingTimeMilisecondExtension(value);
        }
    }
}
