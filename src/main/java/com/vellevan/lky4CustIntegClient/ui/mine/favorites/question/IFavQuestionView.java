/*
 * View contract for the favorite-question list that adds removing one row.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.question;

import com.vellevan.commonlib.base.IDataView;

public interface IFavQuestionView extends IDataView {

    void deleteItem(int position);
}
