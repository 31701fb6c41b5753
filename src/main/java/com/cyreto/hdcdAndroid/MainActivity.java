package com.cyreto.hdcdAndroid;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.base.BaseActivity;
import com.cyreto.hdcdAndroid.eventbus.MsgTongzhiEvent;
import com.cyreto.hdcdAndroid.eventbus.ViewPagerBean;
import com.cyreto.hdcdAndroid.httputils.YiDiLoginEvent;
import com.cyreto.hdcdAndroid.ui.activity.PsdloginActivity;
import com.cyreto.hdcdAndroid.ui.fragment.CHY_MyFragment;
import com.cyreto.hdcdAndroid.ui.fragment.CHY_OrderFragment;
import com.cyreto.hdcdAndroid.ui.fragment.MessageFragment;
import com.cyreto.hdcdAndroid.ui.fragment.NewHomeFrament;
import com.cyreto.hdcdAndroid.ui.fragment.NewReleaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The five-tab main screen: 0 home, 1 orders, 2 publish, 3 messages, 4 mine. The intent extra
 * "INDEX" picks the tab, on start and when the screen is brought back to the front. Tabs are
 * created once and then shown and hidden. Incoming chat messages (MsgTongzhiEvent) count on the
 * messages tab's badge until that tab is opened. A token refused by the server (YiDiLoginEvent,
 * the token already dropped) opens the login screen once.
 */
public class MainActivity extends BaseActivity {
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_order, R.id.tab_release, R.id.tab_message, R.id.tab_mine};
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private int current = -1;
    private int unread;
    private boolean loginOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
        EventBus.getDefault().register(this);
        selectTab(getIntent().getIntExtra("INDEX", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectTab(intent.getIntExtra("INDEX", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginOpened = false;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewPagerBean(ViewPagerBean event) {
        selectTab(event.getIndex());
    }

    /** Several calls may be refused at once; the login screen opens for the first. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onYiDiLoginEvent(YiDiLoginEvent event) {
        if (!loginOpened) {
            loginOpened = true;
            startActivity(new Intent(this, PsdloginActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgTongzhiEvent(MsgTongzhiEvent event) {
        if (current != 3) {
            unread++;
            TextView badge = findViewById(R.id.tab_message_badge);
            badge.setText(String.valueOf(unread));
            badge.setVisibility(View.VISIBLE);
        }
    }

    /** The tabs ask for permissions through this activity; each tab acts on its own request code. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /** The tab's fragment: 0 home, 1 orders, 2 publish, 3 messages, 4 mine. */
    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new NewHomeFrament();
            case 1:
                return new CHY_OrderFragment();
            case 2:
                return new NewReleaseFragment();
            case 3:
                return new MessageFragment();
            default:
                return new CHY_MyFragment();
        }
    }

    private void selectTab(int index) {
        if (index < 0 || index >= TAB_IDS.length) {
            index = 0;
        }
        current = index;
        if (index == 3) {
            unread = 0;
            findViewById(R.id.tab_message_badge).setVisibility(View.GONE);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            TextView tab = findViewById(TAB_IDS[i]);
            tab.setSelected(i == index);
            tab.setTextColor(ContextCompat.getColor(this, i == index ? R.color.colorPrimary : R.color.tab_normal));
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            transaction.add(R.id.main_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // Created or shown again: the tabs reload in setUserVisibleHint, which a pager also calls
        // on a tab it creates.
        fragments[index].setUserVisibleHint(true);
        transaction.commitAllowingStateLoss();
    }
}
