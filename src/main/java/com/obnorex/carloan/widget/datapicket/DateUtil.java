/*
 * Splits a dash-separated string and parses each part as an Integer, in order; a non-numeric part
 * makes parseInt throw.
 */
package com.obnorex.carloan.widget.datapicket;

import java.util.ArrayList;
import java.util.List;

public class DateUtil {

  /**
   * "yyyy-MM-dd" to [year, month, day]
   */
  public static List<Integer> getDateForString(String date) {
    List<Integer> list = new ArrayList<>();
    for (String s : date.split("-")) {
      list.add(Integer.parseInt(s));
    }
    return list;
  }
}
