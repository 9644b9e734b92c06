/*
 * Request codes for pending intents, each a different value so intents of the same kind do not
 * match or replace one another.
 */
package com.dalnelin.utils;

public class PendingIntentCodes {
    public static final int POST_PENDING_INTENT_CODE = 10,
                            MISSED_CALL_PENDING_INTENT_CODE = 20,
                            ACCEPT_CALL_PENDING_INTENT_CODE = 30,
                            DECLINE_CALL_PENDING_INTENT_CODE = 40;
}
