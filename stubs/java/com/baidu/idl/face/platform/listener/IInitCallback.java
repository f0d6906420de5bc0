// Stand-in for the Baidu face SDK (a device and licence SDK, can't run here): the initialisation result callback.
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
