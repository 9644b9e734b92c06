/*
 * Immutable description of one media item, written out as a self-closing item element whose
 * attributes the GroupedImageExtension provider reads back. thumb, serverUrl and type are
 * HTML-encoded through escapeAttr. width, height, duration and fileSize are written as given when
 * non-empty and replaced by a default otherwise, so every item always carries all seven
 * attributes. fileName is kept for callers but never written.
 */
package com.dalnelin.chatmessenger.packetextensions;

import android.text.TextUtils;

public class ImageElement {
    private final String thumb;
    private final String serverUrl;
    private final String type;
    private final String fileName;
    private final String width;
    private final String height;
    private final String duration;
    private final String fileSize;

    public ImageElement(String thumb, String serverUrl, String type, String fileName, String width, String height, String duration, String fileSize) {
        this.thumb = thumb;
        this.serverUrl = serverUrl;
        this.type = type;
        this.fileName = fileName;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.fileSize = fileSize;
    }

    /**
     * Attribute order is thumb, serverUrl, fileType, width, height, duration, fileSize, matching
     * the names the provider reads.
     */
    public String toXML() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<item thumb=\"");
        stringBuilder.append(escapeAttr(thumb));
        stringBuilder.append("\" serverUrl=\"");
        stringBuilder.append(escapeAttr(serverUrl));
        stringBuilder.append("\" fileType=\"");
        stringBuilder.append(escapeAttr(type));
        stringBuilder.append('"');
        // TextUtils.isEmpty treats null and "" alike, so either gives width="0"; height and
        // duration follow the same rule below.
        if (!TextUtils.isEmpty(width)){
            stringBuilder.append(" width=\"");
            stringBuilder.append(width);
            stringBuilder.append('"');
        }else{
            stringBuilder.append(" width=\"");
            stringBuilder.append("0");
            stringBuilder.append('"');
        }
        if (!TextUtils.isEmpty(height)){
            stringBuilder.append(" height=\"");
            stringBuilder.append(height);
            stringBuilder.append('"');
        }else{
            stringBuilder.append(" height=\"");
            stringBuilder.append("0");
            stringBuilder.append('"');
        }

        if (!TextUtils.isEmpty(duration)){
            stringBuilder.append(" duration=\"");
            stringBuilder.append(duration);
            stringBuilder.append('"');
        }else{
            stringBuilder.append(" duration=\"");
            stringBuilder.append("0");
            stringBuilder.append('"');
        }

        // An empty size falls back to the text 0 KB rather than 0, so a null fileSize gives
        // fileSize="0 KB".
        if (!TextUtils.isEmpty(fileSize)){
            stringBuilder.append(" fileSize=\"");
            stringBuilder.append(fileSize);
            stringBuilder.append('"');
        }else{
            stringBuilder.append(" fileSize=\"");
            stringBuilder.append("0 KB");
            stringBuilder.append('"');
        }

        stringBuilder.append("/>");
        return stringBuilder.toString();
    }

    /**
     * Null becomes the literal text null, which the provider reads back as the string "null"
     * rather than null; otherwise characters such as &, <, > and quotes are entity-encoded.
     */
    private static String escapeAttr(String value) {
        return value == null ? "null" : TextUtils.htmlEncode(value);
    }

    public String getThumb() {
        return thumb;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getDuration() {
        return duration;
    }

    public String getFileSize() {
        return fileSize;
    }
}
