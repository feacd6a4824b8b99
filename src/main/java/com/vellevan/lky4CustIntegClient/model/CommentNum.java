/*
 * Serializable holder for a single integer count, which is 0 until set.
 */
package com.vellevan.lky4CustIntegClient.model;

import java.io.Serializable;

public class CommentNum implements Serializable {
	private int commentNum;

	public int getCommentNum() {
		return commentNum;
	}

	public void setCommentNum(int commentNum) {
		this.commentNum = commentNum;
	}
}
