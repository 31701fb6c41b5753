// Stand-in for the unserved EaseUI library (Easemob chat screens): the base of a chat message row.
// The constructor builds the row at once: it inflates the layout, finds the views and fills them
// from the message.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {
    protected Context context;
    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;
    protected LayoutInflater inflater;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        onInflateView();
        onFindViewById();
        onSetUpView();
    }

    /** Inflates the row's layout into this view. */
    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    /** Called when the message's state changes. */
    protected abstract void onViewUpdate(EMMessage msg);

    /** Fills the views from the message. */
    protected abstract void onSetUpView();
}
