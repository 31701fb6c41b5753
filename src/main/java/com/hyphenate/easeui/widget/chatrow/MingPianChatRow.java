/*
 * Renders a chat message as a product card with an image, a name line, a price line and a marker
 * image. The layout depends on the message direction, and onFindViewById caches the four views in
 * fields. onSetUpView fills them from the message's goods attributes and loads the image URL
 * through Glide. The goods attributes decide whether the marker shows and whether the name gets a
 * bracketed prefix. Refreshing goes through the adapter, which redraws every row.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;

public class MingPianChatRow extends EaseChatRow {

    /**
     * ershouimg is the marker toggled by ZNZ_HX_ISES and imv receives the goods image; all four
     * view fields are null until onFindViewById runs.
     */
    ImageView ershouimg, imv;
    TextView tv, tv2;

    public MingPianChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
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
                R.layout.easy_rec_mingpian : R.layout.easy_send_minpian, this);

    }

    @Override
    protected void onFindViewById() {
        ershouimg = ((ImageView) findViewById(R.id.ershou_img));
        imv = ((ImageView) findViewById(R.id.imv));
        tv = ((TextView) findViewById(R.id.tv));
        tv2 = ((TextView) findViewById(R.id.tv2));

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onSetUpView() {
        // The cast needs a text body. For received messages tv first gets the body text, but while
        // mingPianType is true that text is overwritten by the goods name below.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            if (txtBody.getMessage() != null) {
                tv.setText("" + txtBody.getMessage());
            }
        }
        // A missing mingPianType attribute counts as true, so the card is filled unless the
        // message explicitly sets it false.
        boolean isMyInfo = message.getBooleanAttribute("mingPianType", true);
        if (isMyInfo) {
            String oldType = message.getStringAttribute("ZNZ_HX_GOODSOLD", null);
            String ershouFlag = message.getStringAttribute("ZNZ_HX_ISES", null);
            String GoodsName = message.getStringAttribute("ZNZ_HX_GOODSNAME", null);
            String GoodsPrice = message.getStringAttribute("ZNZ_HX_GOODSPRICE", null);
            String ImgPic = message.getStringAttribute("ZNZ_HX_GOODSIMG", null);
            Log.e("111111111111", "ZNZ_HX_GOODSOLD:" + oldType + "##########ZNZ_HX_ISES:" + ershouFlag);
            // Only the exact string "1" takes the marked branch: with ZNZ_HX_ISES "1",
            // ZNZ_HX_GOODSOLD "A" and name "Pump", tv shows 【A】Pump and the marker is visible. A
            // null, empty or any other value shows just the name and hides the marker with GONE,
            // which frees its space.
            if (ershouFlag != null) {
                if (!ershouFlag.isEmpty()) {
                    if ("1".equals(ershouFlag)) {
                        tv.setText("【" + oldType + "】" + GoodsName);
                        ershouimg.setVisibility(VISIBLE);
                    } else {
                        tv.setText(GoodsName);
                        ershouimg.setVisibility(GONE);
                    }
                } else {
                    tv.setText(GoodsName);
                    ershouimg.setVisibility(GONE);
                }
            } else {
                tv.setText(GoodsName);
                ershouimg.setVisibility(GONE);
            }
                // A missing price prints as ¥null.
                tv2.setText("¥" + GoodsPrice);
                // Glide loads the image asynchronously into imv, using the row's context for the
                // request.
                Glide.with(context).load(ImgPic).into(imv);

        }
    }

}
