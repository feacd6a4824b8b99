/*
 * Holds the envelope header of a chat-record request as plain fields with getters and setters.
 * Nothing is checked or derived, so every field is null until its setter runs and then holds
 * exactly what was passed. The device details live in a separate Client object that is built on
 * its own and attached with setClientType.
 */
package com.vellevan.imrecords.bean;

/**
 * The envelope header of a chat-record request: the device, the company and the interface called.
 */
public class OriginBodyBean {

    /**
     * Null until setClientType is called. The getter returns this same Client object, not a copy,
     * so later changes to it show up in the header.
     */
    private Client clientType;
    private String companyID;
    private String custom;
    private String id;
    private String langID;
    private String localTime;
    private String source;
    private String templateID;
    private String version;
    private String interfaceUrl;
    private String method;

    public Client getClientType() {
        return clientType;
    }

    /**
     * Accepts null and replaces any Client set before; the old object is not changed.
     */
    public void setClientType(Client clientType) {
        this.clientType = clientType;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLangID() {
        return langID;
    }

    public void setLangID(String langID) {
        this.langID = langID;
    }

    public String getLocalTime() {
        return localTime;
    }

    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTemplateID() {
        return templateID;
    }

    public void setTemplateID(String templateID) {
        this.templateID = templateID;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getInterfaceUrl() {
        return interfaceUrl;
    }

    public void setInterfaceUrl(String interfaceUrl) {
        this.interfaceUrl = interfaceUrl;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Client implements java.io.Serializable and its four fields are all Strings, so a Client can
     * be serialized by itself, apart from the header that holds it.
     */
    public static class Client implements java.io.Serializable {

        private String macAddr;
        private String deviceType;
        private String uuid;
        private String ipAddr;

        public String getMacAddr() {
            return macAddr;
        }

        public void setMacAddr(String macAddr) {
            this.macAddr = macAddr;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getIpAddr() {
            return ipAddr;
        }

        public void setIpAddr(String ipAddr) {
            this.ipAddr = ipAddr;
        }
    }
}
