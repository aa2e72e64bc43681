/*
 * Backs the start screen: checkVersion posts the running version and passes the parsed
 * CheckVersionBean to the view, and download saves a file fetched by URL. Progress arrives through
 * a DownloadListener handed to HttpManager, while the byte copy runs inside the Rx chain and ends
 * at onDownLoadCompleted or onDownLoadError.
 */
package com.torririo.address.ui.main.presenter;

import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.tools.AppTools;
import com.torririo.address.ui.main.contract.WelcomeContract;
import com.torririo.address.ui.personal.entity.CheckVersionBean;
import com.veni.tools.baserx.DownloadListener;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the start screen: the version check and the download of a new version.
 */
public class WelcomePresenter extends WelcomeContract.Presenter {

    @Override
    public void checkVersion(String versionNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("version", versionNo);
        HttpManager.getInstance().getOkHttpUrlService().checkVersion(map)
                .compose(RxSchedulers.<CheckVersionBean>io_main())
                .subscribe(new RxSubscriber<CheckVersionBean>(presenter) {
                    @Override
                    public void _onNext(CheckVersionBean versionBean) {
                        mView.returnVersionData(versionBean);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean isOK) {
                        mView.onErrorSuccess(code, msg, isOK, false);
                    }
                });
    }

    /**
     * Writes the file into the download folder under the root path, then hands it to the view.
     */
    @Override
    public void download(String url) {
        // The result of mkdirs is not checked, so a folder that cannot be made only surfaces as an
        // error from FileOutputStream.
        File dir = new File(FileUtils.getRootPath(), "downlaod");
        dir.mkdirs();
        File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
        HttpManager.getInstance().getDownloadUrlService(AppTools.getSubUrl(url), new DownloadListener() {
            @Override
            public void onStartDownload(long length) {
                mView.onStartDownload(length);
            }

            @Override
            public void onProgress(int progress) {
                mView.onDownLoadProgress(progress);
            }
        }).download(url).subscribeOn(Schedulers.io()).map(body -> {
            // subscribeOn(Schedulers.io()) sits ahead of this map, so the copy runs off the main
            // thread. Try-with-resources closes both streams even when read or write throws, and
            // the exception then reaches onDownLoadError.
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buff = new byte[4096];
                // read returns up to 4096 bytes, or -1 at the end. Writing only len bytes keeps
                // stale buffer bytes out of a short last chunk.
                for (int len; (len = in.read(buff)) != -1; ) {
                    out.write(buff, 0, len);
                }
            }
            return file;
        }).compose(RxSchedulers.<File>io_main()).subscribe(mView::onDownLoadCompleted, e -> mView.onDownLoadError(e.toString()));
    }
}
