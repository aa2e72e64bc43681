/*
 * Tests the QR scanner activity against Robolectric's camera. scanner() launches CaptureActivity
 * with a ZxingConfig extra and calls surfaceCreated on each callback of the preview's holder.
 * frame() builds NV21 preview frames that the tests push through the camera's preview callback.
 * One test checks that a blank frame leaves the activity running, and that a frame holding a code
 * finishes it with RESULT_OK and the text under "result". The other checks that back gives
 * RESULT_CANCELED and that, after pause, the camera is released.
 */
package com.torririo.address.fixedui;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torririo.address.R;
import com.torririo.address.fixedui.zxing.android.CaptureActivity;
import com.torririo.address.fixedui.zxing.bean.ZxingConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CaptureTest {

    /** An NV21 preview frame whose luminance shows the text as a QR code in its middle. */
    private static byte[] frame(Camera.Size size, String text) throws Exception {
        // NV21 is a full-size luminance plane followed by interleaved chroma at half that size, so
        // 640x480 needs 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // Starting from all 0xff gives a white luminance plane, so a null text yields a frame with
        // no code in it.
        Arrays.fill(nv21, (byte) 0xff);
        if (text != null) {
            // The code's side is half the shorter dimension and is centred; for 640x480 the side
            // is 240, left is 200 and top is 120.
            int side = Math.min(size.width, size.height) / 2;
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            int left = (size.width - side) / 2, top = (size.height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    // Only the luminance plane is written, row by row at the frame's width: set
                    // modules become black (0) and the rest stay white.
                    nv21[(top + y) * size.width + left + x] = m.get(x, y) ? 0 : (byte) 0xff;
                }
            }
        }
        return nv21;
    }

    /** Starts the scanner as its callers do, with its preview surface ready. */
    private static ActivityController<CaptureActivity> scanner() {
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setDecodeBarCode(true);
        config.setFullScreenScan(false);
        Intent intent = new Intent().putExtra("zxingConfig", config);
        // setup runs the activity through create, start and resume, so its preview holder
        // callbacks are registered before the loop below.
        ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class, intent).setup();
        SurfaceView preview = controller.get().findViewById(R.id.capture_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Each callback the activity registered on the holder gets surfaceCreated, as a real
        // surface would deliver it; the first test then finds the camera previewing.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return controller;
    }

    @Test
    public void returnsTheTextOfTheFirstFrameHoldingACode() throws Exception {
        CaptureActivity activity = scanner().get();
        // The camera is read from the activity's private field named "camera", so renaming that
        // field breaks both tests.
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        Camera.Size size = camera.getParameters().getPreviewSize();

        // A frame with no code must not end the scan.
        shadowOf(camera).invokePreviewCallback(frame(size, null));
        assertFalse(activity.isFinishing());

        String url = "http://address-service.example/out/hindex?token=LDPH0088U1R302&dqm=222401";
        // The size the camera reports is used for the frame, so the bytes match the preview the
        // activity expects.
        shadowOf(camera).invokePreviewCallback(frame(size, url));
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(url, shadow.getResultIntent().getStringExtra("result"));
    }

    @Test
    public void backCancelsAndReleasesTheCamera() {
        ActivityController<CaptureActivity> controller = scanner();
        Camera camera = ReflectionHelpers.getField(controller.get(), "camera");
        // Back is pressed before pause so that the result code is checked after the activity has
        // left the foreground, when the camera should also be released.
        controller.get().onBackPressed();
        controller.pause();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
        assertTrue(shadowOf(camera).isReleased());
    }
}
