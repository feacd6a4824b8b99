package com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean;

import java.util.List;

/**
 * The impression tags of a product ("good quality", ...): each tag can be voted for once by its
 * configCommentId; commentDesc is the text the tag shows.
 */
public class ProdImpression {

    private List<CommentRsListBean> commentRsList;

    public List<CommentRsListBean> getCommentRsList() {
        return commentRsList;
    }

    public void setCommentRsList(List<CommentRsListBean> commentRsList) {
        this.commentRsList = commentRsList;
    }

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
