// Stand-in for org.doubango.ngn.events.NgnMediaPluginEventArgs (the doubango/IMSDroid NGN SIP
// engine, not served by the registry): the action of media plugin events (camera, codec) that the
// native media stack sends; this stand-in has no media stack, so none is ever sent.
package org.doubango.ngn.events;

public final class NgnMediaPluginEventArgs {

    public static final String ACTION_MEDIA_PLUGIN_EVENT = "org.doubango.ngn.events.NgnMediaPluginEventArgs.ACTION_MEDIA_PLUGIN_EVENT";

    private NgnMediaPluginEventArgs() {
    }
}
