/*
 * View callbacks for favorites, plus removal of one row by position.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.product;

import com.vellevan.commonlib.base.IDataView;

public interface IFavProductView extends IDataView {

    void deleteProduct(int position);
}
