/*
 * Turns a delete element into a DeleteMessageExtension holding its id attribute, read with an
 * empty namespace. A missing attribute gives a null id, and no child content is read.
 */
package com.dalnelin.chatmessenger.smack_chat_marker.provider;

import com.dalnelin.chatmessenger.smack_chat_marker.element.ChatMarkersElements;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class DeleteProvider extends ExtensionElementProvider<ChatMarkersElements.DeleteMessageExtension> {
    public ChatMarkersElements.DeleteMessageExtension parse(XmlPullParser parser, int depth) throws Exception {

        String id = parser.getAttributeValue("", "id");
        return new ChatMarkersElements.DeleteMessageExtension(id);
    }
}
