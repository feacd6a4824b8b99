/*
 * Groups the view and presenter interfaces of the home screens; IPresenter types each presenter by
 * the view it drives. Every view extends HomeView, which extends IView and adds nothing. The
 * interfaces have no access modifier, so they are package-private and only code in this package
 * can use them.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.vellevan.lky4CustIntegClient.base.IPresenter;
import com.vellevan.lky4CustIntegClient.base.IView;
import com.vellevan.lky4CustIntegClient.model.CategorySectionEntity;
import com.vellevan.lky4CustIntegClient.model.CustomInfo;
import com.vellevan.lky4CustIntegClient.model.PushMessage;
import com.vellevan.model.ObjectUserInfo;

import java.util.List;

public class HomeContract {

     interface HomeView extends IView {

    }

     interface ShoppingCarView extends HomeView {

        void loadShoppingCar();

        void loadComplete();

        void loadAllComplete();

        void noData();
    }


     /**
      * Implemented by CategoryFragment; loadComplete follows each category response, and
      * goToDetailActivity receives only non-header entries from CategoryPresenter.
      */
     interface CategoryView extends HomeView {

        void loadComplete();

        void noData();

        void goToDetailActivity(CategorySectionEntity sectionEntity);
    }

     interface ImView extends HomeView {

        void updateRecentContact(List<RecentContact> recentContact);

        void getPushMsgAndContact(PushMessage.MessageListBean messageListBean,List<RecentContact> recentContact);

        void noPushMsgAndContact();

    }

     interface UserView extends HomeView{

        void getUserInfo(ObjectUserInfo userInfo);
    }

     /**
      * getUserImId receives the IM id to chat with, from PackageOwnerManager or the server;
      * loadImList receives the customer service contacts.
      */
     interface CompInfoView extends HomeView{

        void loadImComplete();

        void getUserImId(String user);

        void loadImList(List<CustomInfo> customList);

    }

     interface ShoppingCarP extends IPresenter<ShoppingCarView> {
    }


     interface CatePresenter extends IPresenter<CategoryView> {
    }


     interface ImPresenter extends IPresenter<ImView> {

        void loadPushMsgAndContact();
    }

     interface UserPresenter extends IPresenter<UserView> {
    }

     /**
      * Only loadUserImId belongs to the contract; the other CompPresenter methods are reached
      * through the concrete class.
      */
     interface CompInfoPresenter extends IPresenter<CompInfoView> {

        void loadUserImId(String compId);

    }


}
