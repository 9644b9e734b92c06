package com.dalnelin.chatmessenger.packetextensions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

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
        // are read in the default time zone.
        return new SimpleDateFormat("yyyyMMdd'T'HH:mm:ss.SSSSSS").parse(dateString);
    }
}
