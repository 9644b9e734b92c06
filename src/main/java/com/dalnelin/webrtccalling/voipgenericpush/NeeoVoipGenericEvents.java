/*
 * Carries the caller number, an integer pnid type, the destination numbers and, optionally, the
 * caller's display name as one event object built straight from constructor arguments with public
 * mutable fields.
 */
package com.dalnelin.webrtccalling.voipgenericpush;

import com.dalnelin.webrtccalling.NeeoCallDestinationNumber;

import java.util.List;

public class NeeoVoipGenericEvents {
    public String fromNumber;
    public int pnidType;
    public List<NeeoCallDestinationNumber> destinationNumberList;

    /**
     * Set only by the four-argument constructor; it stays null otherwise and is left out of
     * toString.
     */
    public String fromUserName;

    public NeeoVoipGenericEvents(String fromNumber, int pnidType, List<NeeoCallDestinationNumber> destinationNumberList) {
        this.fromNumber = fromNumber;
        this.pnidType = pnidType;
        // Keeps the caller's list reference rather than a copy, so changes to that list show
        // through this event.
        this.destinationNumberList = destinationNumberList;
    }

    public NeeoVoipGenericEvents(String fromNumber,
                                 int pnidType,
                                 List<NeeoCallDestinationNumber> destinationNumberList,
                                 String fromUserName) {
        this.fromNumber = fromNumber;
        this.pnidType = pnidType;
        this.destinationNumberList = destinationNumberList;
        this.fromUserName = fromUserName;
    }

    @Override
    public String toString() {
        // Prints only the first three fields; fromUserName is not included.
        return "NeeoVoipGenericEvents{" +
                "fromNumber='" + fromNumber + '\'' +
                ", pnidType=" + pnidType +
                ", destinationNumberList=" + destinationNumberList +
                '}';
    }
}
