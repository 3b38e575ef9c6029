/*
 * Reports whether sending a protobuf message succeeded or failed.
 */
package com.mivadex.tdylapp.widget;

public interface MessageSendCallback {

    void sendSucceed(ProtoMsg.Message msg);

    void sendFailed(ProtoMsg.Message msg);
}
