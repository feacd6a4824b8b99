/*
 * Background loader that runs one SQL statement on the external database and reports the outcome
 * as a JniResultStatusBean. It has status 0 on success, or 103 with a localized message otherwise.
 */
package com.vellevan.laikeyi.client;

import android.content.Context;

import com.vellevan.laikeyi.DataListLoaderOrigin;
import com.vellevan.laikeyi.client.bean.JniResultStatusBean;
import com.vellevan.lky4CustIntegClient.R;

/**
 * 执行SQL语句
 */
public class ExceSqlLoader extends DataListLoaderOrigin<JniResultStatusBean> {
    /**
     * Minimal client subclass that gives the loader access to the shared dataHelper.
     */
    public static class ExcSqlClient extends Client{
        /**
         * Treats a helper return of 0 as success and any other value as failure.
         */
        public boolean exceSql(String sql){
            int result = dataHelper.execSQL(sql);
            return result==0;
        }
    }
    private ExcSqlClient client;
    private String mSql;
    public ExceSqlLoader(Context context , String sql) {
        super(context);
        client=new ExcSqlClient();
        mSql=sql;
    }

    /**
     * Runs the statement given to the constructor.
     */
    @Override
    public JniResultStatusBean doInBack() {
        JniResultStatusBean result=new JniResultStatusBean();
        boolean dbInsertOk = client.exceSql(mSql);
        if(dbInsertOk){
            result.setStatus(0);
        }else{
            result.setStatus(103);
            result.setMsg(getContext().getString(R.string.error_db_insert_data));
        }
        return result;
    }

    /**
     * The result holds only strings, so there is nothing to release.
     */
    @Override public void releaseResources(JniResultStatusBean data) {

    }
}
