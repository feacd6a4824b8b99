/*
 * Models a push payload as two nested parts read through getters: AlertBean carries the text to
 * show and ExtDataBean carries the routing strings. All fields are plain mutable Strings with no
 * validation, so either nested bean, or any of its fields, stays null when it is not set.
 */
package com.vellevan.lky4CustIntegClient.entity;

/**
 * The second shape of a push payload: alert {title, body} and extData {cat, subCat, referId}
 * (subCat is the message type, referId the id it refers to).
 */
public class MessageBean {
    /**
     * Null until setAlert is called, so getAlert().getTitle() throws a NullPointerException on a
     * payload without an alert part.
     */
    private AlertBean alert;
    private ExtDataBean extData;

    public AlertBean getAlert() {
        return alert;
    }

    public void setAlert(AlertBean alert) {
        this.alert = alert;
    }

    public ExtDataBean getExtData() {
        return extData;
    }

    public void setExtData(ExtDataBean extData) {
        this.extData = extData;
    }

    public static class AlertBean {
        private String title;
        private String body;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }

    public static class ExtDataBean {
        private String cat;
        private String subCat;
        /**
         * referId is kept as a String, so a numeric id is neither parsed nor checked here.
         */
        private String referId;

        public String getCat() {
            return cat;
        }

        public void setCat(String cat) {
            this.cat = cat;
        }

        public String getSubCat() {
            return subCat;
        }

        public void setSubCat(String subCat) {
            this.subCat = subCat;
        }

        public String getReferId() {
            return referId;
        }

        public void setReferId(String referId) {
            this.referId = referId;
        }
    }
}
