/*
 * Events carried by the self-promote rows of the create-ad screen.
 */
package com.dalnelin.dashboard.adsmanager.create;

public enum SelfPromoteType {
    POST, VIDEO
}
