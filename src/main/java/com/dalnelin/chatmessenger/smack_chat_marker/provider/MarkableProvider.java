/*
 * Returns the single shared MarkableExtension for each markable element without reading attributes
 * or children, so every parsed markable marker is the same object.
 */
package com.dalnelin.chatmessenger.smack_chat_marker.provider;

import com.dalnelin.chatmessenger.smack_chat_marker.element.ChatMarkersElements;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class MarkableProvider extends ExtensionElementProvider<ChatMarkersElements.MarkableExtension> {
    public ChatMarkersElements.MarkableExtension parse(XmlPullParser parser, int depth) throws Exception {

        return ChatMarkersElements.MarkableExtension.INSTANCE;
    }
}
