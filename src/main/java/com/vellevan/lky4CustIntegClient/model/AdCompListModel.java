/*
 * Holds a status string and a list of result entries, each with a picture path, a numeric id, an
 * add date as text, a content file path and a title. Getters and setters only read or write their
 * own field, and the result list is returned as the same instance that was set.
 */
package com.vellevan.lky4CustIntegClient.model;

import java.util.List;

public class AdCompListModel {

	private String status;

	private List<ResultBean> result;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<ResultBean> getResult() {
		return result;
	}

	public void setResult(List<ResultBean> result) {
		this.result = result;
	}

	public static class ResultBean {
		private String adPicPath;
		private int adId;
		private String addDate;
		private String adContentFilePath;
		/**
		 * Typed as Object, so any value the populating code puts here is kept as is; a caller must
		 * check its type before treating it as text.
		 */
		private Object adTitle;

		public String getAdPicPath() {
			return adPicPath;
		}

		public void setAdPicPath(String adPicPath) {
			this.adPicPath = adPicPath;
		}

		public int getAdId() {
			return adId;
		}

		public void setAdId(int adId) {
			this.adId = adId;
		}

		public String getAddDate() {
			return addDate;
		}

		public void setAddDate(String addDate) {
			this.addDate = addDate;
		}

		public String getAdContentFilePath() {
			return adContentFilePath;
		}

		public void setAdContentFilePath(String adContentFilePath) {
			this.adContentFilePath = adContentFilePath;
		}

		public Object getAdTitle() {
			return adTitle;
		}

		public void setAdTitle(Object adTitle) {
			this.adTitle = adTitle;
		}
	}
}
