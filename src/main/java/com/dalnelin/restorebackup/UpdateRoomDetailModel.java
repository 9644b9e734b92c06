/*
 * Holds a room's jid, admin, participants and creator as public strings. toString prints all four
 * values in quotes.
 */
package com.dalnelin.restorebackup;

public class UpdateRoomDetailModel {
    public String jid;
    public String room_admin;

    public String room_participants;

    public String room_creator;

    @Override
    public String toString() {
        return "UpdateRoomDetailModel{" +
                "jid='" + jid + '\'' +
                ", room_admin='" + room_admin + '\'' +
                ", room_participants='" + room_participants + '\'' +
                ", room_creator='" + room_creator + '\'' +
                '}';
    }
}
