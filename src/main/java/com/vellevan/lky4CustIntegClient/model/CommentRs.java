package com.vellevan.lky4CustIntegClient.model;

import java.util.List;

/**
 * What a company's customers said: the kinds of comment it received.
 */
public class CommentRs {
    private List<CommentRsListBean> commentRsList;

    public List<CommentRsListBean> getCommentRsList() {
        return commentRsList;
    }

    public void setCommentRsList(List<CommentRsListBean> commentRsList) {
        this.commentRsList = commentRsList;
    }

    /**
     * One kind of comment a company received: its tag (configCommentId) and text.
     */
    public static class CommentRsListBean {
        private String configCommentId;
        private String commentDesc;

        public String getConfigCommentId() {
            return configCommentId;
        }

        public void setConfigCommentId(String configCommentId) {
            this.configCommentId = configCommentId;
        }

        public String getCommentDesc() {
            return commentDesc;
        }

        public void setCommentDesc(String commentDesc) {
            this.commentDesc = commentDesc;
        }
    }
}
