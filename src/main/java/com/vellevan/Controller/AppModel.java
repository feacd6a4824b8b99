package com.vellevan.Controller;

import com.vellevan.lky4CustIntegClient.model.WebUserBindModel;
import com.vellevan.lky4CustIntegClient.model.WebUserEntity;
import com.vellevan.model.ObjectAbout;
import com.vellevan.model.ObjectAddress;
import com.vellevan.model.ObjectAllCompany;
import com.vellevan.model.ObjectAllCompanyOrder;
import com.vellevan.model.ObjectCity;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.model.ObjectImageUrl;
import com.vellevan.model.ObjectIndustry;
import com.vellevan.model.ObjectNotes;
import com.vellevan.model.ObjectOrder;
import com.vellevan.model.ObjectOrderAbout;
import com.vellevan.model.ObjectOrderSearch;
import com.vellevan.model.ObjectProduct;
import com.vellevan.model.ObjectProvince;
import com.vellevan.model.ObjectTransOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide state shared between screens: server settings from the client config, the current
 * company and user, the lists that several order/address screens share with their adapters, and
 * the markers that web pages put in their URLs.
 */
public class AppModel {

    /** Rows per page of the paged lists. */
    public static Integer PageSize = 10;
    /** Rows per page of the order lists. */
    public static Integer OrderPageSize = 10;

    /** The launch screen shows the guide and fetches the token/config before going on. */
    public static boolean SHOW_GUIDE = true;

    // URL markers that web pages use to ask the app for an action.
    public static final String LOGIN = "native=login";
    public static final String CLOSE_CURRENT_PAGE = "native=closeCurrentPage";
    public static final String SHOW_TITLE = "showTitle=0";

    // Server settings, filled from the client config (loadConfigForClient).
    public static String app_url_profix = "";
    public static String app_push_msg_url = "";
    public static String app_file_upload_url = "";
    public static String app_file_zuul_upload_url = "";
    public static String App_upgrade_download_url = "";
    public static String live_comment_deletion_user_list = "";

    // Current company, owner and user.
    public static String companyId = "";
    public static String default_companyId = "";
    public static ObjectCompInfo objectCompInfo;
    public static int app_packOwner = 0;
    public static String packageOwnerId = "";
    public static String userid;
    public static String user_phone;
    public static WebUserEntity webUserEntity = new WebUserEntity();
    public static WebUserBindModel webUserBindModel;
    public static List<ObjectIndustry> IndustryList = new ArrayList<ObjectIndustry>();

    // Lists shared by screens and their adapters, and their paging positions.
    public static ArrayList<ObjectOrder> MyOrder = new ArrayList<ObjectOrder>();
    public static int myorder_current_page = 1;
    public static ObjectOrderAbout MyorderAbout;
    public static ArrayList<ObjectAbout> MyObjectAboutList = new ArrayList<ObjectAbout>();
    public static ArrayList<ObjectOrderAbout.products> MyObjectOrderAboutList = new ArrayList<ObjectOrderAbout.products>();
    public static ArrayList<ObjectNotes> MyNotesList = new ArrayList<ObjectNotes>();
    public static ArrayList<ObjectAllCompany> MyObjectAllCompany = new ArrayList<ObjectAllCompany>();
    public static int myObjectAllCompany_current_page = 1;
    public static ArrayList<ObjectAllCompanyOrder> MyObjectAllCompanyOrder = new ArrayList<ObjectAllCompanyOrder>();
    public static int myObjectAllCompanyOrder_current_page = 1;
    public static ArrayList<ObjectTransOrder> MyTransOrder = new ArrayList<ObjectTransOrder>();
    public static int myTransOrder_current_page = 1;
    public static ArrayList<ObjectTransOrder> MyTransOrder2 = new ArrayList<ObjectTransOrder>();
    public static int myTransOrder_current_page2 = 1;
    public static ArrayList<ObjectTransOrder> MyTransOrder3 = new ArrayList<ObjectTransOrder>();
    public static int myTransOrder_current_page3 = 1;
    public static ArrayList<ObjectOrderSearch> MySearchTransOrder = new ArrayList<ObjectOrderSearch>();
    public static int mySearchTransOrder_current_page = 1;
    public static ArrayList<ObjectImageUrl> MyImageUrlList = new ArrayList<ObjectImageUrl>();
    public static ArrayList<ObjectProduct> MyObjectSearchProduct = new ArrayList<ObjectProduct>();
    public static ArrayList<ObjectAddress> MyAddress = new ArrayList<ObjectAddress>();
    public static ArrayList<ObjectProvince> MyProvince = new ArrayList<ObjectProvince>();
    public static ArrayList<ObjectCity> MyCity = new ArrayList<ObjectCity>();

    /**
     * Empties the shared lists and puts every paging position back to the first page, so a new
     * start does not show the data of an earlier session.
     */
    public static void ClickAllModel() {
        MyOrder.clear();
        myorder_current_page = 1;
        MyorderAbout = null;
        MyObjectAboutList.clear();
        MyObjectOrderAboutList.clear();
        MyNotesList.clear();
        MyObjectAllCompany.clear();
        myObjectAllCompany_current_page = 1;
        MyObjectAllCompanyOrder.clear();
        myObjectAllCompanyOrder_current_page = 1;
        MyTransOrder.clear();
        myTransOrder_current_page = 1;
        MyTransOrder2.clear();
        myTransOrder_current_page2 = 1;
        MyTransOrder3.clear();
        myTransOrder_current_page3 = 1;
        MySearchTransOrder.clear();
        mySearchTransOrder_current_page = 1;
        MyImageUrlList.clear();
        MyObjectSearchProduct.clear();
        MyAddress.clear();
        MyProvince.clear();
        MyCity.clear();
    }
}
