/*
 * Keeps an editable grid of image URLs. The list starts from the IMG extra, grows with the URLs
 * that the upload endpoint returns after each gallery pick, and shrinks when a picture is tapped.
 * The images list is shared with the adapter, and every change goes through showImages so that the
 * grid and the count text stay in step.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.DuozhangImg;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.MessageEvent;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list of "other qualification" pictures that a form opens. Extras: TYPE (handed back in the
 * MessageEvent), IMG (the pictures already chosen, joined by ";") and qita (40 when the form also
 * wants the list as an activity result). Pictures are added from the picker and uploaded at once;
 * a tap on one removes it. Confirming posts MessageEvent(TYPE, urls) and, for qita 40, returns
 * result code 40 with the urls in "images".
 */
public class OpenImgActivity extends AppCompatActivity {

    /**
     * Request code for the picker, checked in onActivityResult so that results of other requests
     * are ignored.
     */
    private static final int CHOOSE_REQUEST = 189;

    /**
     * Backs the adapter directly and is final, so the adapter never loses it; it changes only on
     * the main thread, through taps and upload callbacks.
     */
    private final List<String> images = new ArrayList<>();
    private CommonAdapter<String> adapter;
    private TextView tvCount;
    private int type;
    private int qita;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_img);
        type = getIntent().getIntExtra("TYPE", 0);
        qita = getIntent().getIntExtra("qita", 0);
        String img = getIntent().getStringExtra("IMG");
        // Splitting "a;;b" or ";a" yields empty pieces, which are skipped, so only real URLs enter
        // the list; a missing or empty IMG leaves it empty.
        if (!TextUtils.isEmpty(img)) {
            for (String url : img.split(";")) {
                if (!url.isEmpty()) {
                    images.add(url);
                }
            }
        }
        ((TextView) findViewById(R.id.title)).setText(R.string.open_img_title);
        tvCount = findViewById(R.id.tv_open_img_count);
        RecyclerView recycler = findViewById(R.id.rv_open_img);
        // Three pictures per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CommonAdapter<String>(this, R.layout.item_open_img, images) {
            @Override
            protected void convert(ViewHolder holder, final String url, int position) {
                ImageView image = holder.getView(R.id.iv_open_img);
                Glide.with(OpenImgActivity.this).load(url).into(image);
                // The listener is set again on each bind, so a recycled holder always removes the
                // URL it now shows. remove drops the first equal entry, so with duplicates an
                // earlier copy goes.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        images.remove(url);
                        showImages();
                    }
                });
            }
        };
        recycler.setAdapter(adapter);
        showImages();

        findViewById(R.id.iv_back_LinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.btn_open_img_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each pick allows one to nine images; the list itself has no total cap, since
                // every pick adds to it.
                PictureSelector.create(OpenImgActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(CHOOSE_REQUEST);
            }
        });
        findViewById(R.id.btn_open_img_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list joins to an empty string, which is still posted.
                String result = TextUtils.join(";", images);
                // The event is posted on every confirmation. The result is set only for qita 40,
                // and before finish, so that the opener receives it.
                EventBus.getDefault().post(new MessageEvent(type, result));
                if (qita == 40) {
                    setResult(40, new Intent().putExtra("images", result));
                }
                finish();
            }
        });
    }

    private void showImages() {
        // Refreshes the whole grid, since items can be added or removed at any position.
        adapter.notifyDataSetChanged();
        tvCount.setText(getString(R.string.open_img_count, images.size()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code does nothing.
        if (requestCode == CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<File> files = new ArrayList<>();
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Each selected item's local path becomes a File for the multipart upload.
                files.add(new File(media.getPath()));
            }
            upload(files);
        }
    }

    private void upload(List<File> files) {
        // All picked files go in one multipart request under the key files; the reply carries
        // their URLs joined by ';'.
        OkGo.<String>post(UrlUtils.upImgs)
                .addFileParams("files", files)
                .params("conditionParam", "{\"picid\":D002}", new boolean[0])
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DuozhangImg reply = new Gson().fromJson(response.body(), DuozhangImg.class);
                        // error 1 means success here: the returned URLs are appended in the order
                        // given and the grid is refreshed. Any other value shows the server's msg.
                        if (reply.getError() == 1) {
                            images.addAll(Arrays.asList(reply.getResult().split(";")));
                            showImages();
                        } else {
                            Toast.makeText(OpenImgActivity.this, reply.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
