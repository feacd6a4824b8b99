package com.vellevan.lky4CustIntegClient;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.vellevan.lky4CustIntegClient.ui.mine.BindAgentActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.deeplink.DeepLinkRouter;
import com.vellevan.lky4CustIntegClient.util.deeplink.DeepLinkRules;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;

/**
 * The QR scanner: shows the back camera's preview, reads each preview frame for a QR code (zxing)
 * and hands what the first one holds to handleDecode, which opens the matching screen and closes
 * the scanner.
 */
public class MipcaActivityCapture extends AppCompatActivity implements SurfaceHolder.Callback {

    private Camera camera;
    private boolean hasSurface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.scan_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    private void openCamera(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            if (camera == null) {
                throw new RuntimeException("no camera");
            }
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.setPreviewCallback(this::decode);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            CustomToast.showToast(getString(R.string.scan_no_camera));
        }
    }

    /** A preview frame (NV21: its first width x height bytes are the luminance). */
    private void decode(byte[] frame, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(frame, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
            releaseCamera();
            handleDecode(text);
        } catch (Exception noCodeYet) {
            // no readable code in this frame: wait for the next
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * What a scanned code leads to: an app link (a URL with an "open" parameter) goes through the
     * deep-link router, a URL with a "promotionCode" or plain text (an agent's code) opens the
     * agent binding screen with that code, any other web address opens in the web view. An empty
     * scan only shows a message.
     */
    public void handleDecode(String resultString) {
        if (TextUtils.isEmpty(resultString)) {
            CustomToast.showToast(getString(R.string.scan_failed));
            return;
        }
        Uri uri = Uri.parse(resultString);
        boolean isWeb = uri.getScheme() != null && uri.getScheme().startsWith("http");
        if (isWeb && uri.isHierarchical() && uri.getQueryParameter(DeepLinkRules.OPEN) != null) {
            DeepLinkRouter.dispatchFromDeeplink(resultString).start(this);
        } else if (isWeb && uri.isHierarchical() && uri.getQueryParameter("promotionCode") != null) {
            BindAgentActivity.start(this, uri.getQueryParameter("promotionCode"));
        } else if (isWeb) {
            Intent intent = new Intent(this, CommWebViewActivity.class);
            intent.putExtra(CommWebViewActivity.WEB_URL, resultString);
            startActivity(intent);
        } else {
            BindAgentActivity.start(this, resultString.trim());
        }
        finish();
    }
}
