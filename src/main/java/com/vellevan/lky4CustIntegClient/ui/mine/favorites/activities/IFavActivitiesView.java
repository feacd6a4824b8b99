/*
 * View contract for the favourite-activities screen, adding nothing to IBaseView.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.activities;

import com.vellevan.commonlib.base.IBaseView;

public interface IFavActivitiesView extends IBaseView {
}
