/*
 * Turns UTC timestamp strings in the yyyy-MM-dd'T'HH:mm:ss form into relative labels or display
 * dates, and millisecond-precision ones into Date objects or shifted strings. The two label
 * methods parse the input and measure its age against the device clock. They then pick a localized
 * string resource, or for older times fall back to getDatetime, which shows the date in the device
 * time zone. Each method builds its own SimpleDateFormat per call, so no formatter is shared
 * between threads.
 */
package com.zenvinex.neeopost.utilities;

import android.content.Context;

import com.zenvinex.neeopost.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class PostCreationDate {

    private static final String TAG = "PostCreationDate";
    /**
     * Gives today, yesterday, this week, this month or the dd/MM/yyyy date. The age is counted in
     * whole 24-hour periods, truncated, not calendar days: 30 hours ago gives 1 and so yesterday,
     * 23 hours ago gives 0 and so today even across midnight, 10 days gives this month and 40 days
     * gives the date.
     */
    public static String getDateDifference(String dateToStart,Context mContext) {
        String todayTxt="";
        try {
            Date date1 = null;
            SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // The input is read as UTC; without this the device zone would shift every parsed
            // time.
            dates.setTimeZone(TimeZone.getTimeZone("UTC"));

            long difference = -1;
            try {
                date1 = dates.parse(dateToStart);
                NPLogger.LogError(TAG,dateToStart+"....date");
                Date date2 = new Date(System.currentTimeMillis());

                // Comparing dates
                difference = (date2.getTime() - date1.getTime());

                long differenceDates = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
                NPLogger.LogError("Day Diff",differenceDates+"");
                difference= differenceDates;

            } catch (ParseException e) {
                e.printStackTrace();
            }

                if (difference == 0) {
                    todayTxt =mContext.getString(R.string.txt_today);
                } else if(difference == 1){
                    todayTxt =mContext.getString(R.string.txt_yesterday);
                }else if(difference < 8){
                    todayTxt =mContext.getString(R.string.txt_this_week);
                }else if(difference < 31){
                    todayTxt =mContext.getString(R.string.txt_this_month);
                }else{

                    todayTxt=PostCreationDate.getDatetime(dateToStart,"dd/MM/yyyy");
                }
        }catch (Exception e){

            e.printStackTrace();
        }

        return todayTxt;
    }

    /**
     * Gives seconds, minutes or hours ago within the first 24 hours, yesterday for 24 to 47 hours,
     * and otherwise the dd/MM/yyyy date. The same millisecond gap is converted to each unit
     * separately and truncated, so 90 minutes gives 0 days, 1 hour and 90 minutes, which shows the
     * hour string with 1.
     */
    public static String getTimeDifference(String dateToStart,Context mContext) {
        String todayTxt="";
        try {
            Date date1 = null;
            SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            dates.setTimeZone(TimeZone.getTimeZone("UTC"));

            long diff = -1;
            long diffSeconds = -1;
            long diffMinutes = -1;
            long diffHours = -1;
            try {
                date1 = dates.parse(dateToStart);
                Date date2 = new Date(System.currentTimeMillis());

                // Comparing dates
                diff = (date2.getTime() - date1.getTime()) ;

                // Keeps the raw milliseconds, since diff is overwritten with the day count and the
                // hour, minute and second counts must come from milliseconds.
                long dif_in_day = diff;

                diff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                NPLogger.LogError("Day Diff",diff+"");

                diffHours = TimeUnit.HOURS.convert(dif_in_day, TimeUnit.MILLISECONDS);

                NPLogger.LogError("Hours Diff",diff+"");

                diffMinutes = TimeUnit.MINUTES.convert(dif_in_day, TimeUnit.MILLISECONDS);

                NPLogger.LogError("Minutes Diff",diff+"");

                diffSeconds = TimeUnit.SECONDS.convert(dif_in_day, TimeUnit.MILLISECONDS);

                NPLogger.LogError("Seconds Diff",diff+"");



            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A smaller unit is reached only when every larger count is 0, e.g. 45 seconds gives 0
            // hours and 0 minutes and shows 45 seconds.
            if (diff == 0) {

                if(diffHours == 0){
                    if(diffMinutes == 0){
                        // A time less than a minute in the future truncates to 0 days, hours and
                        // minutes but a negative second count, which is shown as 0.
                        if(diffSeconds < 0){
                            // The resources hold the literal token PLACE_HOLDER, which is swapped
                            // for the count.
                            todayTxt = mContext.getString(R.string.txt_second_ago).replace("PLACE_HOLDER", "0");
                        }else {
                            todayTxt = mContext.getString(R.string.txt_second_ago).replace("PLACE_HOLDER", diffSeconds + "");
                            NPLogger.LogError(TAG, todayTxt);
                        }
                    }else{
                        todayTxt = mContext.getString(R.string.txt_minute_ago).replace("PLACE_HOLDER", diffMinutes + "");
                        NPLogger.LogError(TAG, todayTxt);
                    }
                }else{
                    todayTxt = mContext.getString(R.string.txt_hour_ago).replace("PLACE_HOLDER",diffHours+"");
                    NPLogger.LogError(TAG,todayTxt);
                }
            } else if(diff == 1){
                todayTxt =mContext.getString(R.string.txt_yesterday);
            }else{
                todayTxt=PostCreationDate.getDatetime(dateToStart,"dd/MM/yyyy");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return todayTxt;
    }

    /**
     * The output uses the same second-precision UTC form that getDateDifference and getDatetime
     * parse.
     */
    public static String getCurrentTime() {
        Date dateN = Calendar.getInstance().getTime();
        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        dates.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dates.format(dateN);
    }

    /**
     * pSeconds may be negative, e.g. -60 gives one minute ago.
     */
    public static String getCurrentTime(int pSeconds) {
        Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.SECOND, pSeconds);

        Date dateN = calendar.getTime();

        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        dates.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dates.format(dateN);
    }

    /**
     * If parsing fails, date stays null, formatting it throws, and the outer catch leaves the
     * empty result; an invalid pFormat also ends with "".
     */
    public static String getDatetime(String pDate,String pFormat) {
        String pDate1= "";
        try {
            //INPUT_DATEFORMAT
            SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            dates.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = null;
            try{
                date=dates.parse(pDate);

            }catch(ParseException e){
                e.printStackTrace();
            }
            dates = new SimpleDateFormat(pFormat);
            dates.setTimeZone(TimeZone.getDefault());
            pDate1 =dates.format(date);
        }catch (Exception e){
            e.printStackTrace();
        }

        return pDate1;
    }

    /**
     * Input without the .SSS part fails to parse and yields the current time rather than null.
     */
    public static Date getformattedDatetime(String pDate) {
        //INPUT_DATEFORMAT
        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        dates.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try{
            date=dates.parse(pDate);

        }catch(ParseException e){
            e.printStackTrace();
            date = new Date();
        }


        return date;
    }


    /**
     * Moves a millisecond UTC time 5 milliseconds earlier, e.g. 10:00:00.003 becomes 09:59:59.998.
     * A null input throws past the inner catch and gives "".
     */
    public static String getDateWith1Sec(String pDate) {
        // An unparseable date is returned as given
        String time = pDate;
        try {
            //INPUT_DATEFORMAT
            SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

            try{
                dates.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date=dates.parse(pDate);

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                calendar.add(Calendar.MILLISECOND, -5);

                dates = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                dates.setTimeZone(TimeZone.getTimeZone("UTC"));
                time =dates.format(calendar.getTime());

            }catch(ParseException e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            time = "";
        }
        return time;
    }



}
