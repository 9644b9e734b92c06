// Stand-in for org.jivesoftware.smack.provider.PacketExtensionProvider, the extension provider
// interface of old Smack releases, which no served Smack (4.1 and later) still has. It keeps the
// old parseExtension contract and hands a provider on to Smack's own provider API through
// asExtensionElementProvider(), so it can be given to ProviderManager.addExtensionProvider.
package org.jivesoftware.smack.provider;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.PacketExtension;
import org.xmlpull.v1.XmlPullParser;

public interface PacketExtensionProvider {

    /**
     * Parses the extension element the parser stands on and returns it.
     */
    PacketExtension parseExtension(XmlPullParser parser) throws Exception;

    /**
     * Wraps this provider in Smack's ExtensionElementProvider.
     */
    default ExtensionElementProvider<ExtensionElement> asExtensionElementProvider() {
        final PacketExtensionProvider provider = this;
        return new ExtensionElementProvider<ExtensionElement>() {
            @Override
            public ExtensionElement parse(XmlPullParser parser, int initialDepth) throws Exception {
                return provider.parseExtension(parser);
            }
        };
    }
}
