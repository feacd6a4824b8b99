/*
 * View contract for the favorite-video screen, using only the base view methods.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.video;

import com.vellevan.commonlib.base.IBaseView;

public interface IFavVideoView extends IBaseView {
}
