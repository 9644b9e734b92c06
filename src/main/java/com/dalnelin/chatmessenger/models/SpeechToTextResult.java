/*
 * Wraps a list of Alternative results behind a getter and setter; the list stays null until
 * setResults is called.
 */
package com.dalnelin.chatmessenger.models;

import java.util.ArrayList;

public class SpeechToTextResult {

    ArrayList<Alternative> results;

    public ArrayList<Alternative> getResults() {
        return results;
    }

    public void setResults(ArrayList<Alternative> results) {
        this.results = results;
    }


}
