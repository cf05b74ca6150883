/*
 * Stateless checks and formatters for form input. Each check returns false for null rather than
 * throwing. The ID number check combines a digit pattern, a strict calendar check of the embedded
 * birth date through isDate, and, for 18 digits, a weighted checksum.
 */
package com.obnorex.carloan.utils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 字符串校验与格式化
 */
public class StringUtils {

    /**
     * Weights for the first 17 digits. The weighted sum mod 11 indexes ID_CHECK to get the
     * expected last character.
     */
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    public static boolean isEmpty(String str) {
        // The literal text "null" also counts as empty.
        return str == null || str.length() == 0 || "null".equals(str);
    }

    /**
     * 手机号：1开头的11位数字
     */
    public static boolean checkPhoneNum(String phone) {
        // The second digit must be 3 to 9: 13800000000 passes and 12800000000 does not.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean checkEmaile(String email) {
        return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /**
     * 微信号：字母开头，6-20位字母、数字、下划线或减号
     */
    public static boolean checkWeiXin(String weixin) {
        // a12345 passes with 6 characters, while 1abcde fails for starting with a digit.
        return weixin != null && weixin.matches("^[a-zA-Z][\\w-]{5,19}$");
    }

    /**
     * 身份证号：15位或18位（含校验位）
     */
    public static boolean isRealIDCard(String id) {
        if (id == null) {
            return false;
        }
        if (id.matches("^\\d{15}$")) {
            // A 15-digit number holds a two-digit year at positions 6 to 11. It is prefixed with
            // 19 to check as yyyyMMdd and gets no checksum.
            return isDate("19" + id.substring(6, 12));
        }
        if (!id.matches("^\\d{17}[\\dXx]$") || !isDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHT[i];
        }
        // Example: a remainder of 2 expects X. The last character is upper-cased first, so x is
        // accepted too.
        return ID_CHECK.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects dates such as 19990230 instead of rolling them into March.
        format.setLenient(false);
        try {
            format.parse(yyyyMMdd);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 金额保留两位小数
     */
    public static String getMoneyFormat(String money) {
        try {
            // Rounds half up to two places: 12.345 becomes 12.35 and 3 becomes 3.00.
            return new BigDecimal(money.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            // Null or non-numeric input is returned exactly as given.
            return money;
        }
    }
}
