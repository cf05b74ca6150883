package com.obnorex.carloan.model;

/**
 * 附加信息（3-存取标识）
 */

public class IntoCarLoanApplicationFourBean {
}
