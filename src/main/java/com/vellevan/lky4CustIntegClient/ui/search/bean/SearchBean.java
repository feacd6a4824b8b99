package com.vellevan.lky4CustIntegClient.ui.search.bean;

import java.util.List;

/**
 * Result of the video and live searches: code 0 on success and the rows in rs.rsList, raw JSON
 * objects parsed by the caller.
 */
public class SearchBean {

    private int code;
    private RsBean rs;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public RsBean getRs() {
        return rs;
    }

    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    public static class RsBean {

        private List<Object> rsList;

        public List<Object> getRsList() {
            return rsList;
        }

        public void setRsList(List<Object> rsList) {
            this.rsList = rsList;
        }
    }
}
