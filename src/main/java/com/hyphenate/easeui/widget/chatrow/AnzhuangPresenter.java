/*
 * Supplies the chat list with a row view for each message it is handed, and every row it builds is
 * an EaseJigongChatRow.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public class AnzhuangPresenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseJigongChatRow(cxt, message, position, adapter);
    }
}
