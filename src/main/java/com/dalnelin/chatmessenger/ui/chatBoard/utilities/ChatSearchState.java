package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

/**
 * All ids are negative. getByValue returns null for any other id, including every non-negative
 * one.
 */
public enum ChatSearchState {
    NONE(-1),
    REACHED_END(-2),
    REACHED_TOP(-3);

    private final int id;

    private ChatSearchState(int id) {
        this.id = id;
    }

    /**
     * get the id of the ChatSearchState
     * @return the id of the ChatSearchState
     */
    public int getValue() {return id;}

    /**
     * get ChatSearchState by id
     * @param id id of the ChatSearchState
     * @return the associated ChatSearchState or null
     */
    public static ChatSearchState getByValue(int id) {
        // Linear scan over the three constants.
        for(ChatSearchState value : ChatSearchState.values())
            if(value.getValue() == id) return value;
        return null;
    }
}
