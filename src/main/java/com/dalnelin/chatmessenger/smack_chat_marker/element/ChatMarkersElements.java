/*
 * Defines the chat-marker extension elements that are put on and read from Smack Message stanzas.
 * Each class takes its element name from one ChatMarkersState constant and shares the single
 * NAMESPACE. toXML writes an empty element, with an id attribute for every marker except markable.
 * Each static from(Message) looks the extension up by that element name and namespace and casts
 * it, giving null when the message does not carry it.
 */
package com.dalnelin.chatmessenger.smack_chat_marker.element;

import com.dalnelin.chatmessenger.smack_chat_marker.ChatMarkersState;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * The chat marker elements (urn:xmpp:chat-markers:0) that the providers in
 * smack_chat_marker.provider parse: markable on an outgoing message, and received, displayed,
 * acknowledged, read and deleteMessage, each naming the id of the message it is about.
 */
public final class ChatMarkersElements {

    public static final String NAMESPACE = "urn:xmpp:chat-markers:0";

    private ChatMarkersElements() {
    }

    /**
     * Asks the receiver for markers. It has no attributes, so one shared INSTANCE serves.
     */
    public static final class MarkableExtension implements ExtensionElement {

        public static final MarkableExtension INSTANCE = new MarkableExtension();

        /**
         * The wire name is the enum constant's toString, so renaming a ChatMarkersState constant
         * changes the XML that is sent and matched.
         */
        public static final String ELEMENT = ChatMarkersState.markable.toString();

        /**
         * The private constructor leaves INSTANCE as the only object, and the shared instance
         * holds no per-message data.
         */
        private MarkableExtension() {
        }

        @Override
        public String getElementName() {
            return ELEMENT;
        }

        @Override
        public String getNamespace() {
            return NAMESPACE;
        }

        @Override
        public CharSequence toXML() {
            XmlStringBuilder xml = new XmlStringBuilder(this);
            // XmlStringBuilder(this) writes the element name and namespace, so the result is
            // <markable xmlns='urn:xmpp:chat-markers:0'/>.
            xml.closeEmptyElement();
            return xml;
        }

        public static MarkableExtension from(Message message) {
            // The cast assumes the provider registered for this element and namespace builds this
            // same class.
            return (MarkableExtension) message.getExtension(ELEMENT, NAMESPACE);
        }
    }

    /**
     * A marker about the message whose stanza id is id. The element name is the marker state.
     */
    protected abstract static class ChatMarkerExtensionWithId implements ExtensionElement {

        /**
         * Final and set only by subclass constructors, so a marker's target cannot change after
         * creation.
         */
        protected final String id;

        protected ChatMarkerExtensionWithId(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        @Override
        public final String getNamespace() {
            return NAMESPACE;
        }

        @Override
        public final CharSequence toXML() {
            XmlStringBuilder xml = new XmlStringBuilder(this);
            // optAttribute leaves out a null id, so new ReadExtension(null) serializes as <read
            // xmlns='urn:xmpp:chat-markers:0'/>.
            xml.optAttribute("id", id);
            xml.closeEmptyElement();
            return xml;
        }
    }

    public static final class ReceivedExtension extends ChatMarkerExtensionWithId {

        public static final String ELEMENT = ChatMarkersState.received.toString();

        public ReceivedExtension(String id) {
            super(id);
        }

        @Override
        public String getElementName() {
            return ELEMENT;
        }

        /**
         * getExtension returns the first matching extension, so when a message carries several
         * received markers only one is seen here.
         */
        public static ReceivedExtension from(Message message) {
            return (ReceivedExtension) message.getExtension(ELEMENT, NAMESPACE);
        }
    }

    public static final class DisplayedExtension extends ChatMarkerExtensionWithId {

        public static final String ELEMENT = ChatMarkersState.displayed.toString();

        public DisplayedExtension(String id) {
            super(id);
        }

        @Override
        public String getElementName() {
            return ELEMENT;
        }

        public static DisplayedExtension from(Message message) {
            return (DisplayedExtension) message.getExtension(ELEMENT, NAMESPACE);
        }
    }

    public static final class AcknowledgedExtension extends ChatMarkerExtensionWithId {

        public static final String ELEMENT = ChatMarkersState.acknowledged.toString();

        public AcknowledgedExtension(String id) {
            super(id);
        }

        @Override
        public String getElementName() {
            return ELEMENT;
        }

        public static AcknowledgedExtension from(Message message) {
            return (AcknowledgedExtension) message.getExtension(ELEMENT, NAMESPACE);
        }
    }

    public static final class ReadExtension extends ChatMarkerExtensionWithId {

        public static final String ELEMENT = ChatMarkersState.read.toString();

        public ReadExtension(String id) {
            super(id);
        }

        @Override
        public String getElementName() {
            return ELEMENT;
        }

        public static ReadExtension from(Message message) {
            return (ReadExtension) message.getExtension(ELEMENT, NAMESPACE);
        }
    }

    /**
     * Tells the receiver that the sender deleted the message id (or, for a comma separated id
     * list, each of them).
     */
    public static final class DeleteMessageExtension extends ChatMarkerExtensionWithId {

        /**
         * The id string is sent as given; a comma-separated list stays a single attribute that the
         * receiver has to split.
         */
        public static final String ELEMENT = ChatMarkersState.deleteMessage.toString();

        public DeleteMessageExtension(String id) {
            super(id);
        }

        @Override
        public String getElementName() {
            return ELEMENT;
        }

        /**
         * Gives null for an ordinary message, so callers must check the result before reading
         * getId.
         */
        public static DeleteMessageExtension from(Message message) {
            return (DeleteMessageExtension) message.getExtension(ELEMENT, NAMESPACE);
        }
    }
}
