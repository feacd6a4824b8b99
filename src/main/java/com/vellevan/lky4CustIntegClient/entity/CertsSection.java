/*
 * Sectioned-list row: the (isHeader, header) constructor builds a header row, and the other wraps
 * one ObjectCert.ImageListBean.
 */
package com.vellevan.lky4CustIntegClient.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CertsSection extends SectionEntity<ObjectCert.ImageListBean> {

    public CertsSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CertsSection(ObjectCert.ImageListBean imageListBean) {
        super(imageListBean);
    }
}
