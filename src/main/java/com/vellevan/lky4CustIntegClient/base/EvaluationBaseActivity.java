/*
 * Abstract presenter-based activity for choosing images to upload. It holds the upload list and
 * leaves opening the picker, and removing a chosen image, to subclasses.
 */
package com.vellevan.lky4CustIntegClient.base;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.model.UploadBean;

import java.util.ArrayList;
import java.util.List;

public abstract class EvaluationBaseActivity<T extends IBasePresenter> extends BaseActivity<T> {

    protected ArrayList<UploadBean> uploadList = new ArrayList<UploadBean>();

    /**
     * 打开相机或选择图片
     * @param pathList 已经选择的图片集合
     */
    public abstract void openPicker(List<MediaBean> pathList);

    /**
     * 删除上传列表中对应图片
     * @param path
     */
    public abstract void removeUploadBean(MediaBean path);
}
