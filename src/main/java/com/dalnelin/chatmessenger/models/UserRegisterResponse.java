/*
 * Wraps a single boolean result, false until set, exposed through a getter and setter named after
 * the field's capitalised name.
 */
package com.dalnelin.chatmessenger.models;

public class UserRegisterResponse {

     boolean InsertUserRegisterationRequestsLogResult;

    public boolean isInsertUserRegisterationRequestsLogResult() {
        return InsertUserRegisterationRequestsLogResult;
    }

    public void setInsertUserRegisterationRequestsLogResult(boolean insertUserRegisterationRequestsLogResult) {
        InsertUserRegisterationRequestsLogResult = insertUserRegisterationRequestsLogResult;
    }
}
