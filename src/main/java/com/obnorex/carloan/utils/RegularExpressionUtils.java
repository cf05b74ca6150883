package com.obnorex.carloan.utils;

/**
 * 输入限制，配合 LimitInputTextWatcher：匹配到的字符会被删除
 */
public class RegularExpressionUtils {

    // 只能输入汉字
    public static final String RegularOne = "[^\\u4E00-\\u9FA5]";
    // 只能输入汉字和字母
    public static final String RegularTWo = "[^a-zA-Z\\u4E00-\\u9FA5]";
    // 不能输入汉字
    public static final String RegularThree = "[\\u4E00-\\u9FA5]";
    // 只能输入汉字、字母和数字
    public static final String RegularFour = "[^a-zA-Z0-9\\u4E00-\\u9FA5]";
}
