/*
 * Supplies two hard-coded lists of models: tag entries and company product entries. Each call
 * builds a new ArrayList, so a caller can change the list it gets back without affecting later
 * calls. Every value, prices and image ids included, is set as a string through the models'
 * setters, and nothing is read from storage or the network.
 */
package com.vellevan.lky4CustIntegClient.data;

import com.vellevan.lky4CustIntegClient.model.CompanyListModel;
import com.vellevan.lky4CustIntegClient.model.HomeTagsModel;

import java.util.ArrayList;

public class LocalData {

    /** logcat tag */
    private static final String TAG = "LocalData";


    /**
     * Returns five HomeTagsModel entries in insertion order, and each link is set to empty text
     * rather than left null.
     */
    public static ArrayList<HomeTagsModel> getHomeTagData() {

        ArrayList<HomeTagsModel> listViewData = new ArrayList<>();
        HomeTagsModel bean1 = new HomeTagsModel();
        bean1.setImageId("1");
        bean1.setName("企业介绍");
        bean1.setLink("");
        listViewData.add(bean1);

        HomeTagsModel bean2 = new HomeTagsModel();
        bean2.setImageId("2");
        bean2.setName("产品展示");
        bean2.setLink("");
        listViewData.add(bean2);

        HomeTagsModel bean3 = new HomeTagsModel();
        bean3.setImageId("3");
        bean3.setName("企业证书");
        bean3.setLink("");
        listViewData.add(bean3);

        HomeTagsModel bean4 = new HomeTagsModel();
        bean4.setImageId("4");
        bean4.setName("应用案例");
        bean4.setLink("");
        listViewData.add(bean4);

        HomeTagsModel bean5 = new HomeTagsModel();
        // The fifth entry reuses image id "4", so it shares the fourth entry's id, and ids are not
        // unique in this list.
        bean5.setImageId("4");
        bean5.setName("自定义");
        bean5.setLink("");
        listViewData.add(bean5);

        return listViewData;
    }

    /**
     * Returns eight CompanyListModel entries, all with image id "1" except the fifth, which uses
     * "2".
     */
    public static ArrayList<CompanyListModel> getCompanyData() {

        ArrayList<CompanyListModel> listViewData = new ArrayList<>();
        CompanyListModel bean1 = new CompanyListModel();
        bean1.setImageId("1");
        // Prices are digit strings with no currency or decimal part, so they must be parsed before
        // any sorting or arithmetic; compared as text, "930" sorts after "8230".
        bean1.setPrice("230");
        bean1.setTitleName("日本松下原装电子产品");
        listViewData.add(bean1);

        CompanyListModel bean2 = new CompanyListModel();
        bean2.setImageId("1");
        bean2.setPrice("3230");
        bean2.setTitleName("德股原装电子产品");
        listViewData.add(bean2);

        CompanyListModel bean3 = new CompanyListModel();
        bean3.setImageId("1");
        bean3.setPrice("2830");
        bean3.setTitleName("英国BBC原装电子产品");
        listViewData.add(bean3);

        CompanyListModel bean4 = new CompanyListModel();
        bean4.setImageId("1");
        bean4.setPrice("6230");
        bean4.setTitleName("澳大利亚原装电子产品");
        listViewData.add(bean4);

        CompanyListModel bean5 = new CompanyListModel();
        bean5.setImageId("2");
        bean5.setPrice("8230");
        bean5.setTitleName("美国UF原装电子产品");
        listViewData.add(bean5);

        CompanyListModel bean6 = new CompanyListModel();
        bean6.setImageId("1");
        bean6.setPrice("4230");
        bean6.setTitleName("SONY原装电子产品");
        listViewData.add(bean6);

        CompanyListModel bean7 = new CompanyListModel();
        bean7.setImageId("1");
        bean7.setPrice("930");
        bean7.setTitleName("华为交换机产品");
        listViewData.add(bean7);

        CompanyListModel bean8 = new CompanyListModel();
        bean8.setImageId("1");
        bean8.setPrice("3230");
        bean8.setTitleName("联想原装电子产品");
        listViewData.add(bean8);

        return listViewData;
    }
}
