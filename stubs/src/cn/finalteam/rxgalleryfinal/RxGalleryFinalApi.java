/*
 * Stand-in for RxGalleryFinal (not served by a registry): opens the image picker (MediaActivity)
 * with the images already chosen, and hands the caller's receiver the new choice when the picker
 * is confirmed (a cancelled picker hands nothing).
 */
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.ui.activity.MediaActivity;

public class RxGalleryFinalApi {

    /** setType's first argument: pick images. */
    public static final int TYPE_IMAGE = 801;
    /** setType's second argument: pick one image, or several. */
    public static final int TYPE_SELECT_RADIO = 1;
    public static final int TYPE_SELECT_MULTI = 2;
    /** How many images one pick may hold. */
    public static final int MAX_SIZE = 9;

    private static String imgSaveRxSDCard;
    private static RxBusResultDisposable<ImageMultipleResultEvent> pendingReceiver;

    private final Activity activity;
    private final ArrayList<MediaBean> selected = new ArrayList<>();
    private int maxSize = MAX_SIZE;
    private RxBusResultDisposable<ImageMultipleResultEvent> receiver;

    private RxGalleryFinalApi(Activity activity) {
        this.activity = activity;
    }

    public static RxGalleryFinalApi getInstance(Activity activity) {
        return new RxGalleryFinalApi(activity);
    }

    /** The folder that photos taken from the picker are saved in. */
    public static void setImgSaveRxSDCard(String path) {
        imgSaveRxSDCard = path;
    }

    public static String getImgSaveRxSDCard() {
        return imgSaveRxSDCard;
    }

    /** The images chosen so far: the picker opens with them checked. */
    public RxGalleryFinalApi selected(List<MediaBean> list) {
        selected.clear();
        if (list != null) {
            selected.addAll(list);
        }
        return this;
    }

    /** type: TYPE_IMAGE; selectType: TYPE_SELECT_RADIO or TYPE_SELECT_MULTI. */
    public RxGalleryFinalApi setType(int type, int selectType) {
        this.maxSize = selectType == TYPE_SELECT_RADIO ? 1 : MAX_SIZE;
        return this;
    }

    public RxGalleryFinalApi setImageMultipleResultEvent(RxBusResultDisposable<ImageMultipleResultEvent> receiver) {
        this.receiver = receiver;
        return this;
    }

    public void open() {
        // a picker left without confirming leaves its receiver waiting: it gets nothing now
        if (pendingReceiver != null && !pendingReceiver.isDisposed()) {
            pendingReceiver.dispose();
        }
        pendingReceiver = receiver;
        if (receiver != null) {
            RxBus.getDefault().toObservable(ImageMultipleResultEvent.class).take(1).subscribe(receiver);
        }
        Intent intent = new Intent(activity, MediaActivity.class);
        intent.putExtra(MediaActivity.EXTRA_SELECTED, selected);
        intent.putExtra(MediaActivity.EXTRA_MAX_SIZE, maxSize);
        activity.startActivity(intent);
    }
}
