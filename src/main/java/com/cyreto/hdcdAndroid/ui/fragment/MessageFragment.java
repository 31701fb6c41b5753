/*
 * Shows the chat conversation list from the hyphenate UI library in a child fragment, together
 * with the latest system notice, under a custom toolbar drawn into a transparent status bar. A
 * message listener registered in onCreateView and removed in onDestroyView posts an EventBus event
 * whenever chat messages arrive. Clicking a conversation opens ChatActivity with details read from
 * that conversation's last message, but only while a login token is stored; without one the chat
 * client is logged out instead. setUserVisibleHint makes the same token check once the view has
 * been created.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.MessageDataBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.MsgTongzhiEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.XitongxiaoxiActivity;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends Fragment {


    /**
     * Found by id in onCreateView rather than bound, and filled with the notice title by
     * findNoticeList.
     */
    TextView xitongxiaoxi_context;
    /**
     * 会话列表
     */
    private EaseConversationListFragment conversationFragment;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.wuliuxiaoxi)
    LinearLayout wuliuxiaoxi;
    @BindView(R.id.xitongxiaoxi)
    LinearLayout xitongxiaoxi;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    Unbinder unbinder;
    /**
     * Static, so it holds the listener from the most recent onCreateView; onDestroyView removes
     * whichever listener it holds at that time.
     */
    private static EMMessageListener emMessageListener;
    TextView xitongxiaoxi_time;

    /**
     * Set at the end of onCreateView; until then setUserVisibleHint skips its token check.
     */
    private Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // After recreation the child manager has already restored the conversation list, so it is
        // reused instead of adding a second copy to the same container.
        Fragment restored = getChildFragmentManager().findFragmentById(R.id.container);
        if (restored instanceof EaseConversationListFragment) {
            conversationFragment = (EaseConversationListFragment) restored;
        } else {
            conversationFragment = new EaseConversationListFragment();
            // The commit runs asynchronously, after this method has returned the view that
            // contains R.id.container.
            getChildFragmentManager().beginTransaction().add(R.id.container, conversationFragment).commit();
        }

        // A new listener is built on each view creation and registered with the chat client before
        // the layout is inflated.
        emMessageListener = new EMMessageListener() {

            @Override
            public void onMessageReceived(List<EMMessage> message) {
                //收到消息
                MsgTongzhiEvent msgTongzhiEvent = new MsgTongzhiEvent();
                msgTongzhiEvent.setMsg("收到了环信发来的消息");
                // One event is posted per batch of received messages, whatever the batch size.
                EventBus.getDefault().post(msgTongzhiEvent);
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                //收到透传消息
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
                //收到已读回执
            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
                //收到已送达回执
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                //消息被撤回
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                //消息状态变动
            }
        };
        //注册消息监听
        EMClient.getInstance().chatManager().addMessageListener(emMessageListener);
        conversationFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {

            @Override
            public void onListItemClicked(EMConversation conversation) {
                String menttoken = SpUtils.getString(getContext(), "menttoken", "");
                // With no stored token the chat session is logged out and the conversation is not
                // opened.
                if (TextUtils.isEmpty(menttoken)) {
                    EMClient.getInstance().logout(true);
                    Toast.makeText(getContext(), "请重新登录", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    EMMessage lastMessage = conversation.getLastMessage();
                    conversation.getLatestMessageFromOthers();
                    // Each attribute falls back to an empty string when the last message lacks it.
                    String cstourl = lastMessage.getStringAttribute("cstourl", "");
                    lastMessage.getStringAttribute("cstonick", "");
                    String cstoid = lastMessage.getStringAttribute("cstoid", "");
                    String sessionid = lastMessage.getStringAttribute("sessionid", "");
                    //userName-最后一条消息的发送者
                    String userName = lastMessage.getFrom();
                    String huanXinName = com.hyphenate.easeui.utils.SpUtils.getString(getContext(), "HuanXinName", "");

                    String cstonick;

                    // The name passed on is the other party's. If the last message was sent from
                    // this account, meaning its sender equals the stored HuanXinName, the
                    // recipient name znz_username_to is used; otherwise the sender name
                    // znz_username is used.
                    if (userName.equals(huanXinName)) {
                        //是本人登陆的账户
                        cstonick = lastMessage.getStringAttribute("znz_username_to", "");
                    } else {
                        cstonick = lastMessage.getStringAttribute("znz_username", "");
                    }
                    intent.putExtra("cstourl", cstourl);
                    intent.putExtra("cstonick", cstonick);
                    intent.putExtra("cstoid", cstoid);
                    intent.putExtra("sessionid", sessionid);
                    intent.putExtra("sessionid", sessionid);
                    L.e("sdadadadacstonick", cstonick);

                    // The conversation id is passed as userId, and chatType 1 and TYPE "4" are
                    // passed to ChatActivity as they stand.
                    intent.putExtra("userId", conversation.conversationId());
                    intent.putExtra("chatType", 1);
                    L.e("xxxxconversationId", conversation.conversationId());
                    L.e("xxxxconversationId", cstoid);
                    intent.putExtra("TYPE", "4");
                    startActivity(intent);


                }
            }
        });


        View view = inflater.inflate(R.layout.activity_chat_list, container, false);
        unbinder = ButterKnife.bind(this, view);


        initTitleBar();
        // These two views are looked up by hand after binding and are the targets of
        // findNoticeList.
        xitongxiaoxi_time = view.findViewById(R.id.xitongxiaoxi_time);
        xitongxiaoxi_context = view.findViewById(R.id.xitongxiaoxi_context);

        mActivity = getActivity();

        // Called last so the notice views exist when the answer arrives.
        findNoticeList();
        return view;


    }

    private void findNoticeList() {
        Map<String, String> strMap = new HashMap<>();
        // Sent with an empty token and no conditions; the answer's release time and title fill the
        // two notice views.
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findZXNoticeHdcd, "", null, strMap, new CHYJsonCallback<LzyResponse<MessageDataBean>>(getActivity()) {

            @Override
            public void onSuccess(Response<LzyResponse<MessageDataBean>> response) {

                xitongxiaoxi_time.setText(response.body().result.getNtrealeasetime());
                xitongxiaoxi_context.setText(response.body().result.getNttitle());


            }

            @Override
            public void onError(Response<LzyResponse<MessageDataBean>> response) {
                super.onError(response);
                L.e("xxxxx", response.getException().getMessage());

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops incoming messages from posting events once this view is
        // gone.
        EMClient.getInstance().chatManager().removeMessageListener(emMessageListener);
        unbinder.unbind();
    }

    private void initTitleBar() {
        // Runs only above LOLLIPOP, that is API 22 and later, where the window is set to draw
        // behind transparent status and navigation bars.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //布局内容延伸到状态栏和导航栏，两者均透明

            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getActivity().getWindow().getDecorView().setSystemUiVisibility(option);
            getActivity().getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#ffffff"));
        title.setText("消息");
        ivBack.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Because the layout now extends under the status bar, the toolbar's top padding is
            // set to the status bar height, for example 72 px, to keep its content below it; the
            // same version check as above keeps the two steps together.
            toolbarTitle.setPadding(0, getStatusBarHeight(getContext()), 0, 0);
        }
        toolbarTitle.setBackgroundColor(getResources().
                getColor(R.color.ThemeColor));
    }

    //获取状态栏的高度
    public static int getStatusBarHeight(Context context) {
        // Returns 0 when the platform defines no status_bar_height dimension, which leaves the
        // toolbar's top padding at 0.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Only the system notice row opens a screen, XitongxiaoxiActivity.
     */
    @OnClick({R.id.xitongxiaoxi, R.id.wuliuxiaoxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xitongxiaoxi:
                startActivity(new Intent(getActivity(), XitongxiaoxiActivity.class));

                break;
            case R.id.wuliuxiaoxi:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may call this before the view exists; the mActivity check limits the logout
        // check to calls made after onCreateView.
        if (mActivity != null) {
            String menttoken = SpUtils.getString(getContext(), "menttoken", "");
            if (TextUtils.isEmpty(menttoken)) {
                EMClient.getInstance().logout(true);
            }
        }
    }
}
