/*
 * Holds a refund as two int codes, refundStatus and refundType, plus a list of OperationListBean
 * steps. Each step carries a refundType of its own, its time as a long, a numeric operationType
 * and several text fields. Nothing here keeps the step codes in line with the top-level ones or
 * sorts the list.
 */
package com.vellevan.lky4CustIntegClient.entity;

import java.util.List;

/**
 * A refund: its type, status and the steps it went through.
 */
public class RefundDetail {
    /**
     * Null until set. The getter returns this same list, so callers read the steps in the order
     * they were set.
     */
    private List<OperationListBean> operationList;
    /**
     * Int codes, so an unset status reads as 0 and cannot be told apart from a real code of 0.
     */
    private int refundStatus;
    private int refundType;

    public List<OperationListBean> getOperationList() {
        return operationList;
    }

    public void setOperationList(List<OperationListBean> operationList) {
        this.operationList = operationList;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public static class OperationListBean {
        private String operationInfo;
        /**
         * operationTime is a long; an unset step reads as 0.
         */
        private long operationTime;
        private String operationValue;
        private int operationType;
        private int refundType;
        private String reason;
        /**
         * refundAmount is a String here, while RequestParameter sends refundAmount as a Double, so
         * moving between the two needs parsing.
         */
        private String refundAmount;
        private String remark;
        private String sucInfo;

        public String getOperationInfo() {
            return operationInfo;
        }

        public void setOperationInfo(String operationInfo) {
            this.operationInfo = operationInfo;
        }

        public long getOperationTime() {
            return operationTime;
        }

        public void setOperationTime(long operationTime) {
            this.operationTime = operationTime;
        }

        public String getOperationValue() {
            return operationValue;
        }

        public void setOperationValue(String operationValue) {
            this.operationValue = operationValue;
        }

        public int getOperationType() {
            return operationType;
        }

        public void setOperationType(int operationType) {
            this.operationType = operationType;
        }

        public int getRefundType() {
            return refundType;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSucInfo() {
            return sucInfo;
        }

        public void setSucInfo(String sucInfo) {
            this.sucInfo = sucInfo;
        }
    }
}
