/*
 * Plain holder for the bucket, file name and download URL returned by translation.
 */
package com.dalnelin.chatmessenger.service;

public class DocTranslationResponse {
    String bucketName;
    String fileName;
    String url;
}
