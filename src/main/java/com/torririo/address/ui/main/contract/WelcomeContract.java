/*
 * Contract used by WelcomeActivity. checkVersion sends the installed version name and answers
 * through returnVersionData. download reports its start, percentage progress, the finished File or
 * an error message through the view callbacks.
 */
package com.torririo.address.ui.main.contract;

import com.torririo.address.ui.personal.entity.CheckVersionBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

import java.io.File;

public interface WelcomeContract {

    interface View extends BaseView {
        void returnVersionData(CheckVersionBean versionBean);

        void onStartDownload(long result);

        void onDownLoadProgress(int percent);

        void onDownLoadCompleted(File result);

        void onDownLoadError(String msg);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void checkVersion(String versionNo);

        public abstract void download(String url);
    }

}
