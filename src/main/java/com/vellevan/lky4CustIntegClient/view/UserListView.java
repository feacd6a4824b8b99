package com.vellevan.lky4CustIntegClient.view;

import com.vellevan.lky4CustIntegClient.model.UserModel;

import java.util.Collection;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * In this case is used as a view representing a UserList.
 */
public interface UserListView extends LoadDataView {
    /**
     * Render a user list in the UI.
     *
     * @param userModelCollection The
     *                            collection of {@link UserModel} that will be shown.
     */
    void renderUserList(Collection<UserModel> userModelCollection);
    /**
     * View a {@link UserModel} profile/details.
     * @param user The
     *             {@link UserModel} that will be shown.
     */
    void viewUser(UserModel user);
}
