// Stand-in for the unserved EaseUI library (Easemob chat screens): the chat screen. Built in code,
// it lists the messages of the conversation with the "userId" argument from the in-memory chat
// client and sends the text typed below them. Each sent message carries the chat's arguments that
// the conversation list reads back from a last message: cstourl, cstonick, cstoid and sessionid,
// plus znz_username (the sender's memnickname) and znz_username_to (the addressee's cstonick), and
// znz_Service for a customer-service chat. A chat opened from a card (ChatActivity's "type" with
// ZNZCSM and the ZNZ_HX_* keys of that type) first sends the card: a message with those keys and
// the flag that the app's chat rows (easeui/widget/chatrow) test; a message with such a flag is
// shown through the app's row for it.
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
import com.hyphenate.easeui.widget.chatrow.AnzhuangPresenter;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.HuoYuanChatRow;
import com.hyphenate.easeui.widget.chatrow.MingPianChatRow;
import com.hyphenate.easeui.widget.chatrow.OrderInFoChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment {
    private static final String[] COPIED_ARGUMENTS = {"cstourl", "cstonick", "cstoid", "sessionid", "znz_Service"};
    /** The cards by ChatActivity's type: the flag their message carries and its text. */
    private static final String[][] CARDS = {
            {"1", "mingPianType", "[商品]"}, {"3", "mingPianType", "[商品]"}, {"2", "ORDERINFO", "[订单]"},
            {"11", "HuoyuanINFO", "[货源]"}, {"12", "HuoyuanINFO", "[运单]"},
            {"13", "HuoyuanINFO", "[采购单]"}, {"14", "HuoyuanINFO", "[销售单]"}};

    private static final EaseChatRowPresenter GOODS = new EaseChatRowPresenter() {
        @Override
        protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
            return new MingPianChatRow(cxt, message, position, adapter);
        }
    };
    private static final EaseChatRowPresenter ORDER = new EaseChatRowPresenter() {
        @Override
        protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
            return new OrderInFoChatRow(cxt, message, position, adapter);
        }
    };
    private static final EaseChatRowPresenter TRANSPORT = new EaseChatRowPresenter() {
        @Override
        protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
            return new HuoYuanChatRow(cxt, message, position, adapter);
        }
    };
    private static final EaseChatRowPresenter MAINTENANCE = new AnzhuangPresenter();

    private final List<EMMessage> messages = new ArrayList<>();
    private Bundle arguments = new Bundle();
    private ListView listView;
    private BaseAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            arguments = getArguments();
        }
        if (savedInstanceState == null) {
            sendCard();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("cardSent", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = inflater.getContext();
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
                EaseChatRowPresenter presenter = presenterFor(messages.get(position));
                if (presenter != null) {
                    return presenter.createChatRow(context, messages.get(position), position, this);
                }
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

    /** The app's row for a card message, or null for plain text. */
    private static EaseChatRowPresenter presenterFor(EMMessage message) {
        if (message.getBooleanAttribute("ORDERINFO", false)) {
            return ORDER;
        }
        if (message.getBooleanAttribute("mingPianType", false)) {
            return GOODS;
        }
        if (message.getBooleanAttribute("HuoyuanINFO", false)) {
            return message.getStringAttribute("ZNZ_HX_MAINTENANCEORDERID", null) != null
                    || message.getStringAttribute("ZNZ_HX_MAINTENANCEORDERADS", null) != null ? MAINTENANCE : TRANSPORT;
        }
        return null;
    }

    /** Sends the card the chat was opened from, if any: its ZNZ_* arguments and its flag. */
    private void sendCard() {
        if (arguments.getString("ZNZCSM") == null) {
            return;
        }
        for (String[] card : CARDS) {
            if (card[0].equals(arguments.getString("type"))) {
                EMMessage message = create(card[2]);
                if (message == null) {
                    return;
                }
                for (String key : arguments.keySet()) {
                    if (key.startsWith("ZNZ") && arguments.getString(key) != null) {
                        message.setAttribute(key, arguments.getString(key));
                    }
                }
                message.setAttribute(card[1], true);
                EMClient.getInstance().chatManager().sendMessage(message);
                return;
            }
        }
    }

    /** Sends a non-empty text while a user is signed in; returns whether it was sent. */
    private boolean send(String text) {
        EMMessage message = text.isEmpty() ? null : create(text);
        if (message == null) {
            return false;
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
        return true;
    }

    /** A text message to the chat's user with the chat's arguments, or null when none can be sent. */
    private EMMessage create(String text) {
        String to = arguments.getString("userId");
        if (to == null || EMClient.getInstance().getCurrentUser() == null) {
            return null;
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
        return message;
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
