// Stand-in for the unserved Easemob chat SDK: the chat client. There is no chat service here:
// login() signs in the name passed (any non-empty name) and logout() signs out; callbacks come on
// the main thread. Messages live in memory (see EMChatManager).
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final int ERROR_INVALID_USER_NAME = 101;
    private static EMClient instance;

    private final EMChatManager chatManager = new EMChatManager(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String currentUser;

    private EMClient() {
    }

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public void login(final String userName, String password, final EMCallBack callback) {
        final boolean valid = !TextUtils.isEmpty(userName);
        if (valid) {
            currentUser = userName;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (valid) {
                    callback.onSuccess();
                } else {
                    callback.onError(ERROR_INVALID_USER_NAME, "no user name");
                }
            }
        });
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
    }

    public void logout(boolean unbindToken, final EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    /** The signed-in user's name, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
