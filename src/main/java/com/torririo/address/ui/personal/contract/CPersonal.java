/*
 * Pairs the personal page with its presenter: three calls, and the view callbacks they answer
 * with, four of them for a download's start, progress, completion and error.
 */
package com.torririo.address.ui.personal.contract;

import com.torririo.address.ui.personal.entity.CheckTokenEntity;
import com.torririo.address.ui.personal.entity.CheckVersionBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

import java.io.File;

/**
 * Contract of the personal page: token check, version check and the app download.
 */
public interface CPersonal {
    interface IView extends BaseView {
        void return_CheckJwttoken(CheckTokenEntity entity);

        void return_CurrentVersion(CheckVersionBean bean);

        /**
         * fileSize is a long, so sizes past the int range fit; progress is an int.
         */
        void onStartDownload(long fileSize);

        void onDownLoadProgress(int progress);

        void onDownLoadCompleted(File file);

        /**
         * Errors arrive as a message string, not as the exception.
         */
        void onDownLoadError(String msg);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void checkJwttoken(String token);

        public abstract void getCurrentVersion(String version);

        public abstract void download(String url);
    }
}
