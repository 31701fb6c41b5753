/*
 * Robolectric tests drive the real-name, qualification, claim, change and address screens through
 * their views, let them call a backend started in setUp over HTTP, and then read the rows that
 * backend stores to check what each screen submitted. Each test begins with a fresh member row
 * whose token and precode are saved through SpUtils before any screen is built. Review decisions
 * are posted straight to the backend's review endpoint, and the same JsonObject rows are then read
 * again to see the changes. The helpers at the bottom tap views, idle the main looper, pick photos
 * and regions from popups, read private fields by reflection and capture the next started Intent.
 * A test must therefore follow each screen's own order: fill the form, wait for uploads or lists,
 * submit, then build the next screen from the captured Intent.
 */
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

import com.cyreto.hdcdAndroid.bean.UpShenfen;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.ui.activity.ImproveCertificationActivity;
import com.cyreto.hdcdAndroid.ui.activity.ManufacturingEnterpriseActivity;
import com.cyreto.hdcdAndroid.ui.activity.MineUpActivity;
import com.cyreto.hdcdAndroid.ui.activity.OldDriverAndPimpActivity;
import com.google.gson.JsonParser;
import com.cyreto.hdcdAndroid.bean.CHY_ZHStatusBean;
import com.cyreto.hdcdAndroid.bean.ShenheZhuangtai;
import com.cyreto.hdcdAndroid.ui.activity.ActualShopsActivity;
import com.cyreto.hdcdAndroid.ui.activity.AddressActivity;
import com.cyreto.hdcdAndroid.ui.activity.CHY_ZHShenhejieguoActivity;
import com.cyreto.hdcdAndroid.ui.activity.ManufacturingEnterpriseZHActivity;
import com.cyreto.hdcdAndroid.ui.activity.ModifyActivity;
import com.cyreto.hdcdAndroid.ui.activity.OpenImgActivity;
import com.cyreto.hdcdAndroid.ui.activity.PimpWorkActivity;
import com.cyreto.hdcdAndroid.ui.activity.ShenheZhongActivity;
import com.cyreto.hdcdAndroid.ui.activity.ShenhejieguoActivity;
import com.cyreto.hdcdAndroid.ui.activity.ShimingRenzhengActivity;
import com.cyreto.hdcdAndroid.ui.activity.ShimingShenheZhuangtaiActivity;
import com.cyreto.hdcdAndroid.ui.activity.WodeZizhiActivity;
import com.cyreto.hdcdAndroid.ui.activity.ZnzTradingCompanyActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import backend.CertifyEndpoints;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Real-name verification and the qualification screens, run against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CertifyTest {
    /**
     * Started fresh for every test; its store is where tests insert rows before a screen loads
     * them and look rows up after a submission.
     */
    private BackendServer server;
    private Application app;
    /**
     * The member row as held in the store, so assertions such as memcheckflag or precode read
     * values the backend changed on that same object.
     */
    private JsonObject member;

    /**
     * The steps run in a fixed order: reset the debounce flag before any view is tapped, start the
     * server before signIn inserts into its store, and create the picker folder before any photo
     * row is tapped.
     */
    @Before
    public void setUp() throws Exception {
        // The binder's click debouncing re-enables through a runnable posted to the main looper;
        // one posted by an earlier test is dropped with that test's looper.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The target is null because the field is static; if it were left false, the first tap of
        // this test could be swallowed.
        enabled.setBoolean(null, true);
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Every test starts signed in with precode P0010; tests that need another identity
        // overwrite precode on this row afterwards.
        member = signIn("P0010");
        File picker = new File(app.getFilesDir(), "picker");
        picker.mkdirs();
        // A picked "photo": the picker stand-in returns the images of this folder.
        try (FileOutputStream out = new FileOutputStream(new File(picker, "a.png"))) {
            // The file only has to exist and hold a few bytes, because pickPhoto checks only the
            // upload URL that comes back and never the image content.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
    }

    @Test
    public void realNameIsReviewedRejectedResubmittedAndApproved() throws Exception {
        ShimingRenzhengActivity form = Robolectric.buildActivity(ShimingRenzhengActivity.class).setup().get();
        click(form, R.id.quedingbingdengdaishenhe);
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());

        // The name goes into edit_shehuixinyongdaima and the ID number into
        // edit_shehuixinyongdaima2 on this screen, whatever the ids suggest.
        type(form, R.id.edit_shehuixinyongdaima, "张三");
        // A 17-character number is refused with the ID prompt, and the same digits plus a trailing
        // X (18 characters) are accepted; these two cases are all the test pins down.
        type(form, R.id.edit_shehuixinyongdaima2, "11010519491231002");
        click(form, R.id.quedingbingdengdaishenhe);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_shehuixinyongdaima2, "11010519491231002X");
        pickPhoto(form, R.id.rl_jiaoshizheng, "epheaderpicurl");
        pickPhoto(form, R.id.rl_jiaoshizheng2, "epnationalpicurl");
        click(form, R.id.quedingbingdengdaishenhe);
        // A successful submit starts MainActivity with INDEX 4 instead of finishing quietly, so
        // waitForStart returns that Intent.
        Intent main = waitForStart(form);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(4, main.getIntExtra("INDEX", 0));
        JsonObject row = server.store.where("enterprise", "memid", id(member)).get(0);
        // "1" in epreviewstatus and "0" in memcheckflag are the under-review values the later
        // status screens are opened with.
        assertEquals("1", row.get("epreviewstatus").getAsString());
        assertEquals("0", member.get("memcheckflag").getAsString());

        // A second submission while the first is under review is refused with the service's message.
        ShimingRenzhengActivity twice = Robolectric.buildActivity(ShimingRenzhengActivity.class).setup().get();
        type(twice, R.id.edit_shehuixinyongdaima, "张三");
        type(twice, R.id.edit_shehuixinyongdaima2, "11010519491231002X");
        pickPhoto(twice, R.id.rl_jiaoshizheng, "epheaderpicurl");
        pickPhoto(twice, R.id.rl_jiaoshizheng2, "epnationalpicurl");
        click(twice, R.id.quedingbingdengdaishenhe);
        waitFor("the refusal", () -> "实名认证正在审核中".equals(ShadowToast.getTextOfLatestToast()));
        // Still exactly one enterprise row for the member, so the refused second submission wrote
        // nothing.
        assertEquals(1, server.store.where("enterprise", "memid", id(member)).size());

        // The status screen takes memcheckflag from the Intent and does not read the member row,
        // so each state is opened by hand with the matching value.
        Activity status = openStatus("0");
        waitFor("the status", () -> visibleTexts(status).contains("系统正在审核"));
        assertTrue(visibleTexts(status).contains("返回我的"));

        // Rejection stores the note; the status screen opened with "-1" must then fetch and show
        // that note.
        review("enterprise", row, false, "照片不清晰");
        Activity rejected = openStatus("-1");
        waitFor("the note", () -> visibleTexts(rejected).contains("拒绝原因：照片不清晰"));
        click(rejected, R.id.btn_backmine);
        // The back button on a rejected status starts the form again, and that exact Intent is
        // what lets the new form reload the earlier record.
        Intent retry = waitForStart(rejected);
        ShimingRenzhengActivity again = Robolectric.buildActivity(ShimingRenzhengActivity.class, retry).setup().get();
        assertEquals("张三", text(again, R.id.edit_shehuixinyongdaima));
        assertEquals("未通过原因：照片不清晰", text(again, R.id.tv_fails));
        click(again, R.id.quedingbingdengdaishenhe);
        waitForStart(again);
        assertEquals("1", row.get("epreviewstatus").getAsString());

        review("enterprise", row, true, "");
        // Approval of an enterprise row also sets memisauthent to "2" on the member.
        assertEquals("2", member.get("memisauthent").getAsString());
        Activity mine = Robolectric.buildActivity(WodeZizhiActivity.class,
                new Intent(app, WodeZizhiActivity.class).putExtra("Precode", "P0010")).setup().get();
        waitFor("my qualification", () -> visibleTexts(mine).contains("张三"));
        assertTrue(visibleTexts(mine).contains("姓名"));
    }


    @Test
    public void tradingCompanyFormTakesPicturesAndRegionAndIsFilledAgainAfterRejection() throws Exception {
        ZnzTradingCompanyActivity form = Robolectric.buildActivity(ZnzTradingCompanyActivity.class).setup().get();
        // The form loads a description first; typing before it arrives could be overwritten, so
        // the test waits for text starting with the description prefix.
        waitFor("the description", () -> visibleTexts(form).stream().anyMatch(s -> s.startsWith("商贸公司：")));
        type(form, R.id.edit_realnamenum, "恒通商贸有限公司");
        type(form, R.id.edit_shehuixinyongdaima, "91130602MA0CXYZ12K");
        type(form, R.id.edit_qyefarenzhenshixingming, "李四");
        click(form, R.id.quedingbingdengdaishenhe);
        // With text filled but no pictures, the first check to fail is the licence picture.
        assertEquals("营业执照不能为空", ShadowToast.getTextOfLatestToast());
        pickPhoto(form, R.id.rl_jiaoshizheng, "eplicensepicurl");
        pickPhoto(form, R.id.rl_shenfenzhengguohuimian, "epnationalpicurl");
        pickPhoto(form, R.id.rl_shenfenzhengtouxiangmian, "epheaderpicurl");

        // Other pictures: two added in the list, one tapped away again.
        click(form, R.id.rl_qitazizhishangchuan);
        Intent open = nextStarted(form);
        // TYPE 9 is what the form puts on the Intent for the other-pictures list; the list screen
        // is then built from that same Intent.
        assertEquals(9, open.getIntExtra("TYPE", 0));
        OpenImgActivity list = Robolectric.buildActivity(OpenImgActivity.class, open).setup().get();
        click(list, R.id.btn_open_img_add);
        click(list, R.id.btn_open_img_add);
        // Each add picks from the picker folder, so two taps give a count starting with "已选 2 张".
        waitFor("two pictures", () -> text(list, R.id.tv_open_img_count).startsWith("已选 2 张"));
        RecyclerView pictures = list.findViewById(R.id.rv_open_img);
        // The RecyclerView has no child views until it is measured and laid out, so getChildAt(0)
        // would be null without layOut.
        layOut(pictures);
        // Tapping a picture removes it, taking the count from 2 to 1.
        pictures.getChildAt(0).findViewById(R.id.iv_open_img).performClick();
        assertTrue(text(list, R.id.tv_open_img_count).startsWith("已选 1 张"));
        click(list, R.id.btn_open_img_ok);
        // The list answers with result code 40 and the kept images under "images"; since the form
        // is not started by Robolectric here, receiveResult hands that result to the form by hand.
        assertEquals(40, shadowOf(list).getResultCode());
        String others = shadowOf(list).getResultIntent().getStringExtra("images");
        shadowOf(form).receiveResult(open, 40, shadowOf(list).getResultIntent());
        assertEquals(others, field(form, "moreimgURLresult"));

        // chooseAddress always picks 河北省/保定市/竞秀区 and the street 朝阳北大街1号, which is why the label
        // and the stored cname and epaddress are those values.
        chooseAddress(form, R.id.rl_gongsizhucedizhi);
        assertEquals("河北省保定市竞秀区朝阳北大街1号", text(form, R.id.tv_gongsizhucidizhi));
        click(form, R.id.quedingbingdengdaishenhe);
        Intent main = waitForStart(form);
        assertEquals(4, main.getIntExtra("INDEX", 0));
        JsonObject row = server.store.where("enterprise", "memid", id(member)).get(0);
        // The stored precode is P0060 and presenceid must be the id of the presence row with that
        // code, not the member's own P0010.
        assertEquals("P0060", row.get("precode").getAsString());
        assertEquals(others, row.get("epotherpicurl").getAsString());
        assertEquals("朝阳北大街1号", row.get("epaddress").getAsString());
        assertEquals("保定市", row.get("cname").getAsString());
        assertEquals(id(server.store.first("presence", "precode", "P0060")), row.get("presenceid").getAsString());

        review("enterprise", row, false, "营业执照已过期");
        ZnzTradingCompanyActivity again = Robolectric.buildActivity(ZnzTradingCompanyActivity.class).setup().get();
        // chongxinShenhe becomes non-null once the earlier rejected record has arrived, which is
        // the moment the fields have been refilled.
        waitFor("the earlier record", () -> field(again, "chongxinShenhe") != null);
        assertEquals("恒通商贸有限公司", text(again, R.id.edit_realnamenum));
        assertEquals("未通过原因：营业执照已过期", text(again, R.id.tv_fails));
        type(again, R.id.edit_qyefarenzhenshixingming, "王五");
        click(again, R.id.quedingbingdengdaishenhe);
        waitForStart(again);
        assertEquals("1", row.get("epreviewstatus").getAsString());
        assertEquals("王五", row.get("eplegaler").getAsString());
        // The resubmission updates the existing row, so the count stays at 1 and the changed legal
        // person lands in eplegaler.
        assertEquals(1, server.store.where("enterprise", "memid", id(member)).size());
    }

    @Test
    public void aRejectedTradingCompanyWithoutOtherPicturesIsFilledAgain() {
        JsonObject row = new JsonObject();
        row.addProperty("memid", id(member));
        row.addProperty("prappaddcode", "RAA0060");
        row.addProperty("precode", "P0060");
        row.addProperty("epname", "恒通商贸有限公司");
        row.addProperty("epreviewstatus", "-1");
        row.addProperty("epreviewnote", "营业执照已过期");
        server.store.insert("enterprise", row);
        ZnzTradingCompanyActivity form = Robolectric.buildActivity(ZnzTradingCompanyActivity.class).setup().get();
        waitFor("the earlier record", () -> "未通过原因：营业执照已过期".equals(text(form, R.id.tv_fails)));
        assertEquals("恒通商贸有限公司", text(form, R.id.edit_realnamenum));
    }

    @Test
    public void leavingTheTradingCompanyFormBeforeItsRecordArrives() {
        JsonObject row = new JsonObject();
        row.addProperty("memid", id(member));
        row.addProperty("prappaddcode", "RAA0060");
        row.addProperty("epname", "恒通商贸有限公司");
        row.addProperty("epotherpicurl", "http://img.service.example/a.png");
        row.addProperty("epreviewstatus", "-1");
        server.store.insert("enterprise", row);
        Robolectric.buildActivity(ZnzTradingCompanyActivity.class).create().destroy();
        Tabs.settle();
    }

    @Test
    public void certifiedEnterpriseIsClaimedAndTheClaimRetriedAfterRejection() throws Exception {
        // An empty member row is enough for an owner; only the id that insert gives it is used.
        JsonObject owner = new JsonObject();
        server.store.insert("member", owner);
        JsonObject certified = new JsonObject();
        certified.addProperty("memid", id(owner));
        certified.addProperty("precode", "P0050");
        certified.addProperty("epcreditcode", "92110105MA00SHOP1Q");
        certified.addProperty("epreviewstatus", "2");
        server.store.insert("enterprise", certified);

        ActualShopsActivity form = Robolectric.buildActivity(ActualShopsActivity.class).setup().get();
        type(form, R.id.edit_realnamenum, "便民超市");
        type(form, R.id.edit_shehuixinyongdaima, "92110105MA00SHOP1Q");
        type(form, R.id.edit_qyefarenzhenshixingming, "赵六");
        pickPhoto(form, R.id.rl_jiaoshizheng, "eplicensepicurl");
        pickPhoto(form, R.id.rl_shenfenzhengguohuimian, "epnationalpicurl");
        pickPhoto(form, R.id.rl_shenfenzhengtouxiangmian, "epheaderpicurl");
        chooseAddress(form, R.id.rl_gongsizhucedizhi);
        click(form, R.id.quedingbingdengdaishenhe);
        // The claim prompt is a popup; the condition is true only once its content view contains
        // the confirm button.
        waitFor("the claim prompt", () -> shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.Confirm_TextView) != null);
        click(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.Confirm_TextView);
        // Confirming starts the claim screen with the typed shop name as realname, and the claim
        // screen shows the typed credit code.
        Intent claimIntent = nextStarted(form);
        assertEquals("便民超市", claimIntent.getStringExtra("realname"));

        ManufacturingEnterpriseZHActivity claim = Robolectric.buildActivity(ManufacturingEnterpriseZHActivity.class, claimIntent).setup().get();
        assertEquals("92110105MA00SHOP1Q", text(claim, R.id.edit_shehuixinyongdaima));
        type(claim, R.id.edit_shenfenzhengnum, "110105198001010016");
        pickPhoto(claim, R.id.rl_shenfenzhengguohuimian, "epnationalpicurl");
        pickPhoto(claim, R.id.rl_shenfenzhengtouxiangmian, "epheaderpicurl");
        click(claim, R.id.quedingbingdengdaishenhe);
        assertEquals(ShenheZhongActivity.class.getName(), waitForStart(claim).getComponent().getClassName());
        // Submitting the claim also finishes the shop form that led to it.
        assertTrue(form.isFinishing());
        JsonObject row = server.store.where("enterprisefind", "memid", id(member)).get(0);
        // Claims are stored in enterprisefind and point at the approved row through enterpriseid.
        assertEquals(id(certified), row.get("enterpriseid").getAsString());

        review("enterprisefind", row, false, "法人信息不符");
        // The result screen is built from the claim row itself, so it shows whatever the review
        // wrote into that row.
        Activity result = openClaimResult(row);
        assertTrue(visibleTexts(result).contains("抱歉，您的审核未通过，原因：法人信息不符"));
        click(result, R.id.btn_backmine);
        // The back button of a rejected claim starts a claim screen that comes back refilled with
        // the earlier ID number.
        ManufacturingEnterpriseZHActivity retry = Robolectric.buildActivity(ManufacturingEnterpriseZHActivity.class, nextStarted(result)).setup().get();
        assertEquals("110105198001010016", text(retry, R.id.edit_shenfenzhengnum));
        type(retry, R.id.edit_qyefarenzhenshixingming, "赵六六");
        click(retry, R.id.quedingbingdengdaishenhe);
        waitForStart(retry);
        assertEquals("1", row.get("epreviewstatus").getAsString());

        review("enterprisefind", row, true, "");
        // Approving the claim moves the certified row to this member and gives the member that
        // row's precode P0050.
        assertEquals(id(member), certified.get("memid").getAsString());
        assertEquals("P0050", member.get("precode").getAsString());
        assertTrue(visibleTexts(openClaimResult(row)).contains("审核通过"));
    }

    @Test
    public void mechanicPicksRegionInTheFormAndTheReviewResultReopensIt() throws Exception {
        PimpWorkActivity form = Robolectric.buildActivity(PimpWorkActivity.class).setup().get();
        type(form, R.id.edit_realnamenum, "孙师傅");
        pickPhoto(form, R.id.rl_jiaoshizheng, "eplicensepicurl");
        pickPhoto(form, R.id.rl_shenfenzhengguohuimian, "epnationalpicurl");
        pickPhoto(form, R.id.rl_shenfenzhengtouxiangmian, "epheaderpicurl");
        // The region row needs the province list (held in the private field result) before it can
        // open its popup.
        waitFor("the provinces", () -> field(form, "result") != null);
        click(form, R.id.rv_suoshuquyu);
        chooseRegion("广东省", "深圳市", "南山区");
        // The label may contain spaces between the parts, so they are removed before comparing.
        assertEquals("广东省深圳市南山区", text(form, R.id.tv_qitazizhishangchuan).replace(" ", ""));
        click(form, R.id.quedingbingdengdaishenhe);
        waitForStart(form);
        JsonObject row = server.store.where("enterprise", "memid", id(member)).get(0);
        assertEquals("RAA0020", row.get("prappaddcode").getAsString());
        assertEquals("南山区", row.get("aname").getAsString());

        review("enterprise", row, false, "证书模糊");
        // The result screen reads only the ShenheZhuangtai passed in its Intent, so the status is
        // built locally here rather than read from the reviewed row.
        ShenheZhuangtai status = new ShenheZhuangtai();
        status.setEpreviewstatus("-1");
        status.setEpreviewnote("证书模糊");
        Activity result = Robolectric.buildActivity(ShenhejieguoActivity.class,
                new Intent(app, ShenhejieguoActivity.class).putExtra("status", status)).setup().get();
        assertTrue(visibleTexts(result).contains("审核失败"));
        click(result, R.id.btn_backmine);
        assertEquals(PimpWorkActivity.class.getName(), waitForStart(result).getComponent().getClassName());
    }

    @Test
    public void underReviewScreenReturnsToTheMainTabs() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShenheZhongActivity waiting = Robolectric.buildActivity(ShenheZhongActivity.class).setup().get();
        click(waiting, R.id.btn_backmine);
        assertTrue(main.get().findViewById(R.id.tab_mine).isSelected());
        assertTrue(waiting.isFinishing());
        ShenheZhongActivity again = Robolectric.buildActivity(ShenheZhongActivity.class).setup().get();
        click(again, R.id.btn_backhome);
        assertTrue(main.get().findViewById(R.id.tab_home).isSelected());
        // Destroyed explicitly because the controller is kept past the end of the test body.
        main.destroy();
    }

    @Test
    public void approvedQualificationIsShownAndAChangeGoesToReview() throws Exception {
        member.addProperty("precode", "P0040");
        // Both the member row and SpUtils carry P0040, so the screens and the backend agree on the
        // identity.
        SpUtils.putString(app, "precode", "P0040");
        JsonObject row = new JsonObject();
        row.addProperty("memid", id(member));
        row.addProperty("precode", "P0040");
        row.addProperty("prappaddcode", "RAA0040");
        row.addProperty("epname", "顺达物流有限公司");
        row.addProperty("epcreditcode", "91110105MA01WULIU8");
        row.addProperty("eplegaler", "周七");
        row.addProperty("eplicensepicurl", "http://file.service.example/znzfileServer/upload/D002/l.png");
        row.addProperty("epnationalpicurl", "http://file.service.example/znzfileServer/upload/D002/n.png");
        row.addProperty("epheaderpicurl", "http://file.service.example/znzfileServer/upload/D002/h.png");
        row.addProperty("epotherpicurl", "");
        row.addProperty("epaddress", "建国路8号");
        for (String[] area : new String[][]{{"provinceid", "北京市"}, {"cityid", "北京市"}, {"areaid", "朝阳区"}}) {
            // 北京市 matches two area rows; the second match is used for cityid and the first for
            // provinceid and areaid, and where must return at least two rows for the city lookup
            // to work.
            row.addProperty(area[0], id(server.store.where("area", "arename", area[1]).get(area[0].equals("cityid") ? 1 : 0)));
        }
        row.addProperty("epreviewstatus", "2");
        server.store.insert("enterprise", row);

        WodeZizhiActivity mine = Robolectric.buildActivity(WodeZizhiActivity.class,
                new Intent(app, WodeZizhiActivity.class).putExtra("Precode", "P0040")).setup().get();
        waitFor("my qualification", () -> visibleTexts(mine).contains("顺达物流有限公司"));
        assertTrue(visibleTexts(mine).contains("91110105MA01WULIU8"));
        click(mine, R.id.xiugai);
        Intent edit = nextStarted(mine);

        ModifyActivity modify = Robolectric.buildActivity(ModifyActivity.class, edit).setup().get();
        waitFor("the form", () -> modify.findViewById(R.id.scroll_1).getVisibility() == View.VISIBLE);
        // A single space counts as empty and gives the "数据不能为空" toast, so a blank field is not
        // sent.
        type(modify, R.id.edit_realnamenum, " ");
        click(modify, R.id.xiugai);
        assertEquals("数据不能为空", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.edit_realnamenum, "顺达供应链有限公司");
        click(modify, R.id.xiugai);
        waitFor("the change to be sent", modify::isFinishing);
        // The change is stored as its own row keyed by the enterprise id; the enterprise row
        // itself stays unchanged until review.
        JsonObject change = server.store.where("enterprisemodify", "enterpriseid", id(row)).get(0);

        ModifyActivity pending = Robolectric.buildActivity(ModifyActivity.class, edit).setup().get();
        // Reopening with the same Intent while the change is pending shows ll_2 instead of the
        // form.
        waitFor("the status", () -> pending.findViewById(R.id.ll_2).getVisibility() == View.VISIBLE);
        review("enterprisemodify", change, true, "");
        // Approval copies the changed name onto the original enterprise row.
        assertEquals("顺达供应链有限公司", row.get("epname").getAsString());
    }

    @Test
    public void addressPickerAsksForRegionAndStreet() {
        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class).setup().get();
        click(picker, R.id.btn_commit);
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());
        type(picker, R.id.edit_address, "人民路2号");
        click(picker, R.id.btn_commit);
        assertEquals("请选择正确地区", ShadowToast.getTextOfLatestToast());
        assertTrue(!picker.isFinishing());
    }

    @Test
    public void addressPickerForgetsCityAndDistrictOfAnEarlierProvince() {
        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class).setup().get();
        waitFor("the provinces", () -> field(picker, "result") != null);
        click(picker, R.id.rv_selectaddress);
        chooseRegion("河北省", "保定市", "竞秀区");
        click(picker, R.id.rv_selectaddress);
        chooseRegion("广东省");
        // iv_chahao closes the region popup after the province pick, before a city is chosen.
        click(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.iv_chahao);
        type(picker, R.id.edit_address, "人民路2号");
        click(picker, R.id.btn_commit);
        assertEquals("请选择正确地区", ShadowToast.getTextOfLatestToast());
        assertTrue(!picker.isFinishing());
    }

    @Test
    public void registeredIdentityIsCompletedFromTheImproveScreen() throws Exception {
        member.addProperty("precode", "P0040");
        ImproveCertificationActivity form = Robolectric.buildActivity(ImproveCertificationActivity.class,
                new Intent(app, ImproveCertificationActivity.class).putExtra("precode", "P0040").putExtra("MINE", "MINE")).setup().get();
        RecyclerView identities = form.findViewById(R.id.ica_recycler);
        // The adapter is set once the identities load, and 5 is the count of identities other than
        // P0040.
        waitFor("the other identities", () -> identities.getAdapter() != null && identities.getAdapter().getItemCount() == 5);
        layOut(identities);
        for (int i = 0; i < identities.getChildCount(); i++) {
            View item = identities.getChildAt(i);
            // The item is found by its text because the list order is not asserted.
            if ("制造企业".equals(((TextView) item.findViewById(R.id.tv_zhizaoqiye)).getText().toString())) {
                item.findViewById(R.id.iv_zhizao).performClick();
            }
        }
        assertEquals(ManufacturingEnterpriseActivity.class.getName(), nextStarted(form).getComponent().getClassName());

        type(form, R.id.edit_realnamenum, "顺达物流有限公司");
        type(form, R.id.edit_shehuixinyongdaima, "91110105MA01WULIU8");
        type(form, R.id.edit_qyefarenzhenshixingming, "周七");
        pickPhoto(form, R.id.rl_jiaoshizheng, "eplicensepicurl");
        pickPhoto(form, R.id.rl_shenfenzhengguohuimian, "epnationalpicurl");
        pickPhoto(form, R.id.rl_shenfenzhengtouxiangmian, "epheaderpicurl");
        chooseAddress(form, R.id.rl_gongsizhucedizhi);
        click(form, R.id.quedingbingdengdaishenhe);
        assertEquals(ShenheZhongActivity.class.getName(), waitForStart(form).getComponent().getClassName());
        JsonObject row = server.store.where("enterprise", "memid", id(member)).get(0);
        assertEquals("RAA0040", row.get("prappaddcode").getAsString());
        // Submitting from the improve screen puts the member under review in the same way as the
        // real-name form does.
        assertEquals("0", member.get("memcheckflag").getAsString());
    }

    @Test
    public void manufacturerFirstSubmissionIsOneRecordWithoutARefusal() throws Exception {
        ManufacturingEnterpriseActivity form = Robolectric.buildActivity(ManufacturingEnterpriseActivity.class).setup().get();
        type(form, R.id.edit_realnamenum, "华北机械制造有限公司");
        type(form, R.id.edit_shehuixinyongdaima, "91130600MA0ZZZZZ1X");
        type(form, R.id.edit_qyefarenzhenshixingming, "吴八");
        pickPhoto(form, R.id.rl_jiaoshizheng, "eplicensepicurl");
        pickPhoto(form, R.id.rl_shenfenzhengguohuimian, "epnationalpicurl");
        pickPhoto(form, R.id.rl_shenfenzhengtouxiangmian, "epheaderpicurl");
        chooseAddress(form, R.id.rl_gongsizhucedizhi);
        click(form, R.id.quedingbingdengdaishenhe);
        assertEquals(4, waitForStart(form).getIntExtra("INDEX", 0));
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        // The toast could only come from a reply that has not arrived yet, so the test waits until
        // OkGo's client has no running calls and then idles the looper to run their callbacks.
        waitFor("the replies", () -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!ShadowToast.showedToast("缺少记录编号"));
        assertEquals(1, server.store.where("enterprise", "memid", id(member)).size());
    }

    @Test
    public void driverCompletesTheQualificationWithRegionInTheForm() throws Exception {
        member.addProperty("precode", "P0030");
        OldDriverAndPimpActivity form = Robolectric.buildActivity(OldDriverAndPimpActivity.class,
                new Intent(app, OldDriverAndPimpActivity.class).putExtra("precode", "P0030")).setup().get();
        type(form, R.id.edit_realnamenum, "钱师傅");
        pickPhoto(form, R.id.rl_jiaoshizheng, "eplicensepicurl");
        pickPhoto(form, R.id.rl_shenfenzhengguohuimian, "epnationalpicurl");
        pickPhoto(form, R.id.rl_shenfenzhengtouxiangmian, "epheaderpicurl");
        waitFor("the provinces", () -> field(form, "result") != null);
        click(form, R.id.rv_suoshuquyu);
        chooseRegion("河北省", "石家庄市", "桥西区");
        click(form, R.id.quedingbingdengdaishenhe);
        assertEquals(ShenheZhongActivity.class.getName(), waitForStart(form).getComponent().getClassName());
        JsonObject row = server.store.where("enterprise", "memid", id(member)).get(0);
        assertEquals("RAA0030", row.get("prappaddcode").getAsString());
        assertEquals("桥西区", row.get("aname").getAsString());
    }

    @Test
    public void upgradeListsTheIdentitiesAboveTheMembersOwn() throws Exception {
        member.addProperty("precode", "P0020");
        Request request = new Request.Builder().url(UrlUtils.findUppresence).post(new FormBody.Builder()
                .add("authParam", member.get("token").getAsString()).add("conditionParam", "{}").build()).build();
        UpShenfen upShenfen;
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // The reply's result object is mapped onto UpShenfen by Gson, so its field names must
            // match the bean's.
            upShenfen = new Gson().fromJson(new JsonParser().parse(response.body().string()).getAsJsonObject().get("result"), UpShenfen.class);
        }
        MineUpActivity up = Robolectric.buildActivity(MineUpActivity.class, new Intent(app, MineUpActivity.class)
                .putExtra("upShenfen_data", upShenfen).putExtra("MinePrecode", "P0020")).setup().get();
        RecyclerView list = up.findViewById(R.id.recyler_shengji);
        layOut(list);
        // All four upgrade rows must fit in the 1280-pixel layOut height for getChildCount to
        // return 4; the fourth opens the manufacturer form.
        assertEquals(4, list.getChildCount());
        list.getChildAt(3).findViewById(R.id.line_recy).performClick();
        assertEquals(ManufacturingEnterpriseActivity.class.getName(), nextStarted(up).getComponent().getClassName());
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

    /**
     * Rows built in the tests get "id" only from store.insert, so this must be called after
     * insert; a row without one throws a NullPointerException.
     */
    private static String id(JsonObject row) {
        return row.get("id").getAsString();
    }

    /**
     * The status screen decides what to show from the memcheckflag extra alone.
     */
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
            // Any reply without "\"error\":1" fails the test here, at the review, rather than at a
            // later assertion on the row.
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
        // Idling before the tap runs any pending re-enable of the debounce and earlier posted
        // work; idling after runs what the tap itself posted.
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
        // The named private field stays null until the upload reply arrives, and then must hold a
        // URL under the upload prefix.
        waitFor("the uploaded " + field, () -> field(form, field) != null);
        assertTrue(((String) field(form, field)).startsWith("http://file.service.example/znzfileServer/upload/D002/"));
    }

    /**
     * Only fields declared on the runtime class itself are found, not inherited ones; a missing
     * name becomes an IllegalStateException.
     */
    private static Object field(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The one-element array lets the lambda keep the Intent it found, since a lambda cannot assign
     * a local variable.
     */
    private static Intent waitForStart(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor("the next screen", () -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    private Activity openClaimResult(JsonObject claim) {
        // Gson maps the stored claim row onto CHY_ZHStatusBean, so the result screen sees the
        // review's status and note.
        CHY_ZHStatusBean status = new Gson().fromJson(claim, CHY_ZHStatusBean.class);
        return Robolectric.buildActivity(CHY_ZHShenhejieguoActivity.class,
                new Intent(app, CHY_ZHShenhejieguoActivity.class).putExtra("status", status)).setup().get();
    }

    /** Opens the address screen from the form's row, picks a region, types the street, commits. */
    private void chooseAddress(Activity form, int row) {
        // The form must start AddressActivity; the picker is then built from that Intent, and
        // finishing it is the only check that the commit went through.
        click(form, row);
        Intent intent = nextStarted(form);
        assertEquals(AddressActivity.class.getName(), intent.getComponent().getClassName());
        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        waitFor("the provinces", () -> field(picker, "result") != null);
        click(picker, R.id.rv_selectaddress);
        chooseRegion("河北省", "保定市", "竞秀区");
        type(picker, R.id.edit_address, "朝阳北大街1号");
        click(picker, R.id.btn_commit);
        assertTrue(picker.isFinishing());
    }

    /** Picks province, city and district in the region popup on screen. */
    private void chooseRegion(String... names) {
        // The same popup list is reused for every level: picking a province refills it with
        // cities, and a city refills it with districts.
        RecyclerView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        for (String name : names) {
            waitFor(name, () -> {
                // The list is laid out again on every check because its contents change after each
                // pick and new rows have no views until layout.
                layOut(list);
                return itemView(list, name) != null;
            });
            itemView(list, name).performClick();
            // Idling after each pick lets the next level load before the following name is looked
            // for.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Searches only the children currently laid out, matching the whole tv_item text; it returns
     * null when the name is not among them.
     */
    private static TextView itemView(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = list.getChildAt(i).findViewById(R.id.tv_item);
            if (text.equals(item.getText().toString())) {
                return item;
            }
        }
        return null;
    }

    private static void layOut(RecyclerView list) {
        // Width is fixed at 720 pixels and height capped at 1280, so only rows that fit within
        // 1280 pixels get child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
    }
}
