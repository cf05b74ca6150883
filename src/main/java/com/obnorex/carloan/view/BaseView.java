/*
 * Callbacks a view gets when a request fails, is cancelled, finishes or succeeds.
 */
package com.obnorex.carloan.view;

public interface BaseView {

  void onRequestError();

  void onRequestCancelled();

  void onRequestFinished();

  <T> void onRequestSuccess(T o);
}
