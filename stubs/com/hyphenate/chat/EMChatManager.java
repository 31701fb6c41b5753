// Stand-in for the unserved Easemob chat SDK: the signed-in user's conversations, kept in memory.
// A sent message is stored in the conversation with its addressee, and a received copy in the
// addressee's conversation with the sender, which the addressee sees once signed in here; nothing
// crosses the network.
// receive() is the inbound side: what the chat server would deliver to the signed-in user.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    /** Conversations by user name, then by the other user's name. */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();
    private final EMClient client;

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Stores the message in the signed-in user's conversation with its addressee, and delivers it. */
    public void sendMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.getTo(), true);
        if (conversation != null) {
            conversation.add(message);
            getConversation(message.getTo(), message.getFrom(), true).add(message.received());
        }
    }

    /** Delivers a message sent to the signed-in user: stores it with its sender and tells the listeners. */
    public void receive(EMMessage message) {
        EMConversation conversation = getConversation(message.getFrom(), true);
        if (conversation != null) {
            conversation.add(message);
            List<EMMessage> batch = new ArrayList<>();
            batch.add(message);
            for (EMMessageListener listener : new ArrayList<>(listeners)) {
                listener.onMessageReceived(batch);
            }
        }
    }

    public EMConversation getConversation(String id) {
        return getConversation(id, false);
    }

    /** The signed-in user's conversations, in the order they were started. */
    public Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> own = conversations.get(client.getCurrentUser());
        return own == null ? new LinkedHashMap<String, EMConversation>() : new LinkedHashMap<>(own);
    }

    private EMConversation getConversation(String id, boolean create) {
        return getConversation(client.getCurrentUser(), id, create);
    }

    /** The user's conversation with the user named id. */
    private EMConversation getConversation(String user, String id, boolean create) {
        if (user == null || id == null) {
            return null;
        }
        Map<String, EMConversation> own = conversations.get(user);
        if (own == null) {
            if (!create) {
                return null;
            }
            own = new LinkedHashMap<>();
            conversations.put(user, own);
        }
        EMConversation conversation = own.get(id);
        if (conversation == null && create) {
            conversation = new EMConversation(id);
            own.put(id, conversation);
        }
        return conversation;
    }
}
