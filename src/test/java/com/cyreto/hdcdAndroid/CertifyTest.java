package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.ui.activity.ShimingRenzhengActivity;
import com.cyreto.hdcdAndroid.ui.activity.ShimingShenheZhuangtaiActivity;
import com.cyreto.hdcdAndroid.ui.activity.WodeZizhiActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import backend.CertifyEndpoints;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Real-name verification and the qualification screens, run against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CertifyTest {
    private BackendServer server;
    private Application app;
    private JsonObject member;

    @Before
    public void setUp() throws Exception {
        // The binder's click debouncing re-enables through a runnable posted to the main looper;
        // one posted by an earlier test is dropped with that test's looper.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        member = signIn("P0010");
        File picker = new File(app.getFilesDir(), "picker");
        picker.mkdirs();
        // A picked "photo": the picker stand-in returns the images of this folder.
        try (FileOutputStream out = new FileOutputStream(new File(picker, "a.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
    }

    @Test
    public void realNameIsReviewedRejectedResubmittedAndApproved() throws Exception {
        ShimingRenzhengActivity form = Robolectric.buildActivity(ShimingRenzhengActivity.class).setup().get();
        click(form, R.id.quedingbingdengdaishenhe);
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());

        type(form, R.id.edit_shehuixinyongdaima, "张三");
        type(form, R.id.edit_shehuixinyongdaima2, "11010519491231002X");
        pickPhoto(form, R.id.rl_jiaoshizheng, "result1");
        pickPhoto(form, R.id.rl_jiaoshizheng2, "resul2");
        click(form, R.id.quedingbingdengdaishenhe);
        Intent main = waitForStart(form);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(4, main.getIntExtra("INDEX", 0));
        JsonObject row = server.store.where("enterprise", "memid", id(member)).get(0);
        assertEquals("1", row.get("epreviewstatus").getAsString());
        assertEquals("0", member.get("memcheckflag").getAsString());

        Activity status = openStatus("0");
        waitFor("the status", () -> visibleTexts(status).contains("审核中"));
        assertTrue(visibleTexts(status).contains("返回我的"));

        review("enterprise", row, false, "照片不清晰");
        Activity rejected = openStatus("-1");
        waitFor("the note", () -> visibleTexts(rejected).contains("拒绝原因：照片不清晰"));
        click(rejected, R.id.btn_backmine);
        Intent retry = waitForStart(rejected);
        ShimingRenzhengActivity again = Robolectric.buildActivity(ShimingRenzhengActivity.class, retry).setup().get();
        assertEquals("张三", text(again, R.id.edit_shehuixinyongdaima));
        assertEquals("未通过原因：照片不清晰", text(again, R.id.tv_fails));
        click(again, R.id.quedingbingdengdaishenhe);
        waitForStart(again);
        assertEquals("1", row.get("epreviewstatus").getAsString());

        review("enterprise", row, true, "");
        assertEquals("2", member.get("memisauthent").getAsString());
        Activity mine = Robolectric.buildActivity(WodeZizhiActivity.class,
                new Intent(app, WodeZizhiActivity.class).putExtra("Precode", "P0010")).setup().get();
        waitFor("my qualification", () -> visibleTexts(mine).contains("张三"));
        assertTrue(visibleTexts(mine).contains("姓名"));
    }

    // ---- helpers

    private JsonObject signIn(String precode) {
        JsonObject row = new JsonObject();
        row.addProperty("token", "tk-certify-" + server.store.nextId());
        row.addProperty("precode", precode);
        row.addProperty("memnickname", "测试用户");
        server.store.insert("member", row);
        SpUtils.putString(app, "menttoken", row.get("token").getAsString());
        SpUtils.putString(app, "precode", precode);
        return row;
    }

    private static String id(JsonObject row) {
        return row.get("id").getAsString();
    }

    private Activity openStatus(String memcheckflag) {
        return Robolectric.buildActivity(ShimingShenheZhuangtaiActivity.class,
                new Intent(app, ShimingShenheZhuangtaiActivity.class).putExtra("memcheckflag", memcheckflag)).setup().get();
    }

    /** The operator's decision, through the stand-in's review call. */
    private static void review(String table, JsonObject row, boolean pass, String note) throws IOException {
        JsonObject condition = new JsonObject();
        condition.addProperty("table", table);
        condition.addProperty("id", id(row));
        condition.addProperty("pass", pass);
        condition.addProperty("note", note);
        Request request = new Request.Builder().url(CertifyEndpoints.REVIEW)
                .post(new FormBody.Builder().add("conditionParam", condition.toString()).build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"error\":1"));
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A tap; the binder's debouncing lets the next tap through once the looper has run. */
    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the photo row, picks from the album in the bottom menu and waits for the upload. */
    private void pickPhoto(Activity form, int row, String field) {
        click(form, row);
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        click(menu, R.id.tv_album);
        waitFor("the uploaded " + field, () -> field(form, field) != null);
        assertTrue(((String) field(form, field)).startsWith("http://file.service.example/znzfileServer/upload/D002/"));
    }

    private static Object field(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Intent waitForStart(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor("the next screen", () -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    /** Lays the list out and taps the item showing text. */
    private static void tapItem(RecyclerView list, int itemId, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = list.getChildAt(i).findViewById(itemId);
            if (item != null && text.equals(item.getText().toString())) {
                item.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }
}
