/*
 * Shows a car owner's order detail screen whose action panel depends on the order status passed in
 * the launch intent. onCreate reads the extras and stored token, then initView builds the loading
 * dialog, window bars, car list and status panels before initData posts the goods id and pay type
 * and fills the views from the returned bean. Until that first load succeeds, bean stays null,
 * which blocks the map, cancel, dispatch and chat actions. Clicks dial phones behind a runtime
 * permission, open dialog fragments or start a chat. Picked images are uploaded, their URLs are
 * attached to the car last reported by the list adapter, and the order is reloaded.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.DuozhangImg;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.XianLuDaoHangActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.WeiFaHuoCarListAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_WeiFaHuoBean;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.CancelOrderFragment;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.LanJianPaiCheFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//待发货/已发货
public class CHY_OrderWeiFaHuoDetailActivity extends AppCompatActivity{

	@BindView(R.id.toolbar_title)
	Toolbar toolbarTitle;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.Car_RecyclerView)
	RecyclerView CarRecyclerView;
	@BindView(R.id.JieDan_TextView)
	TextView JieDanTextView;;
	@BindView(R.id.BeginName_TextView)
	TextView BeginNameTextView;
	@BindView(R.id.OverName_TextView)
	TextView OverNameTextView;
	@BindView(R.id.OrderCode_TextView)
	TextView OrderCodeTextView;
	@BindView(R.id.GoodsName_TextView)
	TextView GoodsNameTextView;
	@BindView(R.id.GoodsWeight_TextView)
	TextView GoodsWeightTextView;
	@BindView(R.id.Freight_TextView)
	TextView FreightTextView;
	@BindView(R.id.CarNum_TextView)
	TextView CarNumTextView;
	@BindView(R.id.GoodsOwnerPhone_TextView)
	TextView GoodsOwnerPhone_TextView;
	@BindView(R.id.CollectGoodsPhone_TextView)
	TextView CollectGoodsPhone_TextView;
	@BindView(R.id.TotalMoney_TextView)
	TextView TotalMoneyTextView;
	@BindView(R.id.Deposit_TextView)
	TextView Deposit_TextView;
	@BindView(R.id.PayMethod_TextView)
	TextView PayMethodTextView;
	@BindView(R.id.GoodsOwnerName_TextView)
	TextView GoodsOwnerName_TextView;
	@BindView(R.id.Note_TextView)
	TextView NoteTextView;
	@BindView(R.id.LianXi_LinearLayout)
	LinearLayout LianXi_LinearLayout;
	@BindView(R.id.LianXi_TextView)
	TextView LianXi_TextView;
	@BindView(R.id.LanJianPaiChe_TextView)
	TextView LanJianPaiChe_TextView;
	@BindView(R.id.NoPay_LinearLayout)
	LinearLayout NoPay_LinearLayout;
	@BindView(R.id.NoFaHuo_LinearLayout)
	LinearLayout NoFaHuo_LinearLayout;
	@BindView(R.id.JieDanName_TextView)
	TextView JieDanName_TextView;
	@BindView(R.id.CancelOrder_TextView)
	TextView CancelOrder_TextView;
	@BindView(R.id.LianXi1_TextView)
	TextView LianXi1_TextView;
	@BindView(R.id.LianXi3_TextView)
	TextView LianXi3_TextView;
	@BindView(R.id.LianXi4_TextView)
	TextView LianXi4_TextView;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.iv_back_LinearLayout)
	LinearLayout ivBackLinearLayout;

	/**
	 * One loading dialog is shared by the detail load, the image upload and the attach request, so
	 * each of those paths dismisses it on its own.
	 */
	private ZLoadingDialog dialog;
	/**
	 * Holds the last loaded order; null before the first successful load and replaced on every
	 * reload.
	 */
	private CHY_WeiFaHuoBean bean;
	/**
	 * Login token read once in onCreate and sent with every request and passed to the dialog
	 * fragments.
	 */
	private String menttoken;
	private String mRpprocessstatus;//状态
	/**
	 * Car id reported through the adapter's CarIDListener; the attach request sends it as
	 * pddataid, so it is whatever the adapter reported last.
	 */
	private String mCarID;

	private WeiFaHuoCarListAdapter weiFaHuoCarListAdapter;
	private CancelOrderFragment mCancelDialog;
	/**
	 * When the HX extra is present, the contact buttons close this screen instead of opening a new
	 * chat.
	 */
	private String hx;
	/**
	 * Number waiting for the CALL_PHONE grant; it is set only when a permission request is made.
	 */
	private String pendingPhone;
	/**
	 * Keeps the launch intent: initData re-reads its goodsid and gspaytype on each reload, and
	 * LianXi reuses it to start the chat.
	 */
	private Intent intent;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_carowner_orderdetail_1);
		ButterKnife.bind(this);
		intent = getIntent();
		hx = intent.getStringExtra("HX");
		menttoken = SpUtils.getString(this, "menttoken", "");
		mRpprocessstatus = intent.getStringExtra("Rpprocessstatus");
		// initView must run first because it creates the dialog that initData shows immediately.
		initView();
		initData();
	}

	private void initData() {
		// Every reload, including those from onActivityResult and after an upload, shows the
		// dialog again.
		dialog.show();
		Map<String, String> strmap = new HashMap<>();
		// Both parameters come from the launch intent, so a reload always fetches the same order.
		strmap.put("id", intent.getStringExtra("goodsid"));
		strmap.put("gspaytype", intent.getStringExtra("gspaytype"));
		OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptCarInfoDaiFaHuo, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_WeiFaHuoBean>>(this){
			@Override
			public void onSuccess(Response<LzyResponse<CHY_WeiFaHuoBean>> response) {
				dialog.dismiss();
				// Only error 1 means success; any other value shows the server message and leaves
				// the previous content in place.
				if (response.body().error == 1){
					bean = response.body().result;
					if (bean != null){
						Deposit_TextView.setText("￥"+bean.getPricemap().getRppaypricae());

						// Province, city, county and street are joined with no separator.
						BeginNameTextView.setText(bean.getGsstartprovname()+bean.getGsstartcityname()+bean.getGsstartcountryname()+bean.getGsstartaddress());
						OverNameTextView.setText(bean.getGsendprovname()+bean.getGsendcityname()+bean.getGsendcountryname()+bean.getGsendaddress());
						OrderCodeTextView.setText(bean.getRpcode());
						GoodsNameTextView.setText(bean.getGsname());
						GoodsWeightTextView.setText(bean.getRpunitvalue()+bean.getUtenname());
						FreightTextView.setText("¥"+bean.getOnecarpay()+"/车"); //运费
						CarNumTextView.setText(bean.getRpcarnum()+"辆");
						GoodsOwnerPhone_TextView.setText(bean.getGschargephone());
						CollectGoodsPhone_TextView.setText(bean.getGsrevicephone());
						TotalMoneyTextView.setText("¥"+bean.getRppaycost());

						// Pay type 1 and 2 each set a label; any other value leaves the layout's
						// text unchanged.
						if (bean.getGspaytype() == 1){
							PayMethodTextView.setText("在线支付");
						}else if (bean.getGspaytype() == 2){
							PayMethodTextView.setText("货到付款");
						}
						GoodsOwnerName_TextView.setText(bean.getGschargemen());
						NoteTextView.setText(bean.getRpcarnote());


						JieDanTextView.setText(bean.getTime1());
						// The adapter is built once on the first load with the order id and
						// status; later loads only swap in the new car picture list.
						if (weiFaHuoCarListAdapter == null){
							weiFaHuoCarListAdapter = new WeiFaHuoCarListAdapter(CHY_OrderWeiFaHuoDetailActivity.this, menttoken, bean.getId(), mRpprocessstatus, bean.getCarPics());
							CarRecyclerView.setAdapter(weiFaHuoCarListAdapter);
							weiFaHuoCarListAdapter.setCarIDListener(new WeiFaHuoCarListAdapter.CarIDListener() {
								@Override
								public void getCarID(String CarID) {
									// Each callback overwrites the stored car id, which is later
									// the target of uploaded images.
									mCarID = CarID;
								}
							});
						}else {
							weiFaHuoCarListAdapter.setNewData(bean.getCarPics());
						}
					}
				}else {
					Toast.makeText(CHY_OrderWeiFaHuoDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void initView() {
		dialog = new ZLoadingDialog(this);
		dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
				.setLoadingColor(getResources().getColor(R.color.ThemeColor))
				.setHintTextColor(getResources().getColor(R.color.ThemeColor))
				.setHintText(getResources().getString(R.string.LoadingDialog))
				.setHintTextSize(14);

		// The window is laid out under the status bar below, so the toolbar is pushed down by the
		// bar's height to stay visible.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			toolbarTitle.setPadding(0,getStatusBarHeight(this),0,0);
		}
		title.setText("订单详情");
		title.setTextColor(getResources().getColor(R.color.wenziheise));
		// This applies from API 23 on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			View decorView = getWindow().getDecorView();
			int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
					View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			decorView.setSystemUiVisibility(option);
			getWindow().setNavigationBarColor(Color.TRANSPARENT);
			getWindow().setStatusBarColor(Color.TRANSPARENT);
			// This call replaces the flags set above, so the final flags are the fullscreen layout
			// plus the light status bar; the hide-navigation and stable flags no longer apply.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}

		// Vertical scrolling is turned off, together with nested scrolling below, so the car list
		// does not scroll on its own.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		CarRecyclerView.setLayoutManager(linearLayoutManager);
		CarRecyclerView.setNestedScrollingEnabled(false);
		JieDanName_TextView.setText("支付时间");

		// The status extra must be non-null here, since a switch on a null String throws.
		// LG60111001 hides the unpaid panel and shows the not-shipped panel, LG60111002 hides the
		// unpaid panel and shows the contact panel, and any other status keeps the layout's
		// defaults.
		switch (mRpprocessstatus) {
			case "LG60111001":
				NoPay_LinearLayout.setVisibility(View.GONE);
				NoFaHuo_LinearLayout.setVisibility(View.VISIBLE);
				break;
			case "LG60111002":
				NoPay_LinearLayout.setVisibility(View.GONE);
				LianXi_LinearLayout.setVisibility(View.VISIBLE);
				break;
		}

		findViewById(R.id.show_map).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The order's route opens in the navigation screen once the order has loaded.
				if (bean == null) {
					return;
				}
				Intent intent = new Intent(CHY_OrderWeiFaHuoDetailActivity.this, CHY_NavigationActivity.class);
				intent.putExtra("beginprovname", bean.getGsstartprovname());
				intent.putExtra("begincityname", bean.getGsstartcityname());
				intent.putExtra("begincountryname", bean.getGsstartcountryname());
				intent.putExtra("overprovname", bean.getGsendprovname());
				intent.putExtra("overcityname", bean.getGsendcityname());
				intent.putExtra("overcountryname", bean.getGsendcountryname());
				startActivity(intent);
			}
		});
	}

	/**
	 * Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0 when it
	 * is not found, so the result then stays 0 and no padding is added.
	 */
	private int getStatusBarHeight(Context context) {
		int result = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * Butter Knife routes every listed view here; the four contact buttons share one branch.
	 */
	@OnClick({R.id.iv_back_LinearLayout,R.id.GoodsOwnerPhone_TextView, R.id.CollectGoodsPhone_TextView, R.id.CancelOrder_TextView,
			R.id.LanJianPaiChe_TextView, R.id.LianXi_TextView, R.id.LianXi1_TextView, R.id.LianXi3_TextView, R.id.LianXi4_TextView})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back_LinearLayout:
				finish();
				break;
			case R.id.GoodsOwnerPhone_TextView:
				// Dials whatever text the view shows, which is the layout's text until the order
				// has loaded.
				CallQuanXian(GoodsOwnerPhone_TextView.getText().toString());
				break;
			case R.id.CollectGoodsPhone_TextView:
				CallQuanXian(CollectGoodsPhone_TextView.getText().toString());
				break;
			case R.id.CancelOrder_TextView:
				if (bean != null) {
					// The cancel dialog instance is created once and reused; its arguments are
					// rebuilt on each click from the current bean.
					if (mCancelDialog == null) {
						mCancelDialog = new CancelOrderFragment();
					}
					Bundle bundle = new Bundle();
					bundle.putString("menttoken", menttoken);
					bundle.putString("goodsid", bean.getId());//订单ID
					bundle.putInt("gspaytype", bean.getGspaytype());
					mCancelDialog.setArguments(bundle);
					mCancelDialog.show(getFragmentManager(), "CancelOrderFragment");
				}
				break;
			case R.id.LanJianPaiChe_TextView:
				if (bean != null) {
					// A new dispatch dialog is created on every click, always with type 1 and the
					// current order id.
					LanJianPaiCheFragment lanJianPaiCheFragment = new LanJianPaiCheFragment();
					Bundle paiCheBundle = new Bundle();
					paiCheBundle.putString("menttoken", menttoken);
					paiCheBundle.putInt("type", 1);
					paiCheBundle.putString("goodsid", bean.getId());
					lanJianPaiCheFragment.setArguments(paiCheBundle);
					lanJianPaiCheFragment.show(getFragmentManager(), "LanJianPaiCheFragment");
				}
				break;
			case R.id.LianXi_TextView:
			case R.id.LianXi1_TextView:
			case R.id.LianXi3_TextView:
			case R.id.LianXi4_TextView:
				// With the HX extra set, tapping any contact button closes this screen; otherwise
				// a chat session is requested.
				if (hx != null) {
					finish();
				} else {
					LianXi();
				}
				break;
		}
	}

	/**
	 * On API 23 and above, CALL_PHONE is checked at run time; below that, or when already granted,
	 * the number is dialed at once.
	 */
	private void CallQuanXian(String phone) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
					!= PackageManager.PERMISSION_GRANTED) {
				// When the permission has to be requested, the call is placed once it is granted.
				pendingPhone = phone;
				// Request code 101 is the one onRequestPermissionsResult checks before dialing.
				ActivityCompat.requestPermissions(this, new String[]{
						Manifest.permission.CALL_PHONE,}, 101);
			} else {
				call(phone);
			}
		} else {
			call(phone);
		}
	}

	/**
	 * ACTION_CALL starts the call directly rather than opening the dialer, which is why CALL_PHONE
	 * is checked first.
	 */
	private void call(String Phone) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + Phone));
		startActivity(intent);
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Dials only for request 101 when the first result is a grant and a number is waiting; a
		// denial or empty results do nothing.
		if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingPhone != null) {
			call(pendingPhone);
		}
		// Cleared after any permission result so a stale number cannot be dialed by a later grant.
		pendingPhone = null;
	}

	/**
	 * Posts the goods owner's member id to the chat endpoint and, on error 1, opens ChatActivity
	 * with the returned session data and a summary of this order.
	 */
	private void LianXi() {
		HashMap<String, String> strmap = new HashMap<>();
		// Nothing happens until the order details have loaded.
		if (bean == null) {
			return;
		}
		// The chat target is the member id taken from the loaded order.
		strmap.put("toid", bean.getRpgsmemid());
		OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(this) {
			@Override
			public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
				if (response.body().error == 1) {
					// setClass on the launch intent keeps its original extras, such as goodsid and
					// gspaytype, alongside the chat fields added below.
					intent.setClass(CHY_OrderWeiFaHuoDetailActivity.this, ChatActivity.class);
					intent.putExtra("userId", response.body().result.getUsername());
					intent.putExtra("chatType", 1);// 设置聊天类型
					intent.putExtra("cstourl", response.body().result.getCstourl());
					intent.putExtra("cstonick", response.body().result.getCstonick());
					intent.putExtra("cstoid", response.body().result.getCstoid());
					intent.putExtra("sessionid", response.body().result.getSessionid());
					intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");//承运信息

					intent.putExtra("ZNZ_HX_TRANSPORTID",bean.getId());
					// Route summary, for example start parts A, B, C and end parts D, E, F give
					// "ABC→DEF".
					intent.putExtra("ZNZ_HX_TRANSPORTADS",bean.getGsstartprovname()+bean.getGsstartcityname()+
							bean.getGsstartcountryname()+"→"+bean.getGsendprovname()+bean.getGsendcityname()
							+bean.getGsendcountryname());
					intent.putExtra("ZNZ_HX_TRANSPORTNAME",bean.getGsname());
					intent.putExtra("ZNZ_HX_TRANSPORTNUM", bean.getRpcode());
					intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", bean.getRpunitvalue() +"/"+ bean.getUtenname());
					intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX",bean.getRpprocessstatus());

					// The knot flag and pay type are sent as strings by prefixing an empty string.
					intent.putExtra("ZNZ_HX_TRANSPORTISKNOT",""+bean.getRpisknot());
					intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE",""+bean.getGspaytype());
					intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH","ZNZ_HX_TRANSPORT_SJ");
					intent.putExtra("TYPE","12");
					startActivity(intent);

				}else {
					Toast.makeText(CHY_OrderWeiFaHuoDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * Two independent checks: result code 6 reloads the order whatever the request was, and
	 * RESULT_OK starts the image handling.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
			case 6:
				initData();
				break;
		}

		if (resultCode == RESULT_OK) {
			// Picker results are read for any OK result, but only request 4 uses them.
			List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
			switch (requestCode) {
				case 4://图片多
					// The list is cleared first so each upload sends only the newly picked images.
					BCfilelist.clear();
					for (int i = 0; i < images.size(); i++) {
						String path = images.get(i).getPath();
						File file = new File(path);
						BCfilelist.add(file);
					}
					// Code 6 is the only value ShangChuanImages acts on after a successful upload.
					ShangChuanImages(6, BCfilelist);
					break;
			}
		}
	}

	/**
	 * Files for the current upload, rebuilt on every request-4 result.
	 */
	private ArrayList<File> BCfilelist = new ArrayList<>();
	/**
	 * Sends the files as a multipart post, parses the reply with Gson, and for code 6 attaches the
	 * returned URLs to mCarID before reloading the order.
	 */
	private void ShangChuanImages(final int code, List<File> filelist) {
		dialog.show();
		OkGo.<String>post(UrlUtils.upImgs)
				.addFileParams("files", filelist)
				.params("conditionParam", "{“picid”:D002}")
				.isMultipart(true)
				.execute(new StringCallback() {
					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						// On a failed upload the dialog is only dismissed; nothing is retried and
						// no attach request is made.
						dialog.dismiss();
					}

					@Override
					public void onSuccess(Response<String> response) {
						dialog.dismiss();
						String body = response.body();
						L.e("---------->", body);
						Gson gson = new Gson();
						// Parsing the raw body into DuozhangImg gives the error code and the
						// semicolon-separated URL string used below.
						DuozhangImg duozhangImg = gson.fromJson(body, DuozhangImg.class);
						duozhangImg.getMsg();
						int error = duozhangImg.getError();
						// Only error 2 stops the flow with a toast. Any other value with a result
						// goes on to attach the URLs to the car.
						if (error == 2) {
							Toast.makeText(CHY_OrderWeiFaHuoDetailActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
						} else if (duozhangImg.getResult() != null) {
							if (code == 6) {
								dialog.show();
								// The URL list is re-joined with commas: "a.jpg;b.jpg" becomes
								// "a.jpg,b.jpg" and a single "a.jpg" stays as it is.
								List<String> resultList = Arrays.asList(duozhangImg.getResult().split(";"));
								String resultString = "";
								for (int i = 0; i < resultList.size(); i++) {
									if (i == 0) {
										resultString = resultList.get(i);
									} else {
										resultString = resultString + "," + resultList.get(i);
									}
								}
								Map<String, String> conditionParam = new HashMap<>();
								conditionParam.put("pddataid", mCarID);
								// The same joined string is sent as both the full and the
								// compressed URL list.
								conditionParam.put("pdurl", resultString);
								conditionParam.put("pdcompressurl", resultString);
								conditionParam.put("pdcode", "ML001004");
								OkGoUtil.postRequestCHY(UrlUtils.addLogisPicDataCarsQTZJ, menttoken, conditionParam, new CHYJsonCallback<LzyResponse<Object>>(CHY_OrderWeiFaHuoDetailActivity.this) {
									@Override
									public void onSuccess(Response<LzyResponse<Object>> response) {
										dialog.dismiss();
										if (response.body().error == 1) {
											// A successful attach reloads the order so the adapter
											// shows the new pictures.
											initData();
										} else {
											Toast.makeText(CHY_OrderWeiFaHuoDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
										}
									}

									@Override
									public void onError(Response<LzyResponse<Object>> response) {
										super.onError(response);
										dialog.dismiss();
									}
								});

							}
						}
					}
				});
	}

}
