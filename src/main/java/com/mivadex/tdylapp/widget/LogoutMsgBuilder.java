/*
 * Builds a LOGOUT_REQUEST protobuf message. BaseBuilder.buildCommon supplies the common part, and
 * build then attaches a LogoutRequest filled from the user's device id, platform, token and uid.
 */
package com.mivadex.tdylapp.widget;

public class LogoutMsgBuilder extends BaseBuilder {

    private final User user;

    public LogoutMsgBuilder(User user, ClientSession session) {
        super(ProtoMsg.HeadType.LOGOUT_REQUEST, session);
        this.user = user;
    }

    public User getUser() {
        return this.user;
    }

    public ProtoMsg.Message build() {
        ProtoMsg.Message message = this.buildCommon(-1);

        // The platform is sent as its enum ordinal, so reordering the platform constants changes
        // the value sent.
        ProtoMsg.LogoutRequest.Builder logoutMsgBuilder = ProtoMsg.LogoutRequest.newBuilder()
                .setDeviceId(user.getDevId())
                .setPlatform(user.getPlatform().ordinal())
                .setToken(user.getToken())
                .setUid(user.getUid());

        // The message is immutable, so it is copied into a builder to attach the logout body.
        return message.toBuilder().setLogoutRequest(logoutMsgBuilder).build();
    }

    public static ProtoMsg.Message buildLogoutMsg(User user, ClientSession session) {
        return new LogoutMsgBuilder(user, session).build();
    }

}
