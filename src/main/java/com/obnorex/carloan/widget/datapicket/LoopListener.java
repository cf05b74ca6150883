/*
 * Callback that receives the index of the item that was selected.
 */
package com.obnorex.carloan.widget.datapicket;

public interface LoopListener {

  void onItemSelect(int index);
}
