/*
 * The scan button checks the camera permission, then starts CaptureActivity for a result; the text
 * it returns becomes what the create buttons draw. The create buttons encode that text, or the
 * current time when nothing has been scanned, into a ZXing BitMatrix, turn it into a
 * black-and-white bitmap and show it with its text. Counts of codes created and scanned are kept
 * through SPUtils under AppConstant keys and shown on both ticker views after every change.
 */
package com.torririo.address.fixedui.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.fixedui.zxing.android.CaptureActivity;
import com.torririo.address.fixedui.zxing.bean.ZxingConfig;
import com.torririo.address.ui.AppConstant;
import com.veni.tools.util.SPUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.ticker.TickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * QR tool: scan a code, or draw the last text scanned (else a time stamp) as a QR code or a bar
 * code; counts the codes scanned and created.
 */
public class QRCodeActivity extends BaseActivity {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.qrcode_create_count)
    TickerView qrcodeCreateCount;
    @BindView(R.id.qrcode_scaner_count)
    TickerView qrcodeScanerCount;
    @BindView(R.id.qrcode_create_codeiv)
    ImageView qrcodeCreateCodeiv;
    @BindView(R.id.qrcode_create_codetip)
    TextView qrcodeCreateCodetip;

    /**
     * Text from the last successful scan; while it is empty, create draws a time stamp.
     */
    private String scanned = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_qr_code);
        // Shows the stored counts as soon as the screen opens, before any scan or creation.
        showCounts();
    }

    @OnClick({R.id.qrcode_scaner_ll, R.id.qrcode_create_qr, R.id.qrcode_create_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qrcode_scaner_ll:
                // Without the permission, this tap only asks for it; the user must tap again to
                // scan.
                if (permissionTools.isEnabledcamear()) {
                    Intent intent = new Intent(context, CaptureActivity.class);
                    // Default settings; CaptureActivity reads them back under the same key.
                    intent.putExtra("zxingConfig", new ZxingConfig());
                    startActivityForResult(intent, AppConstant.REQUEST_QRCODE);
                } else {
                    permissionTools.chickCamear().initPermission();
                }
                break;
            case R.id.qrcode_create_qr:
                // A square QR code, 600 by 600 pixels.
                create(BarcodeFormat.QR_CODE, 600, 600);
                break;
            case R.id.qrcode_create_bar:
                // A wide, short CODE_128 bar code, 800 by 300 pixels.
                create(BarcodeFormat.CODE_128, 800, 300);
                break;
        }
    }

    /** Draws the text in the given format; a bar code takes only ASCII text. */
    private void create(BarcodeFormat format, int width, int height) {
        // The stamp is 14 digits, from year to second.
        String text = scanned.isEmpty() ? new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) : scanned;
        BitMatrix m;
        try {
            m = new MultiFormatWriter().encode(text, format, width, height);
        } catch (WriterException | IllegalArgumentException e) {
            ToastTool.error(getString(R.string.qrcode_create_failed));
            return;
        }
        // The pixels are row-major with index y * width + x; for example, in a 600-wide matrix,
        // (5, 2) is index 1205. Set modules are opaque black and the rest opaque white.
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                pixels[y * m.getWidth() + x] = m.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        // Uses the matrix's own size rather than the size requested, so the pixel array and the
        // bitmap always match.
        qrcodeCreateCodeiv.setImageBitmap(Bitmap.createBitmap(pixels, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888));
        qrcodeCreateCodetip.setText(text);
        // Counted only after a successful draw.
        count(AppConstant.CreateCount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the scanner gives RESULT_CANCELED, so nothing is stored or counted.
        if (requestCode == AppConstant.REQUEST_QRCODE && resultCode == RESULT_OK && data != null) {
            // The key "result" matches the extra that CaptureActivity puts.
            scanned = data.getStringExtra("result");
            qrcodeCreateCodetip.setText(scanned);
            count(AppConstant.ScanerCount);
        }
    }

    private void count(String key) {
        // Read, add one, write back; a missing key reads as 0, so the first count stores 1. The
        // stored value must be an Integer for the cast.
        SPUtils.put(context, key, (Integer) SPUtils.get(context, key, 0) + 1);
        showCounts();
    }

    /**
     * Called after each change so both tickers show the stored values.
     */
    private void showCounts() {
        qrcodeCreateCount.setText(String.valueOf(SPUtils.get(context, AppConstant.CreateCount, 0)));
        qrcodeScanerCount.setText(String.valueOf(SPUtils.get(context, AppConstant.ScanerCount, 0)));
    }
}
