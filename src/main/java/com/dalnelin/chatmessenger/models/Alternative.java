/*
 * Holds a list of Transcript entries under the field alternatives, read and replaced through a
 * plain getter and setter.
 */
package com.dalnelin.chatmessenger.models;

import java.util.ArrayList;

public class Alternative {

    ArrayList<Transcript> alternatives;

    public ArrayList<Transcript> getAlternatives() {
        return alternatives;
    }

    public void setAlternatives(ArrayList<Transcript> alternatives) {
        this.alternatives = alternatives;
    }

}
