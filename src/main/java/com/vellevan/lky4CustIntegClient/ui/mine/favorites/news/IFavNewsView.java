/*
 * Paged-list view callbacks plus removal of one row by its position.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.news;

import com.vellevan.commonlib.base.IDataView;

public interface IFavNewsView extends IDataView {
    void deleteItem(int position);
}
