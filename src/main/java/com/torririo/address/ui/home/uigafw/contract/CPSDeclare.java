/*
 * Declares the contract for the four police-service declaration forms: a view that receives a
 * submission result, and a presenter with one submit method per form.
 */
package com.torririo.address.ui.home.uigafw.contract;

import com.torririo.address.api.HttpRespose;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * The four forms share token, userName, userCode, phone and sbrlxdh. temporaryDeclarationSubmit
 * and permitDeclarationSubmit take exactly those five, so only the method called tells them apart.
 */
public interface CPSDeclare {
    /**
     * A view implementing this also gets BaseView's members, which PPSDeclareImpl uses to report
     * failures through onErrorSuccess.
     */
    interface IView extends BaseView {
        /**
         * In PPSDeclareImpl, each of the four submissions ends here on success, so the response
         * itself does not say which form was sent; a view hosting several forms must track which
         * one it submitted.
         */
        void return_DeclarationData(HttpRespose bean);
    }

    /**
     * Every argument is sent under a key equal to its parameter name, from token first to sbrlxdh
     * last. Only the housing form carries the three lessee fields, and only the employee form adds
     * xz (the residence) and employType.
     */
    abstract class IPresenter extends BasePresenter<IView> {
        /**
         * 出租房屋申报
         */
        public abstract void housingDeclarationSubmit(String token,
                                                      String lesseeName,
                                                      String lesseeCode,
                                                      String lesseePhone,
                                                      String userName,
                                                      String userCode,
                                                      String phone,
                                                      String sbrlxdh);

        /**
         * 暂住人口申报
         */
        public abstract void temporaryDeclarationSubmit(String token,
                                                        String userName,
                                                        String userCode,
                                                        String phone,
                                                        String sbrlxdh);

        /**
         * 居住证申领
         */
        public abstract void permitDeclarationSubmit(String token,
                                                     String userName,
                                                     String userCode,
                                                     String phone,
                                                     String sbrlxdh);

        /**
         * 从业人员申报
         */
        public abstract void employeeDeclarationSubmit(String token,
                                                       String userName,
                                                       String userCode,
                                                       String phone,
                                                       String xz,
                                                       String employType,
                                                       String sbrlxdh);


    }
}
