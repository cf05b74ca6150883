/*
 * Computes whole years between two yyyy-MM-dd dates, counting a year only once its month and day
 * are reached. The third argument does not affect the result.
 */
package com.obnorex.carloan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {

    /**
     * 两个日期(yyyy-MM-dd)相差的整年数，不足一年的不计（调用处 type 都是 2：按年）
     */
    public static int compareDate(String start, String end, int type) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(sdf.parse(start));
            c2.setTime(sdf.parse(end));
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input is logged and returns 0, the same value as dates less than a year
            // apart.
            return 0;
        }
        // Example: 2015-06-10 to 2018-06-09 gives 3 from the years, then 2 because June 9 precedes
        // June 10; 2018-06-10 keeps 3.
        int years = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
        if (c2.get(Calendar.MONTH) < c1.get(Calendar.MONTH) || (c2.get(Calendar.MONTH) == c1.get(Calendar.MONTH)
                && c2.get(Calendar.DAY_OF_MONTH) < c1.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return years;
    }
}
