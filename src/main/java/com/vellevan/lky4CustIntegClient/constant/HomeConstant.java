/*
 * getInstance creates one shared instance on first call; its getter and setter read and write the
 * static companyTel, which code can also reach directly.
 */
package com.vellevan.lky4CustIntegClient.constant;

public class HomeConstant {
    private static HomeConstant instance = null;
    public static String companyTel;

    private HomeConstant() {}

    public static HomeConstant getInstance(){
        if(instance == null){
            instance = new HomeConstant();
        }

        return instance;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        HomeConstant.companyTel = companyTel;
    }
}
