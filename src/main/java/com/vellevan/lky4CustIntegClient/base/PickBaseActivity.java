/*
 * Swipe-enabled base activity for choosing images. It keeps the list of beans chosen for upload
 * and requires subclasses to open the picker and to remove a chosen image.
 */
package com.vellevan.lky4CustIntegClient.base;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.vellevan.model.UploadBean;

import java.util.ArrayList;
import java.util.List;

public abstract class PickBaseActivity extends BaseAppCompatActivity {

    protected ArrayList<UploadBean> uploadList = new ArrayList<UploadBean>();//已选中上传的bean集合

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
