package com.vellevan.lky4CustIntegClient.view;

import com.vellevan.lky4CustIntegClient.model.UserModel;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * In this case is used as a view representing a UserDetails.
 */

public interface UserDetailsView extends LoadDataView {
    /**
     * Render a user in the UI.
     * @param user The {@link UserModel} that will be shown.
     */
    void renderUser(UserModel user);
}
