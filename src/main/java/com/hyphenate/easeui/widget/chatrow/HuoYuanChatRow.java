/*
 * Renders a chat message as a freight card, using one layout for received messages and another for
 * sent ones. onFindViewById caches four TextViews, and onSetUpView fills them with route, goods
 * name, transport type and shipping time, all taken from message attributes. The cached fields are
 * what ties the two steps together, so onSetUpView depends on the lookup having run first. Changes
 * are pushed through the adapter, which redraws the whole list.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;

public class HuoYuanChatRow extends EaseChatRow {
    /**
     * These hold the route, goods name, transport type and shipping time lines, and are null until
     * onFindViewById runs.
     */
    TextView tv1, tv2, tv3, tv4;

    public HuoYuanChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        EMMessage.Direct direct = message.direct();
        if (direct == EMMessage.Direct.RECEIVE) {
            Log.e("jieshou", "是");
        } else {
            Log.e("jieshou", "否");
        }
        //根据消息的方向选择布局
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.zidingyi_huoyuan_layout : R.layout.zidingyi_send_huoyuan_layout, this);

    }

    @Override
    protected void onFindViewById() {
        // The same four ids are looked up in either layout, so both the received and the sent
        // layout have to define them or the matching field stays null.
        tv1 = ((TextView) findViewById(R.id.tv_huoyuan1));
        tv2 = ((TextView) findViewById(R.id.tv_huoyuan2));
        tv3 = ((TextView) findViewById(R.id.tv_huoyuan3));
        tv4 = ((TextView) findViewById(R.id.tv_huoyuan4));

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onSetUpView() {
        // The cast needs a text body; any other body type throws ClassCastException.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            if (txtBody.getMessage() != null) {
            }
        }
        // A missing HuoyuanINFO attribute counts as true, so the card is filled by default.
        boolean isMyInfo = message.getBooleanAttribute("HuoyuanINFO", true);
        if (isMyInfo) {
            message.getStringAttribute("ZNZ_HX_GOODSNAME", null);
            message.getStringAttribute("ZNZ_HX_TRANSPORTID", null);
            String TransportADS = message.getStringAttribute("ZNZ_HX_TRANSPORTADS", null);
            String TransportName = message.getStringAttribute("ZNZ_HX_TRANSPORTNAME", null);
            String TransportNumber = message.getStringAttribute("ZNZ_HX_TRANSPORTNUM", null);
            // TransportWidth holds ZNZ_HX_TRANSPORTWIDTH and feeds tv3, while TransportNumber feeds
            // tv4, so the display order differs from the read order.
            String TransportWidth = message.getStringAttribute("ZNZ_HX_TRANSPORTWIDTH", null);
            message.getStringAttribute("ZNZ_HX_TRANSPORT_SJorKH", null);

            // A missing attribute prints as null, e.g. a message without ZNZ_HX_TRANSPORTADS shows
            // 出发地到目的地：null.
            tv1.setText("出发地到目的地："+TransportADS);
            tv2.setText("货物名称："+TransportName);
            tv3.setText("运输类型："+TransportWidth);
            tv4.setText("发货时间："+TransportNumber);

        }
    }

}
