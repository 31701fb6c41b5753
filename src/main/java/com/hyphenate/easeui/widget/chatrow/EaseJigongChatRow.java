/*
 * Renders a chat message as a four-line order card, choosing a different layout for received and
 * sent messages. The four TextViews are looked up once into fields and then filled in onSetUpView
 * from the message's string attributes. Because the fields are the shared state, binding must come
 * after the lookup. Refreshing is delegated to the adapter, which redraws every row.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;

public class EaseJigongChatRow extends EaseChatRow {
    /**
     * These hold the address, maintenance type and two further order lines, and are null until
     * onFindViewById assigns them.
     */
    TextView tv1, tv2, tv3, tv4;

    public EaseJigongChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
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
                R.layout.zidingyi_huoyuan_order_layout : R.layout.zidingyi_send_huoyuan_order_layout, this);

    }

    @Override
    protected void onFindViewById() {
        // Both the received and the sent layout must define tv_huoyuan1 to tv_huoyuan4, since the
        // same ids are looked up whichever layout was inflated; a missing id leaves its field null
        // and setText then throws.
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
        // A message without HuoyuanINFO is treated as true and filled.
        boolean isMyInfo = message.getBooleanAttribute("HuoyuanINFO", true);
        if (isMyInfo) {
            message.getStringAttribute("ZNZ_HX_GOODSNAME", null);
            message.getStringAttribute("ZNZ_HX_TRANSPORTID", null);
            String MaintenanceOrderADS = message.getStringAttribute("ZNZ_HX_MAINTENANCEORDERADS", null);
            String MaintenanceOrderTYPE = message.getStringAttribute("ZNZ_HX_MAINTENANCEORDERTYPE", null);
            String MaintenanceOrderWay = message.getStringAttribute("ZNZ_HX_MAINTENANCEORDERDEAL", null);
            String MaintenanceOrderNumber = message.getStringAttribute("ZNZ_HX_MAINTENANCEORDERNUM", null);
            message.getStringAttribute("ZNZ_HX_TRANSPORT_SJorKH", null);

            // tv3 shows ZNZ_HX_MAINTENANCEORDERDEAL and tv4 shows ZNZ_HX_MAINTENANCEORDERNUM. A
            // missing attribute prints as null after its label.
            tv1.setText("地址："+MaintenanceOrderADS);
            tv2.setText("维保类型："+MaintenanceOrderTYPE);
            tv3.setText("设备名称："+MaintenanceOrderWay);
            tv4.setText("处理方式："+MaintenanceOrderNumber);

        }
    }

}
