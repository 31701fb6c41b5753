package com.cyreto.hdcdAndroid.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyreto.hdcdAndroid.utils.ActivityCollector;

/**
 * Registers each screen with ActivityCollector, so that login and logout can close them all.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
