/*
 * Presenter for the personal screen that sends two small server requests and downloads a file. The
 * token check and the version check each wrap their one argument in a single-entry map, compose
 * the call with RxSchedulers.io_main(), and forward the parsed entity or the error fields to the
 * shared mView. The download builds a download service from a base url with a listener that
 * reports the length and progress to the view. It turns the response into a byte stream, writes
 * that stream to a file on the computation scheduler, and then switches to the main thread to
 * report completion or an error.
 */
package com.torririo.address.ui.personal.presenter;

import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.tools.AppTools;
import com.torririo.address.ui.personal.contract.CPersonal;
import com.torririo.address.ui.personal.entity.CheckTokenEntity;
import com.torririo.address.ui.personal.entity.CheckVersionBean;
import com.veni.tools.baserx.DownloadListener;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.FileUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class PPersonalImpl extends CPersonal.IPresenter {
    /**
     * 验证本地token是否有效
     */
    @Override
    public void checkJwttoken(String token) {
        // A new map is built on each call, and the token is sent under the key "jwttoken".
        HashMap<String, String> map = new HashMap<>();
        map.put("jwttoken", token);
        HttpManager.getInstance().getOkHttpUrlService().checkJwttoken(map)
                .compose(RxSchedulers.<CheckTokenEntity>io_main()).subscribe(new RxSubscriber<CheckTokenEntity>(this) {
            @Override
            public void _onNext(CheckTokenEntity checkTokenEntity) {
                // The entity goes to the view unchanged; any judgement about whether the token is
                // valid is left to the view.
                mView.return_CheckJwttoken(checkTokenEntity);
            }

            @Override
            public void onErrorSuccess(String code, String msg, boolean success) {
                // Both request methods pass false as the fourth argument to the view's
                // onErrorSuccess.
                mView.onErrorSuccess(code, msg, success, false);
            }
        });
    }

    /**
     * 检查版本
     */
    @Override
    public void getCurrentVersion(String version) {
        HashMap<String, String> map = new HashMap<>();
        map.put("version", version);
        HttpManager.getInstance().getOkHttpUrlService().checkVersion(map)
                .compose(RxSchedulers.<CheckVersionBean>io_main()).subscribe(new RxSubscriber<CheckVersionBean>(this) {
            @Override
            public void _onNext(CheckVersionBean checkVersionBean) {
                mView.return_CurrentVersion(checkVersionBean);
            }

            @Override
            public void onErrorSuccess(String code, String msg, boolean success) {
                mView.onErrorSuccess(code, msg, success, false);
            }
        });
    }

    /**
     * 下载文件任务
     *
     * @param url 文件路径
     */
    @Override
    public void download(String url) {
        // The derived base url configures the download service, while the full url is what
        // download() fetches.
        String baseUrl = AppTools.getSubUrl(url);

        /** 设置下载存放文件路径 **/
        String filePath = FileUtils.getRootPath() + File.separator + "/downlaod/";
        // The name is the text after the last '/'; for example ".../app/a.apk" gives "a.apk", and
        // a url with no '/' gives the whole url because lastIndexOf returns -1.
        String fileName = url.substring(url.lastIndexOf('/') + 1);

        final File dirFile = new File(filePath);
        // 判断文件目录是否存在
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        // The file is final so that the inner classes below can capture it; onComplete hands this
        // same object to the view.
        final File file = new File(filePath, fileName);

        // 获得了设置下载的位置和url后获得下载服务，并开始下载
        HttpManager.getInstance().getDownloadUrlService(baseUrl, new DownloadListener() {
            @Override
            public void onStartDownload(long length) {
                mView.onStartDownload(length);
            }

            @Override
            public void onProgress(int progress) {
                mView.onDownLoadProgress(progress);
            }
        }).download(url).compose(RxSchedulers.<ResponseBody>io_main()).map(new Function<ResponseBody, InputStream>() {
            @Override
            public InputStream apply(ResponseBody responseBody) throws Exception {
                return responseBody.byteStream();
            }
        }).observeOn(Schedulers.computation()).doOnNext(new Consumer<InputStream>() {
            @Override
            public void accept(InputStream inputStream) throws Exception {
                writeFile(inputStream, file);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<InputStream>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InputStream response) {

            }

            @Override
            public void onError(Throwable e) {
                // A failure in the request, in the stream conversion or in writeFile ends up here,
                // and the view receives only e.toString().
                mView.onDownLoadError(e.toString());
            }

            @Override
            public void onComplete() {
                // Completion follows doOnNext, so the file has been fully written before the view
                // receives it.
                mView.onDownLoadCompleted(file);
            }
        });

    }

    /**
     * 将下载的流写入文件
     */
    private void writeFile(InputStream inputStream, File file) throws IOException {
        // Copies the stream in 1024-byte chunks until read returns -1, overwriting any existing
        // file. Exceptions are rethrown so they reach the Rx onError, and the finally block closes
        // both streams again, printing rather than throwing any failure to close.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            byte[] buff = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buff)) != -1) {
                fos.write(buff, 0, len);
            }
            inputStream.close();
            fos.close();
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
