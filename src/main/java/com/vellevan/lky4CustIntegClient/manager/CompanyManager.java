/*
 * Keeps the current default company id in a process-wide singleton and syncs it with the server.
 * It loads the id, sets a new one and removes it, each through an asynchronous request whose
 * callback updates the field. Two static helpers open the company home screen, passing the company
 * id and token flag as extras.
 */
package com.vellevan.lky4CustIntegClient.manager;

import android.content.Context;
import android.content.Intent;

import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.CompanyActivity;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

public class CompanyManager {
    /**
     * Lazily creates the single instance; synchronized so that concurrent first calls cannot
     * create two.
     */
    public static synchronized CompanyManager getInstance(){
        if(instance == null){
            instance = new CompanyManager();
        }
        return instance;
    }
    private static CompanyManager instance;
    /**
     * An empty string means no default is known, either before loadDefaulCompany's callback runs
     * or after a removal.
     */
    public String defaultCompanyId = "";

    /**
     * Fire-and-forget: only a successful, non-null result updates the field, and the caller is
     * never told when that happens. Readers may therefore still see the old value.
     */
    public void loadDefaulCompany(){
        DataManager.getInstance().getDataFromServer("CompanyService/loadCompDefaultByKeyType.do", RequestParams.DefaulCompany("",""), new RequestCallback() {
            @Override
            public void onResult(AppResultData resultData, int tag, String message) {
                if (tag == DataManager.RESULT_OK) {
                    if(resultData != null) {
                        // The integer result is turned into text, so 42 becomes "42" and can be
                        // compared with ids passed as strings.
                        defaultCompanyId = RetrofitController.GetJsonInt(resultData, "defaultCompId")+"";
                    }
                }
            }
        });
    }

    public void setDefaultCompany(String compId, final OnDefaulCompanyChanged listener){
        DataManager.getInstance().getDataFromServer("CompanyService/setCompDefaultByKeyType.do", RequestParams.DefaulCompany(compId,"true"), new RequestCallback() {
            @Override
            public void onResult(AppResultData resultData, int tag, String message) {
                if (tag == DataManager.RESULT_OK) {
                    if(resultData != null){
                        // Only an error code of "0" counts as success. On any other result the
                        // field stays as it was and the listener is not called.
                        if(resultData.getErrorCode().equals("0")){
                            defaultCompanyId = compId;
                            listener.setDefaultCompany();
                        }
                    }
                }
            }
        });
    }

    /**
     * Mirrors setDefaultCompany: the field is cleared to empty only after the server confirms with
     * error code "0", and then the listener is notified.
     */
    public void removeDefaultCompany(final OnDefaulCompanyChanged listener){
        DataManager.getInstance().getDataFromServer("CompanyService/removeCompDefaultByKeyType.do", RequestParams.DefaulCompany("",""), new RequestCallback() {
            @Override
            public void onResult(AppResultData resultData, int tag, String message) {
                if (tag == DataManager.RESULT_OK) {
                    if(resultData != null){
                        if(resultData.getErrorCode().equals("0")){
                            defaultCompanyId = "";
                            listener.removeDefaultCompany();
                        }
                    }
                }
            }
        });
    }

    public interface OnDefaulCompanyChanged{
        void setDefaultCompany();
        void removeDefaultCompany();
    }

    /**
     * <b>跳转至公司首页</b>
     */
    public static void showCompanyIndex(Context context, String compId, boolean isloadToken){
        Intent intent = new Intent(context, CompanyActivity.class);
        intent.putExtra("companyId",compId);
        intent.putExtra("isloadToken",isloadToken);
        context.startActivity(intent);
    }

    /**
     * <b>从启动页跳转至公司首页</b>
     */
    public static void showCompanyFromLaunch(Context context, String compId, boolean isloadToken){
        Intent intent = new Intent(context, CompanyActivity.class);
        intent.putExtra("companyId", compId);
        intent.putExtra("isloadToken",isloadToken);
        // The only difference from showCompanyIndex is this extra launch flag, set to true.
        intent.putExtra("launch", true);
        context.startActivity(intent);
    }
}
