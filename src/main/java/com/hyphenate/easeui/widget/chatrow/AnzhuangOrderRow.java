/*
 * Renders a chat message as a four-line maintenance order card. onInflateView inflates the layout,
 * and onFindViewById caches four TextViews in fields. onSetUpView then reads string attributes
 * from the message and writes a labelled value into each TextView. The TextView fields are the
 * only state shared between these steps, so binding needs the lookup to have run first or setText
 * hits a null field. Data changes are not applied to the views directly; the row asks its owning
 * adapter to rebuild the list.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;

public class AnzhuangOrderRow extends EaseChatRow {
    /**
     * These hold the address, repair type, handling method and order number lines, in that order,
     * and stay null until onFindViewById assigns them.
     */
    TextView tv1, tv2, tv3, tv4;

    public AnzhuangOrderRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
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
                R.layout.zidingyi_anzhuang_order_layout : R.layout.zidingyi_anzhuang_order_layout, this);

    }

    @Override
    protected void onFindViewById() {
        tv1 = ((TextView) findViewById(R.id.tv_huoyuan1));
        tv2 = ((TextView) findViewById(R.id.tv_huoyuan2));
        tv3 = ((TextView) findViewById(R.id.tv_huoyuan3));
        tv4 = ((TextView) findViewById(R.id.tv_huoyuan4));

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // notifyDataSetChanged makes the list redraw every row, so this row's views are refreshed
        // by the next binding pass rather than being edited here.
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onSetUpView() {
        // The cast needs a text body; a message with any other body type throws ClassCastException
        // before any line is filled.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            if (txtBody.getMessage() != null) {
            }
        }
        // With true as the default, a message without HuoyuanINFO still gets its card filled; when
        // the flag is false the TextViews keep whatever text the layout or an earlier binding left
        // in them.
        boolean isMyInfo = message.getBooleanAttribute("HuoyuanINFO", true);
        if (isMyInfo) {
            message.getStringAttribute("ZNZ_HX_GOODSNAME", null);
            String MaintenanceTime = message.getStringAttribute("ZNZCSM", null);
            Log.e("11111111111", String.valueOf(MaintenanceTime));
            message.getStringAttribute("ZNZ_HX_MAINTENANCEORDERID", null);
            String MaintenanceOrderADS = message.getStringAttribute("ZNZ_HX_MAINTENANCEORDERADS", null);
            String MaintenanceOrderTYPE = message.getStringAttribute("ZNZ_HX_MAINTENANCEORDERTYPE", null);
            String MaintenanceOrderNumber = message.getStringAttribute("ZNZ_HX_MAINTENANCEORDERNUM", null);
            String MaintenanceOrderWay = message.getStringAttribute("ZNZ_HX_MAINTENANCEORDERDEAL", null);
            message.getStringAttribute("ZNZ_HX_TRANSPORT_SJorKH", null);

            // Missing attributes come back as null and string concatenation prints them, so a
            // message without ZNZ_HX_MAINTENANCEORDERADS shows 地址：null.
            tv1.setText("地址：" + MaintenanceOrderADS);
            tv2.setText("维修类型：" + MaintenanceOrderTYPE);
            tv3.setText("处理方式：" + MaintenanceOrderWay);
            Log.e("ZNZ_HX_TECEORDERNUM=", String.valueOf(MaintenanceOrderNumber));
            tv4.setText("维修单号：" + MaintenanceOrderNumber);

        }
    }

}
