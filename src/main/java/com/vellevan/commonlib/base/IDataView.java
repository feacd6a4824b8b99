package com.vellevan.commonlib.base;

/**
 * A screen that shows a loaded list.
 */
public interface IDataView extends IBaseView {

    /** A page was loaded and the list can be shown. */
    void loadDataSuccess();

    /** The last page was loaded: there is nothing more to load. */
    void loadAllData();

    /** The first page is empty. */
    void noData();
}
