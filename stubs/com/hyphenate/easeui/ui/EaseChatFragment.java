// Stand-in for the unserved EaseUI library (Easemob chat screens): the chat screen. Built in code,
// it lists the messages of the conversation with the "userId" argument from the in-memory chat
// client and sends the text typed below them. Each sent message carries the chat's arguments that
// the conversation list reads back from a last message: cstourl, cstonick, cstoid and sessionid,
// plus znz_username (the sender's memnickname) and znz_username_to (the addressee's cstonick).
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment {
    private static final String[] COPIED_ARGUMENTS = {"cstourl", "cstonick", "cstoid", "sessionid"};

    private final List<EMMessage> messages = new ArrayList<>();
    private Bundle arguments = new Bundle();
    private ListView listView;
    private BaseAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = inflater.getContext();
        if (getArguments() != null) {
            arguments = getArguments();
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        listView = new ListView(context);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return messages.size();
            }

            @Override
            public Object getItem(int position) {
                return messages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                EMMessage message = messages.get(position);
                row.setText(message.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) message.getBody()).getMessage() : "");
                row.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
                int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding / 2, padding, padding / 2);
                return row;
            }
        };
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputBar = new LinearLayout(context);
        final EditText input = new EditText(context);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (send(input.getText().toString().trim())) {
                    input.setText("");
                }
            }
        });
        inputBar.addView(send);
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Sends a non-empty text while a user is signed in; returns whether it was sent. */
    private boolean send(String text) {
        String to = arguments.getString("userId");
        if (text.isEmpty() || to == null || EMClient.getInstance().getCurrentUser() == null) {
            return false;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        for (String name : COPIED_ARGUMENTS) {
            if (arguments.getString(name) != null) {
                message.setAttribute(name, arguments.getString(name));
            }
        }
        if (arguments.getString("memnickname") != null) {
            message.setAttribute("znz_username", arguments.getString("memnickname"));
        }
        if (arguments.getString("cstonick") != null) {
            message.setAttribute("znz_username_to", arguments.getString("cstonick"));
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
        return true;
    }

    private void refresh() {
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(arguments.getString("userId"));
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            listView.setSelection(messages.size() - 1);
        }
    }
}
