/*
 * onCreate fixes which formats the reader accepts, based on ZxingConfig. The camera is opened in
 * onResume and released in onPause, while the preview surface arrives separately through
 * SurfaceHolder callbacks, so the preview starts from whichever of onResume or surfaceCreated
 * comes second. Each preview frame goes to onPreviewFrame: a miss returns and waits for the next
 * frame, while a hit unregisters the callback, beeps or vibrates as configured and finishes with
 * the text.
 */
package com.torririo.address.fixedui.zxing.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.torririo.address.R;
import com.torririo.address.fixedui.zxing.bean.ZxingConfig;
import com.veni.tools.util.ToastTool;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * The QR scanner: shows the camera preview, decodes its frames with zxing and returns the first
 * text read as the String extra "result" (RESULT_OK). Back returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Taken from the intent extra, or defaults when the caller sent none.
     */
    private ZxingConfig config;
    /**
     * One reader serves all frames; its hints are set once in onCreate and kept by
     * decodeWithState.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private SurfaceHolder surface;
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        // The same key that QRCodeActivity uses when it starts this screen.
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config == null) {
            config = new ZxingConfig();
        }
        // QR is always accepted; the seven bar formats are added only when isDecodeBarCode is set,
        // and POSSIBLE_FORMATS limits the reader to this set.
        EnumSet<BarcodeFormat> formats = EnumSet.of(BarcodeFormat.QR_CODE);
        if (config.isDecodeBarCode()) {
            formats.addAll(EnumSet.of(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13,
                    BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.ITF));
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        reader.setHints(hints);
        ((SurfaceView) findViewById(R.id.capture_preview)).getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // If the camera cannot be opened, for example because another app holds it, a toast is
            // shown and the screen closes.
            camera = Camera.open();
        } catch (RuntimeException e) {
            ToastTool.error(getString(R.string.capture_no_camera));
            finish();
            return;
        }
        // Rotates only what is shown on screen, for portrait; the frame bytes passed to
        // onPreviewFrame keep the camera's own orientation.
        camera.setDisplayOrientation(90);
        camera.setPreviewCallback(this);
        // On the first resume the surface may not exist yet; surfaceCreated then starts the
        // preview.
        if (surface != null) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            // The callback is removed before stopping and releasing, so no frame arrives for a
            // released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Set to null so surfaceCreated does not start a released camera.
            camera = null;
        }
        super.onPause();
    }

    private void startPreview() {
        try {
            // setPreviewDisplay throws IOException when the surface cannot be used; that case
            // shows the same toast but does not close the screen.
            camera.setPreviewDisplay(surface);
            camera.startPreview();
        } catch (IOException e) {
            ToastTool.error(getString(R.string.capture_no_camera));
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Set to null so the next onResume waits for a new surfaceCreated instead of using a dead
        // surface.
        surface = null;
    }

    /**
     * Decodes one NV21 frame: its luminance plane, whole or (fullScreenScan off) the centred square
     * of three quarters of the shorter side that the frame on screen marks.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        int w = size.width, h = size.height;
        // For example, a 1280x720 frame gives a side of 720 * 3 / 4 = 540. Zero stands for
        // scanning the full frame.
        int side = config.isFullScreenScan() ? 0 : Math.min(w, h) * 3 / 4;
        // An NV21 frame starts with its w*h luminance bytes, which is all this source reads. The
        // crop uses frame coordinates: for 1280x720 with side 540, the offsets are (370, 90).
        PlanarYUVLuminanceSource source = side == 0
                ? new PlanarYUVLuminanceSource(data, w, h, 0, 0, w, h, false)
                : new PlanarYUVLuminanceSource(data, w, h, (w - side) / 2, (h - side) / 2, side, side, false);
        String text;
        try {
            // decodeWithState keeps the hints from onCreate, whereas plain decode would replace
            // them.
            text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return;
        } finally {
            // The reader is reset after every attempt, hit or miss, so no state carries over into
            // the next frame.
            reader.reset();
        }
        // Stops further frames, so a later frame cannot decode again and repeat the result and
        // finish.
        cam.setPreviewCallback(null);
        if (config.isPlayBeep()) {
            // A 150 ms beep at volume 80 on the music stream.
            new ToneGenerator(AudioManager.STREAM_MUSIC, 80).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        // Vibrates for 200 ms.
        if (config.isShake()) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        }
        // The key "result" matches what QRCodeActivity reads in onActivityResult.
        setResult(RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }
}
