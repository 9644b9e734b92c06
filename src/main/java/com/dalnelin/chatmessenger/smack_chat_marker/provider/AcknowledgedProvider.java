/*
 * Turns an acknowledged element into an AcknowledgedExtension holding its id attribute, read with
 * an empty namespace. A missing attribute gives a null id, and no child content is read.
 */
package com.dalnelin.chatmessenger.smack_chat_marker.provider;

import com.dalnelin.chatmessenger.smack_chat_marker.element.ChatMarkersElements;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class AcknowledgedProvider extends ExtensionElementProvider<ChatMarkersElements.AcknowledgedExtension> {

    public ChatMarkersElements.AcknowledgedExtension parse(XmlPullParser parser, int depth) throws Exception {

        String id = parser.getAttributeValue("", "id");
        return new ChatMarkersElements.AcknowledgedExtension(id);
    }
}
