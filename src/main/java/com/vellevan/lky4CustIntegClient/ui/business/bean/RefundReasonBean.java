package com.vellevan.lky4CustIntegClient.ui.business.bean;

/**
 * One refund reason offered by orderRefundService/loadApplyRefundReasonList.do. select is local
 * state: the row the user ticked.
 */
public class RefundReasonBean {

    private int reasonId;
    private String reason;
    private boolean select;

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
