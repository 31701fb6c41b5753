/*
 * Fills each row of a vehicle list from a CarPicsBean, showing type, width and phone, with its
 * pictures in three-column grids. When a row has a children record, it also shows that record's
 * vehicle, phone, reason and pictures, and the grid that takes new pictures is the children one.
 * Otherwise the row's own grid takes new pictures, and an edit button appears for one status code.
 * Adding pictures first reports a car ID through CarIDListener, then opens a gallery whose picks
 * return to the activity with request code 4. Editing starts CHY_AddCarInfoActivity with request
 * code 6.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_AddCarInfoActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_WeiFaHuoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeiFaHuoCarListAdapter extends BaseQuickAdapter<CHY_WeiFaHuoBean.CarPicsBean, WeiFaHuoCarListAdapter.ViewHolder> {

    /**
     * Starts the gallery and the edit screen, and receives their results.
     */
    private Activity activity;
    /**
     * Stays null until setCarIDListener is called. Both add-picture handlers call it without a
     * check.
     */
    protected CarIDListener mCarIDListener;
    /**
     * menttoken and GoodsID are only forwarded as extras when the edit screen is opened.
     */
    private String menttoken;
    private String GoodsID;
    /**
     * Compared in convert to decide whether rows without a children record show the edit button.
     */
    private String mRpprocessstatus;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public WeiFaHuoCarListAdapter(Activity activity, String menttoken, String GoodsID, String rpprocessstatus, @Nullable List<CHY_WeiFaHuoBean.CarPicsBean> data) {
        super(R.layout.item_carroures_addcar, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.GoodsID = GoodsID;
        mRpprocessstatus = rpprocessstatus;
    }

    @Override
    protected void convert(WeiFaHuoCarListAdapter.ViewHolder helper, CHY_WeiFaHuoBean.CarPicsBean item) {
        // One Intent per bind, filled in only when the edit button of this row is tapped.
        Intent intent = new Intent();
        // Hidden first because rows are recycled: only the children branch shows it again, so a
        // row bound earlier with children must not keep it visible.
        helper.ShiPaiInfo_LinearLayout.setVisibility(View.GONE);
        // The holder position is zero-based, so the first row reads 车辆信息1.
        helper.CarInfoNum.setText("车辆信息" + (helper.getPosition() + 1));
        // A width of exactly 0.0 shows 不限 instead of a number. For example, width 9.6 gives the
        // type, a slash, then 9.6米.
        helper.CarInfoTextView.setText(item.getCartype() + "/" + (0.0 == item.getCarwidth() ? "不限" : item.getCarwidth() + "米"));
        helper.PhoneTextView.setText(item.getCarmobile());
        // A non-null children record selects the branch that shows both vehicles and hides
        // editing.
        if (item.getChildren() != null) {
            helper.Reason_LinearLayout.setVisibility(View.VISIBLE);
            helper.Reason_TextView.setText(item.getChildren().getCarreason());
            helper.EditTextView.setVisibility(View.GONE);
            helper.ShiPaiInfo_LinearLayout.setVisibility(View.VISIBLE);
            helper.ShiPaiCarInfo_TextView.setText(item.getChildren().getCartype() + "/" + (0.0 == item.getChildren().getCarwidth() ? "不限" : item.getChildren().getCarwidth() + "米"));
            helper.ShiPaiPhone_TextView.setText(item.getChildren().getCarmobile());
            helper.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            // A URL string with no comma yields one entry, and an empty string yields none. A null
            // string throws NullPointerException.
            List<String> imagelist = item.getPdcompressurl().isEmpty() ? new ArrayList<String>() : Arrays.asList(item.getPdcompressurl().split(","));
            // Here the row's own pictures go to PhotoAdapter, while the children pictures below
            // get the adapter that can add and preview.
            PhotoAdapter adapter = new PhotoAdapter(activity, imagelist);
            helper.PhotoRecyclerView.setAdapter(adapter);
            helper.ShiPaiImages_RecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            // Same split rule as the row's own URLs. An empty string gives an empty list, and a
            // null string throws.
            List<String> shipaiimagelist = item.getChildren().getPdcompressurl().isEmpty() ? new ArrayList<String>() : Arrays.asList(item.getChildren().getPdcompressurl().split(","));
            // Each URL is wrapped as a LocalMedia with zero sizes and an empty type, so the
            // picture adapter and the preview can use one list type.
            final List<LocalMedia> selectList = new ArrayList<>();
            for (String url : shipaiimagelist) {
                selectList.add(new LocalMedia(url, 0, 0, ""));
            }
            BuChongCarInfoAdapter shipaiadapter = new BuChongCarInfoAdapter(activity, new BuChongCarInfoAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    // setCarIDListener must have been called first, or this throws. This branch
                    // reports the children record's car ID, not the row's own.
                    mCarIDListener.getCarID(item.getChildren().getCarid());
                    // The gallery allows up to 9 minus the pictures already shown. With 3
                    // pictures, 6 more can be picked, and at least 1.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9 - selectList.size())
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(4);
                }
            });
            // The adapter gets selectList itself, which the click handler below indexes by
            // position.
            shipaiadapter.setList(selectList);
            shipaiadapter.setSelectMax(9);
            shipaiadapter.setOnItemClickListener(new BuChongCarInfoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    // Guards the get below when the record has no pictures.
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(position);
                        String pictureType = media.getPictureType();
                        int mediaType = PictureMimeType.pictureToVideo(pictureType);
                        // Only the image type opens a preview. Any other type does nothing.
                        switch (mediaType) {
                            case PictureConfig.TYPE_IMAGE:
                                // 预览图片
                                PictureSelector.create(activity).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                                break;
                        }
                    }
                }
            });
            helper.ShiPaiImages_RecyclerView.setAdapter(shipaiadapter);
            helper.Reason_TextView.setText(item.getChildren().getCarreason());
        } else {
            // Set visible here, but the status check below makes the final choice.
            helper.EditTextView.setVisibility(View.VISIBLE);
            helper.Reason_LinearLayout.setVisibility(View.GONE);
            helper.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            // The row's own URLs, split the same way as in the other branch.
            List<String> imagelist = item.getPdcompressurl().isEmpty() ? new ArrayList<String>() : Arrays.asList(item.getPdcompressurl().split(","));
            final List<LocalMedia> selectList = new ArrayList<>();
            for (String url : imagelist) {
                selectList.add(new LocalMedia(url, 0, 0, ""));
            }
            BuChongCarInfoAdapter adapter = new BuChongCarInfoAdapter(activity, new BuChongCarInfoAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    // Reports the row's own car ID so the host knows which vehicle the picks from
                    // request code 4 belong to.
                    mCarIDListener.getCarID(item.getCarid());
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9 - imagelist.size())
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(4);
                }
            });
            adapter.setList(selectList);
            adapter.setSelectMax(9);
            adapter.setOnItemClickListener(new BuChongCarInfoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(position);
                        String pictureType = media.getPictureType();
                        int mediaType = PictureMimeType.pictureToVideo(pictureType);
                        switch (mediaType) {
                            case PictureConfig.TYPE_IMAGE:
                                // 预览图片
                                PictureSelector.create(activity).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                                break;
                        }
                    }
                }
            });
            // In this branch the row's own grid takes the adding adapter, and PhotoAdapter is not
            // used.
            helper.PhotoRecyclerView.setAdapter(adapter);
            // The edit button appears only when the status given to the constructor equals this
            // code. Any other value, including null, hides it.
            if ("LG60111001".equals(mRpprocessstatus)) {
                helper.EditTextView.setVisibility(View.VISIBLE);
                helper.EditTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the edit screen in mode 1 for this row's car, with the token and
                        // goods ID. Its result comes back to the activity with request code 6.
                        intent.setClass(activity, CHY_AddCarInfoActivity.class);
                        intent.putExtra("menttoken", menttoken);
                        intent.putExtra("GoodsID", GoodsID);
                        intent.putExtra("CarID", item.getCarid());
                        intent.putExtra("type", 1);
                        activity.startActivityForResult(intent, 6);
                    }
                });
            } else {
                helper.EditTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fields are package-private so ButterKnife can assign them. Their IDs must match the lookups
     * in the binding class.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.CarInfoNum)
        TextView CarInfoNum;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfoTextView;
        @BindView(R.id.Phone_TextView)
        TextView PhoneTextView;
        @BindView(R.id.Edit_TextView)
        TextView EditTextView;
        @BindView(R.id.Photo_RecyclerView)
        RecyclerView PhotoRecyclerView;
        @BindView(R.id.Reason_LinearLayout)
        LinearLayout Reason_LinearLayout;
        @BindView(R.id.Reason_TextView)
        TextView Reason_TextView;
        @BindView(R.id.ShiPaiInfo_LinearLayout)
        LinearLayout ShiPaiInfo_LinearLayout;
        @BindView(R.id.ShiPaiCarInfo_TextView)
        TextView ShiPaiCarInfo_TextView;
        @BindView(R.id.ShiPaiPhone_TextView)
        TextView ShiPaiPhone_TextView;
        @BindView(R.id.ShiPaiImages_RecyclerView)
        RecyclerView ShiPaiImages_RecyclerView;

        ViewHolder(View view) {
            super(view);
            // Fills every field annotated with BindView from the given item view before convert
            // reads them.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 添加图片时回传对应车辆ID
     */
    public interface CarIDListener {
        /**
         * Receives the car ID that the next gallery result (request code 4) belongs to.
         */
        void getCarID(String CarID);
    }

    /**
     * Must be called before any add-picture tap, since both handlers use the listener without a
     * null check.
     */
    public void setCarIDListener(CarIDListener mCarIDListener) {
        this.mCarIDListener = mCarIDListener;
    }


}
