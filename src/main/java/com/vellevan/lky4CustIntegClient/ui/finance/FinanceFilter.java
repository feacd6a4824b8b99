/*
 * Option for a picker wheel that pairs an integer key with the text shown; the picker reads the
 * text through getPickerViewText.
 */
package com.vellevan.lky4CustIntegClient.ui.finance;

import com.contrarywind.interfaces.IPickerViewData;

public class FinanceFilter implements IPickerViewData {

    private int filterKey;
    private String filterValue;

    /**
     * Private, so instances come only from the factories; the one-argument factory sets the key to
     * 0.
     */
    private FinanceFilter(int filterKey, String filterValue) {
        this.filterKey = filterKey;
        this.filterValue = filterValue;
    }

    public static FinanceFilter newInstance(int filterKey, String filterValue){
        return new FinanceFilter(filterKey, filterValue);
    }

    public static FinanceFilter newInstance(String filterValue){
        return new FinanceFilter(0, filterValue);
    }

    public int getFilterKey() {
        return filterKey;
    }

    public String getFilterValue() {
        return filterValue;
    }


    @Override
    public String getPickerViewText() {
        return filterValue;
    }
}
