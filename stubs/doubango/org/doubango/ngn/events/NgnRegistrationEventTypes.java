// Stand-in for org.doubango.ngn.events.NgnRegistrationEventTypes (the doubango/IMSDroid NGN SIP
// engine, not served by the registry): the steps of a SIP (un)registration.
package org.doubango.ngn.events;

public enum NgnRegistrationEventTypes {
    REGISTRATION_OK,
    REGISTRATION_NOK,
    REGISTRATION_INPROGRESS,
    UNREGISTRATION_OK,
    UNREGISTRATION_NOK,
    UNREGISTRATION_INPROGRESS
}
