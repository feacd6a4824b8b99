package com.vellevan.lky4CustIntegClient.view;

import android.content.Context;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * In this case is used as a view representing a DataList.
 */
public interface LoadDataView {
    /**
     * Show a view with a progress bar indicating a loading process.
     */
    void showLoading();
    /**
     * Hide a loading view.
     */
    void hideLoading();
    /**
     * Show a retry view in case of an error when retrieving data.
     */
    void showRetry();
    /**
     * Hide a retry view shown if there was an error when retrieving data.
     */
    void hideRetry();
    /**
     * Show an error message
     * @param message A string representing an error.
     */
    void showError(String message);
    /**
     * Get a {@link Context}.
     */
    Context context();
}
