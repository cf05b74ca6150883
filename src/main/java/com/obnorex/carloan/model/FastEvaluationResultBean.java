/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package com.obnorex.carloan.model;

public class FastEvaluationResultBean {
}
