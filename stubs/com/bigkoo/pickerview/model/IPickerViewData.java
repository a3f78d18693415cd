// Stand-in for Android-PickerView's model.IPickerViewData (com.bigkoo.pickerview, not served):
// an item that gives the text its picker wheel shows.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
