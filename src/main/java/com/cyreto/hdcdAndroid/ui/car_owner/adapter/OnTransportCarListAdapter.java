/*
 * Fills one row per car of an in-transport order with a numbered title, car type and width, phone
 * number and a photo grid. When an item carries a children record, the row also shows that
 * record's reason text, car details and its own photo grid with add and preview actions, and the
 * parent's photos go into a PhotoAdapter. Without children, the parent's photos get the add and
 * preview actions instead. An add-picture tap first reports a car id through CarIDListener and
 * then opens the PictureSelector gallery with request code 6 for the children grid or 4 for the
 * parent grid. The hosting activity must therefore set the listener and handle both codes in
 * onActivityResult.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.app.Activity;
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
import com.cyreto.hdcdAndroid.ui.car_owner.bean.OnTransportBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运输中的车辆信息列表
 */

public class OnTransportCarListAdapter extends BaseQuickAdapter<OnTransportBean.CarPicsBean, OnTransportCarListAdapter.ViewHolder> {

    private Activity activity;
    private String menttoken;
    private String GoodsID;

    /**
     * Delegates unchanged, so every row uses the single layout given to the constructor.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * data may be null; the activity is used later for the grid layout managers, the photo
     * adapters and PictureSelector.
     */
    public OnTransportCarListAdapter(Activity activity, String menttoken, String GoodsID, @Nullable List<OnTransportBean.CarPicsBean> data) {
        super(R.layout.item_carroures_addcar, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.GoodsID = GoodsID;
    }

    /**
     * The two panels hidden first are only shown again in the children branch, so a recycled row
     * that once showed them is reset here.
     */
    @Override
    protected void convert(final ViewHolder helper, OnTransportBean.CarPicsBean item) {
        //设置是否有司派车辆信息隐藏
        helper.ShiPaiInfo_LinearLayout.setVisibility(View.GONE);
        //隐藏编辑按钮
        helper.EditTextView.setVisibility(View.GONE);

        //车辆信息标题
        helper.CarInfoNum.setText("车辆信息" + (helper.getPosition() + 1));

        //车型信息
        helper.CarInfoTextView.setText(item.getCartype()+"/"+((item.getCarwidth() == 0.0 ? "不限":item.getCarwidth()+"米")));
        //联系电话
        helper.PhoneTextView.setText(item.getCarmobile());

        //设置图片adapter
        //设置是否需要显示司派数据，如果有
        if (item.getChildren() != null) {
            // Children branch: the reason panel, the second car panel and both photo grids are
            // filled from the nested record.
            helper.Reason_LinearLayout.setVisibility(View.VISIBLE);
            //拒绝原因
            helper.Reason_TextView.setText(item.getChildren().getCarreason());

            //显示司派车辆信息
            helper.ShiPaiInfo_LinearLayout.setVisibility(View.VISIBLE);

            // Same format as the parent line: a width of 0.0 shows "不限", any other width such as
            // 2.5 shows "2.5米" after the type and a slash.
            helper.ShiPaiCarInfo_TextView.setText(item.getChildren().getCartype()+"/"+ ((item.getChildren().getCarwidth() == 0.0 ? "不限":(item.getChildren().getCarwidth())+"米")));
            //联系电话
            helper.ShiPaiPhone_TextView.setText(item.getChildren().getCarmobile());

            //设置图片RecyclerView
            helper.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity,3));
            // Photo URLs arrive as one comma-separated string, so "a.jpg,b.jpg" becomes two cells;
            // an empty string still yields one empty entry.
            List<String> imagelist = Arrays.asList(item.getPdcompressurl().split(","));

            // In this branch the parent's photos use PhotoAdapter, and only the children grid
            // below gets the add and preview actions.
            PhotoAdapter adapter = new PhotoAdapter(activity,imagelist);
            helper.PhotoRecyclerView.setAdapter(adapter);

            //司派图片信息
            //设置图片RecyclerView
            helper.ShiPaiImages_RecyclerView.setLayoutManager(new GridLayoutManager(activity,3));
            // The nested record's photos are split the same way and then wrapped as LocalMedia, so
            // one list feeds both the grid and the preview.
            List<String> shipaiimagelist = Arrays.asList(item.getChildren().getPdcompressurl().split(","));
            List<LocalMedia> selectList = new ArrayList<>();
            for (String url : shipaiimagelist) {
                selectList.add(new LocalMedia(url, 0, 0, ""));
            }
            BuChongCarInfoAdapter shipaiadapter = new BuChongCarInfoAdapter(activity, new BuChongCarInfoAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    // The car id goes out before the gallery opens so the host can tell which car
                    // the selected images belong to; mCarIDListener must already be set.
                    mCarIDListener.getCarID(item.getChildren().getCarid());
                    // Only the remaining slots can be picked: with 3 existing photos, at most 9 -
                    // 3 = 6 more; the result comes back under request code 6.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9 - selectList.size())
                            .minSelectNum(1)
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(6);// 结果回调onActivityResult code
                }
            });
            // selectList is the same list the click listener below reads, so positions in the grid
            // index straight into it.
            shipaiadapter.setList(selectList);
            // The grid is capped at 9, the same total the gallery call limits selection to.
            shipaiadapter.setSelectMax(9);
            // 点击事件
            shipaiadapter.setOnItemClickListener(new BuChongCarInfoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    // An empty list has nothing to preview, so the tap is ignored.
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(position);
                        String pictureType = media.getPictureType();
                        // Only entries resolved as images open the preview; every other media type
                        // falls to the empty default.
                        int mediaType = PictureMimeType.pictureToVideo(pictureType);
                        switch (mediaType) {
                            case PictureConfig.TYPE_IMAGE:
                                // 预览图片
                                PictureSelector.create(activity).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
            helper.ShiPaiImages_RecyclerView.setAdapter(shipaiadapter);
            helper.Reason_TextView.setText(item.getChildren().getCarreason());

        }else {
            // No children record: the reason panel is hidden, and the parent's own grid gets the
            // add and preview actions.
            helper.Reason_LinearLayout.setVisibility(View.GONE);

            //不存在司派信息
            //设置图片RecyclerView
            helper.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity,3));
            //图片
            List<String> imagelist = Arrays.asList(item.getPdcompressurl().split(","));
            // Parent photos are wrapped as LocalMedia for the editable grid, the same way the
            // children's photos are in the other branch.
            List<LocalMedia> selectList = new ArrayList<>();
            for (String url : imagelist) {
                selectList.add(new LocalMedia(url, 0, 0, ""));
            }
            BuChongCarInfoAdapter adapter = new BuChongCarInfoAdapter(activity, new BuChongCarInfoAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    // Reports the parent's car id, not a child's, before the gallery opens.
                    mCarIDListener.getCarID(item.getCarid());
                    // Remaining slots are 9 minus imagelist.size(), which equals selectList.size()
                    // when the grid is built; results use request code 4.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9 - imagelist.size())
                            .minSelectNum(1)
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(4);// 结果回调onActivityResult code

                }
            });
            adapter.setList(selectList);
            adapter.setSelectMax(9);
            // 点击事件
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
                            default:
                                break;
                        }
                    }
                }
            });
            helper.PhotoRecyclerView.setAdapter(adapter);

        }



    }


    /**
     * Holds the row's views; ButterKnife.bind in the constructor fills every annotated field
     * through the matching generated binding class.
     */
    static class ViewHolder extends BaseViewHolder {
        //车辆信息
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfoTextView;
        //联系电话
        @BindView(R.id.Phone_TextView)
        TextView PhoneTextView;
        //车辆信息图片
        @BindView(R.id.Photo_RecyclerView)
        RecyclerView PhotoRecyclerView;
        //车辆信息标题
        @BindView(R.id.CarInfoNum)
        TextView CarInfoNum;
        //不通过原因栏
        @BindView(R.id.Reason_LinearLayout)
        LinearLayout Reason_LinearLayout;
        //不通过原因
        @BindView(R.id.Reason_TextView)
        TextView Reason_TextView;
        //司派车辆栏
        @BindView(R.id.ShiPaiInfo_LinearLayout)
        LinearLayout ShiPaiInfo_LinearLayout;
        //司派车辆信息
        @BindView(R.id.ShiPaiCarInfo_TextView)
        TextView ShiPaiCarInfo_TextView;
        //司派联系电话
        @BindView(R.id.ShiPaiPhone_TextView)
        TextView ShiPaiPhone_TextView;
        //司派车辆信息图片
        @BindView(R.id.ShiPaiImages_RecyclerView)
        RecyclerView ShiPaiImages_RecyclerView;
        //编辑按钮
        @BindView(R.id.Edit_TextView)
        TextView EditTextView;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Stays null until setCarIDListener is called; both add-picture handlers call it without a
     * null check.
     */
    protected CarIDListener mCarIDListener;

    public void setCarIDListener(CarIDListener mCarIDListener) {
        this.mCarIDListener = mCarIDListener;
    }

    //车辆ID回调接口
    public interface CarIDListener {
        /**
         * Receives the id of the car whose grid was tapped, just before the gallery is opened.
         */
        void getCarID(String CarID);
    }
}
