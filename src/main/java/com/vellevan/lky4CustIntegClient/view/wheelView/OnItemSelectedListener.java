package com.vellevan.lky4CustIntegClient.view.wheelView;

/**
 * Receives the index of the selected wheel item.
 */
public interface OnItemSelectedListener {
    /**
     * On item selected.
     *
     * @param index the item index
     */
    void onItemSelected(int index);
}
