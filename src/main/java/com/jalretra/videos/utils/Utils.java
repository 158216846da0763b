/*
 * Provides formatting helpers for the video cards. parseDuration turns an ISO 8601 duration into
 * clock text, and format shortens large counts with a k, m, b or t suffix.
 */
package com.jalretra.videos.utils;

import java.text.DecimalFormat;

public class Utils {
    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * duration must be non-null and start with the two-character PT prefix, which is cut off.
     */
    public static String parseDuration(String duration) {
        boolean isSecond = false;
        boolean isMinute = false;

        // Take "PT1H2M5S": hour becomes "1:" and duration becomes "PT2M5S". Then time is "2M5",
        // which splits into minute "2" and second "5", padded to "02" and "05", giving "1:02:05".
        int HIndx = duration.indexOf('H');
        String hour = HIndx > 0 ? duration.substring(2, HIndx) + ":" : "";
        if (HIndx > 0) duration = "PT" + duration.substring(HIndx + 1);

        int SIndx = duration.indexOf('S');
        if (SIndx > 0) isSecond = true;

        int MIndx = duration.indexOf('M');
        if (MIndx > 0) isMinute = true;

        String time = "";
        String minute = "0";
        String second = "00";

        // A trailing S is dropped, so "PT45S" gives time "45" and the result "0:45".
        if (isSecond) {
            time = duration.substring(2, duration.length() - 1);
        } else time = duration.substring(2, duration.length());

        if (isMinute && isSecond) {
            String[] min = time.split("M");
            minute = min[0];
            second = min[1];
        } else if (isMinute) {
            minute = time.substring(0, time.indexOf('M'));
            second = "00";
        } else if (isSecond) second = time;

        // Seconds get two digits, so PT7S gives 0:07; minutes only after hours.
        if (second.length() == 1) second = "0" + second;
        if (HIndx > 0 && minute.length() == 1) minute = "0" + minute;
        return hour + minute + ":" + second;
    }

    /**
     * The index is the exponent divided by 3, so E3 maps to k and E6 maps to m.
     */
    private static String[] suffix = new String[]{"", "k", "m", "b", "t"};
    private static int MAX_LENGTH = 4;

    public static String format(double number) {
        String r = new DecimalFormat("##0E0").format(number);
        r = r.replaceAll("E[0-9]", suffix[Character.getNumericValue(r.charAt(r.length() - 1)) / 3]);
        // The loop drops the character before the suffix until the text is at most four characters
        // and has no dangling decimal point. For example, "12.3k" becomes "12.k" and then "12k".
        while (r.length() > MAX_LENGTH || r.matches("[0-9]+\\.[a-z]")) {
            r = r.substring(0, r.length() - 2) + r.substring(r.length() - 1);
        }
        return r;
    }
}
