/*
 * Connects the profile view to UserManager: loadUserInfo asks UserManager for the user info and
 * passes the result to the attached view's getUserInfo. The same load runs again when the base
 * presenter reports that the network has connected.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.model.ObjectUserInfo;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class UserPresenter extends BasePresenter<HomeContract.UserView> implements HomeContract.UserPresenter {
    /**
     * Attaches the view at construction, so mView is set before any load callback can arrive.
     */
    public UserPresenter(HomeContract.UserView view) {
        attachView(view);
    }

    public void loadUserInfo() {
        UserManager.getInstance().loadUserInfo(new Consumer<ObjectUserInfo>() {
            @Override
            public void accept(ObjectUserInfo objectUserInfo) throws Exception {
                // Passes the result straight on, including null; the view decides how to treat a
                // null value.
                mView.getUserInfo(objectUserInfo);
            }
        });

    }


    Subscriber<ObjectUserInfo> subscriber = new Subscriber<ObjectUserInfo>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe(Subscription s) {

        }

        @Override
        public void onNext(ObjectUserInfo objectUserInfo) {
            mView.getUserInfo(objectUserInfo);
        }


    };

    @Override
    protected void networtConnected() {
        // Reloads the user info when connectivity comes back, so a header left unfilled while
        // offline gets filled.
        loadUserInfo();
    }
}
