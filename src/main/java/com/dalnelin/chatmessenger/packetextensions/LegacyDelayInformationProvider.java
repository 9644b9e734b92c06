package com.dalnelin.chatmessenger.packetextensions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.jivesoftware.smackx.delay.provider.AbstractDelayInformationProvider;

public class LegacyDelayInformationProvider extends AbstractDelayInformationProvider {

    /**
     * Parse the given dateString into a Java {@link Date} object.
     *
     * @param dateString the String containing the date in the yyyyMMdd'T'HH:mm:ss.SSSSSS format.
     * @return the parsed {@link Date}.
     * @throws ParseException if dateString is not parse-able.
     */
    @Override
    protected Date parseDate(String dateString) throws ParseException {

        // A fresh formatter per call, since SimpleDateFormat instances are not thread-safe; times
        // are read in UTC and the fraction of a second is read as a decimal fraction.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = format.parse(dateString);
        int dot = dateString.indexOf('.');
        if (dot >= 0) {
            String digits = dateString.substring(dot + 1).replaceFirst("\\D.*$", "");
            date.setTime(date.getTime() + Integer.parseInt((digits + "000").substring(0, 3)));
        }
        return date;
    }
}
