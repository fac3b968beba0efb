/*
 * Turns a timestamp string into a relative phrase such as "5 Minutes Ago" by measuring its
 * distance from the current clock.
 */
package com.drareren.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeShow {

    /**
     * Returns null when the text does not parse; otherwise the empty prefix, the chosen count and
     * unit, and the suffix are joined.
     */
    public String covertTimeToText(String timez){
        String convTime = null;

        String prefix = "";
        String suffix = "Ago";

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss");
            Date pasTime = simpleDateFormat.parse(timez);

            Date nowTime = new Date();

            long delta =  nowTime.getTime() - pasTime.getTime();
            long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(delta);
            long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(delta);
            long diffHours = TimeUnit.MILLISECONDS.toHours(delta);
            long diffDays = TimeUnit.MILLISECONDS.toDays(delta);

            // The first unit whose count is small enough wins, e.g. a delta of 5400 s is 90
            // minutes and 1 hour, so the result is "1 Hours Ago".
            if (diffSeconds < 60) {
                convTime = diffSeconds + " Seconds ";
            } else if (diffMinutes < 60) {
                convTime = diffMinutes + " Minutes ";
            } else if (diffHours < 24) {
                convTime = diffHours + " Hours ";
            } else if (diffDays >= 7) {
                if (diffDays > 360) {
                    convTime = (diffDays / 360) + " Years ";
                } else if (diffDays > 30) {
                    convTime = (diffDays / 30) + " Months ";
                } else {
                    convTime = (diffDays / 7) + " Week ";
                }
            } else if (diffDays < 7){
                convTime = diffDays + " Days ";
            }
            return prefix + convTime + suffix;


        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ConvTimeE" , e.getMessage());
        }

        return convTime;
    }

}
