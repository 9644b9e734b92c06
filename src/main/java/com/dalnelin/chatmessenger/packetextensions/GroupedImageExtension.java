/*
 * Smack extension element that carries several media items in one message stanza. On send, toXML
 * wraps each ImageElement's own item XML in a groupedImages element under namespace x. On receipt,
 * the nested Provider walks the parser up to the matching end tag and rebuilds the item list from
 * each item's attributes. Both directions depend on the ELEMENT_NAME and NAMESPACE constants and
 * on the item attribute names written by ImageElement.
 */
package com.dalnelin.chatmessenger.packetextensions;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class GroupedImageExtension implements ExtensionElement {

    public static final String NAMESPACE = "x";
    public static final String ELEMENT_NAME = "groupedImages";

    List<ImageElement> imageElementList;

    public GroupedImageExtension() {
    }

    public GroupedImageExtension(List<ImageElement> imageElementList) {
        this.imageElementList = imageElementList;
    }

    /**
     * The enclosing namespace is ignored; both overloads return the same text.
     */
    public CharSequence toXML(String enclosingNamespace) {
        return toXML();
    }

    public String toXML() {
        // The placeholders in the template are swapped for the element name and namespace, giving
        // <groupedImages xmlns="x">.
        StringBuilder builder = new StringBuilder("<ELEMENT_NAME xmlns=\"NAMESPACE\">"
                .replace("ELEMENT_NAME", getElementName())
                .replace("NAMESPACE", getNamespace())
        );
        // Items are written in list order, and the provider appends them in the same order when
        // parsing.
        for (ImageElement elements : imageElementList) {
            builder.append(elements.toXML());
        }
        builder.append("</ELEMENT_NAME>".replace("ELEMENT_NAME", getElementName()));
        return builder.toString();
    }

    public List<ImageElement> getImageElementList() {
        return imageElementList;
    }

    @Override
    public String getElementName() {
        return ELEMENT_NAME;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }


    public static class Provider extends ExtensionElementProvider<GroupedImageExtension> {

        @Override
        public GroupedImageExtension parse(final XmlPullParser parser, int arg1) throws Exception {
            final List<ImageElement> images = new ArrayList<>();

            boolean done = false;
            while (!done) {
                int eventType = parser.next();
                if (eventType == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("item")) {
                        // An absent attribute comes back as null and is stored as null in the new
                        // ImageElement.
                        String thumb = parser.getAttributeValue("", "thumb");
                        String serverUrl = parser.getAttributeValue("", "serverUrl");
                        String type = parser.getAttributeValue("", "fileType");
                        // the file name is not read from the packet
                        String name = "filename";

                        String width = parser.getAttributeValue("", "width");
                        String height = parser.getAttributeValue("", "height");
                        String duration = parser.getAttributeValue("", "duration");
                        String fileSize = parser.getAttributeValue("", "fileSize");
                        images.add(new ImageElement(thumb, serverUrl, type, name, width, height, duration, fileSize));
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    // Only this end tag stops the loop; the end tags of items or other children
                    // are passed over.
                    if (parser.getName().equals("groupedImages")) {
                        done = true;
                    }
                }
            }

            return new GroupedImageExtension(images);
        }
    }
}
