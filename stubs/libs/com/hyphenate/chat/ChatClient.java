/* Stand-in for the Easemob customer-service SDK's client (com.hyphenate.chat.ChatClient), host SDK not in this build:
   no chat server; signing in keeps the account it is given (a name and a password are needed) for the chat screen. */
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public final class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();
    private String userName;

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public void login(String userName, String password, Callback callback) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(202, "用户名或密码为空");
            return;
        }
        this.userName = userName;
        callback.onSuccess();
    }

    /** The account signed in last, or null. */
    public String currentUserName() {
        return userName;
    }
}
