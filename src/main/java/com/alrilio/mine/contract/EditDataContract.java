/*
 * Declares the callbacks between the profile editing screen and its presenter: queryUserInfo,
 * fileSave, fileVideoSave and upDateUserInfo each answer through the view method of the same stem.
 * Profile loads and updates share result type A, and picture and video saves share type B.
 */
package com.alrilio.mine.contract;

import com.alrilio.mine.presenter.bean.UploadMineBean;
import com.alrilio.pub_mod.UserInfoBean;
import com.alrilio.common.base.BasePresenter;
import com.alrilio.common.base.BaseView;

/**
 * Pairs the edit profile screen with a presenter that loads, saves files and updates the profile.
 */
public class EditDataContract {
    public interface EditDataView<A, B> extends BaseView {
        void queryUserInfoRequest(A data);

        void upDateUserInfoRequest(A data);

        void fileSaveResult(B data);

        void fileVideoSaveResult(B data);
    }

    public interface EditDataPresenter extends BasePresenter {
        void queryUserInfo();

        void fileSave(long userId, String fileUrl, String fileName, int fileSize, int width, int height);

        void fileVideoSave(long userId, String fileUrl, String fileName, long videoDuration);

        /**
         * Takes the avatar and cover upload beans as separate arguments, next to the edited
         * profile bean.
         */
        void upDateUserInfo(UserInfoBean data, UploadMineBean avatarData, UploadMineBean coverUrlData);
    }
}
