/*
 * Holds one phone-book contact for contact sync: its ids, display name, phone number and
 * bookkeeping values, each with a getter and setter. Two contacts are equal when their contact id,
 * raw contact id and number match. Hashing uses the two ids, and sorting goes by name, so
 * instances can be deduplicated in hash collections and listed alphabetically.
 */
package com.zenvinex.neeopost.network.responseentity.contactsync;

import java.util.Objects;

public class Contact implements Cloneable, Comparable<Contact> {

    private long id;
    private String rawContactId;
    private String contactId;
    private String name;
    private String lookUpKey;
    private String number;
    private String version;
    private long timestamp;
    private long millis;
    private String modifiedNumber;
    private int isDeleted;
    private boolean isNeeo;

    public Contact() {
    }

    /**
     * Takes contactId before rawContactId, the reverse of the six-argument constructor, so two
     * swapped arguments would silently store each id in the other's field.
     */
    public Contact(String contactId, String rawContactId, String name, String number) {
        this.rawContactId = rawContactId;
        this.contactId = contactId;
        this.name = name;
        this.number = number;
    }

    public Contact(String rawContactId, String contactId, String name, String number, String version, int isDeleted) {
        this.rawContactId = rawContactId;
        this.contactId = contactId;
        this.name = name;
        this.number = number;
        this.version = version;
        this.isDeleted = isDeleted;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRawContactId() {
        return rawContactId;
    }

    public void setRawContactId(String rawContactId) {
        this.rawContactId = rawContactId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Builds a fresh Contact through setters, copying name, contactId, lookUpKey, millis,
     * modifiedNumber, number and timestamp; the object returned by super.clone() is not used.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        super.clone();
        Contact contact = new Contact();
        contact.setName(name);
        contact.setContactId(contactId);
        contact.setLookUpKey(lookUpKey);
        contact.setMillis(millis);
        contact.setModifiedNumber(modifiedNumber);
        contact.setNumber(number);
        contact.setTimestamp(timestamp);
        return contact;
    }

    /**
     * Returns true only when obj is a Contact and this contact's contactId, rawContactId and
     * number are all non-null and each equals the other contact's value ignoring case. A null on
     * either side, or a non-Contact obj, gives false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean isPresent = obj instanceof Contact;


        if (isPresent) {
            Contact contact = (Contact) obj;
            String c_id = contact.getContactId();
            String r_c_id = contact.getRawContactId();
            String number = contact.getNumber();
            boolean isContactId = this.contactId != null && this.contactId.equalsIgnoreCase(c_id);
            boolean isContactRawId = this.rawContactId != null && this.rawContactId.equalsIgnoreCase(r_c_id);
            boolean isNumberPresent = this.number != null && this.number.equalsIgnoreCase(number);

            return ((isContactId && isContactRawId) && isNumberPresent);
        } else {
            return false;
        }
    }

    /**
     * Combines only rawContactId and contactId, so contacts that differ only in number share a
     * hash and equals then tells them apart.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.rawContactId, this.contactId) * 31;
    }

    /**
     * Orders by name ignoring case, so "alice" sorts before "Bob". A null name on either contact
     * throws NullPointerException.
     */
    @Override
    public int compareTo(Contact otherStudent) {
        return this.getName().compareToIgnoreCase(otherStudent.getName());
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getMillis() {
        return millis;
    }

    public void setMillis(long millis) {
        this.millis = millis;
    }


    public boolean isNeeo() {
        return isNeeo;
    }

    public void setNeeo(boolean neeo) {
        isNeeo = neeo;
    }

    public String getModifiedNumber() {
        return modifiedNumber;
    }

    public void setModifiedNumber(String modifiedNumber) {
        this.modifiedNumber = modifiedNumber;
    }

    public String getLookUpKey() {
        return lookUpKey;
    }

    public void setLookUpKey(String lookUpKey) {
        this.lookUpKey = lookUpKey;
    }

}
