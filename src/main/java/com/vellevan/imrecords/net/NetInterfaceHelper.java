/*
 * Maps an integer API index to a pair of interface file and method name, with each row of the
 * table being one index. getAPIInterface and getAPIMETHOD pick column 0 or 1 of that row. For
 * example, index 4 gives PassportService.json and login. Indexes past the end give null, so the
 * order of rows is part of the API contract.
 */
package com.vellevan.imrecords.net;

/**
 * 业务类 API 定义
 */

public class NetInterfaceHelper {
    /**
     * 商城接口列表
     */
    private static String[][] API_INTERFACE = new String[][]{
            {"PassportService.json", "queryCompanyIdByPassportName"},
            {"SendPhoneMsgService.json", "sendPhoneMsg"},
            {"AuthCodeService.json", "regACByNameAndTypeAndCode"},
            {"PassportService.json", "registerClientUser"},
            {"PassportService.json", "login"},
            {"PassportService.json", "resetPassword"},
            {"UserIMService.json", "loadImChatSession"},
            {"UserIMService.json", "removeImUserMsg"},
            {"CustomCategoryService.json", "loadCustomCategoryByTemplateId"},//获取主菜单
            {"BrandService.json", "loadBrandByTemplateId"},
    };

    private NetInterfaceHelper() {
    }

    public static String[] getAPI(int type) {
        // Only the upper bound is checked. A type of 10 or more gives null, while a negative type
        // throws ArrayIndexOutOfBoundsException.
        return (type > API_INTERFACE.length - 1 ? null : API_INTERFACE[type]);
    }

    public static String getAPIInterface(int type) {
        return (type > API_INTERFACE.length - 1 ? null : API_INTERFACE[type][0]);
    }

    public static String getAPIMETHOD(int type) {
        return (type > API_INTERFACE.length - 1 ? null : API_INTERFACE[type][1]);
    }
}
