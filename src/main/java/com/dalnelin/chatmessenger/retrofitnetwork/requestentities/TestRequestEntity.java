/*
 * Empty request entity with no fields or methods, so it carries no data.
 */
package com.dalnelin.chatmessenger.retrofitnetwork.requestentities;

public class TestRequestEntity {
}
