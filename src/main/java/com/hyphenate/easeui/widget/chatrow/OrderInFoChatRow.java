/*
 * Renders a chat message as an order card with an order number, a payment status, a goods image, a
 * name line and a price line. onInflateView picks the layout by message direction, and
 * onFindViewById caches the views in fields. onSetUpView fills those views from order and goods
 * attributes on the message. The order-state attribute chooses the status text, while the
 * ZNZ_HX_ISES flag decides the name prefix and the marker image. Refreshing is delegated to the
 * adapter, which redraws all rows.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;

public class OrderInFoChatRow extends EaseChatRow {

    ImageView ershouimg, imv;
    /**
     * tv carries the order number and tv_fukuanzhuangtai carries the status text; all fields are
     * null until onFindViewById assigns them.
     */
    TextView tv, tv_fukuanzhuangtai, tv_ordername, tv_orderprice;

    public OrderInFoChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }


    @Override
    protected void onInflateView() {
        //根据消息的方向选择布局
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.easy_rec_order : R.layout.easy_send_order, this);

    }

    @Override
    protected void onFindViewById() {
        ershouimg = ((ImageView) findViewById(R.id.ershou_img));
        imv = ((ImageView) findViewById(R.id.iv_order));
        tv = ((TextView) findViewById(R.id.tv_order));
        tv_fukuanzhuangtai = ((TextView) findViewById(R.id.tv_fukuanzhuangtai));
        tv_ordername = ((TextView) findViewById(R.id.tv_ordername));
        tv_orderprice = ((TextView) findViewById(R.id.tv_orderprice));

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onSetUpView() {
        // The cast needs a text body. For received messages tv first shows the body text, which is
        // replaced by the order number while ORDERINFO is true.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            if (txtBody.getMessage() != null) {
                tv.setText("" + txtBody.getMessage());
            }
        }
        // A missing ORDERINFO attribute counts as true, so the card is filled by default.
        boolean isMyInfo = message.getBooleanAttribute("ORDERINFO", true);
        if (isMyInfo) {
            String ORDERNUM = message.getStringAttribute("ZNZ_HX_ORDERNUM", null);
            String ORDER_STATE = message.getStringAttribute("ZNZ_HX_ORDERINDEX", null);
            String ORDERIMG = message.getStringAttribute("ZNZ_HX_GOODSIMG", null);
            String ORDERNAME = message.getStringAttribute("ZNZ_HX_GOODSNAME", null);
            String ORDERPRICE = message.getStringAttribute("ZNZ_HX_GOODSPRICE", null);
            String oldType = message.getStringAttribute("ZNZ_HX_GOODSOLD", null);
            String ershouFlag = message.getStringAttribute("ZNZ_HX_ISES", null);
            // A missing order number prints as 订单号：null.
            tv.setText("订单号："+ORDERNUM);
            // Switching on a null String throws NullPointerException, so a message without
            // ZNZ_HX_ORDERINDEX skips the status update.
            if (ORDER_STATE != null) {
            // Values "0" to "4" map to unpaid, awaiting shipment, awaiting receipt, completed and
            // cancelled. Any other value matches no case and leaves the status text unchanged.
            switch (ORDER_STATE) {
                case "0":
                    tv_fukuanzhuangtai.setText("未付款");
                    break;
                case "1":
                    tv_fukuanzhuangtai.setText("待发货");
                    break;
                case "2":
                    tv_fukuanzhuangtai.setText("待收货");
                    break;
                case "3":
                    tv_fukuanzhuangtai.setText("已完成");
                    break;
                case "4":
                    tv_fukuanzhuangtai.setText("已取消");
                    break;
            }
        }
            // Glide loads the goods image asynchronously into imv, using the row's context.
            Glide.with(context).load(ORDERIMG).into(imv);
            // Only the exact string "1" takes the marked branch: with ZNZ_HX_ISES "1",
            // ZNZ_HX_GOODSOLD "A" and name "Valve", the name line reads 【A】Valve and the marker
            // shows. Null, empty or any other value shows the plain name and hides the marker with
            // GONE.
            if (ershouFlag != null) {
                if (!ershouFlag.isEmpty()) {
                    if ("1".equals(ershouFlag)) {
                        tv_ordername.setText("【" + oldType + "】" + ORDERNAME);
                        ershouimg.setVisibility(VISIBLE);
                    } else {
                        tv_ordername.setText(ORDERNAME);
                        ershouimg.setVisibility(GONE);
                    }
                } else {
                    tv_ordername.setText(ORDERNAME);
                    ershouimg.setVisibility(GONE);
                }
            } else {
                tv_ordername.setText(ORDERNAME);
                ershouimg.setVisibility(GONE);
            }
            tv_orderprice.setText("型号：" + ORDERPRICE);

        }
    }

}
