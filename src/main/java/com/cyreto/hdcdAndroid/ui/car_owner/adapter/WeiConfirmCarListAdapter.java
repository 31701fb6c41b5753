/*
 * Renders a list of car entries, each showing type and width, a phone number and a grid of photos,
 * and lets the user add or preview photos. convert fills one row. When an entry has a child
 * record, the row also shows a reason and a second block with the child's details and images;
 * otherwise only the entry's own photos are editable. Photo grids are nested RecyclerViews driven
 * by BuChongCarInfoAdapter. Tapping the add slot first reports a car id through CarIDListener,
 * then opens the image picker with request code 4, so the host activity must register the listener
 * and handle that result.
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
import com.cyreto.hdcdAndroid.ui.car_owner.bean.WeiConfirmBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rows are WeiConfirmBean.CarPicsBean items bound into the custom ViewHolder declared below.
 */
public class WeiConfirmCarListAdapter extends BaseQuickAdapter<WeiConfirmBean.CarPicsBean, WeiConfirmCarListAdapter.ViewHolder> {

    /**
     * Context for the grid layout managers, the nested adapters and the image picker, whose
     * results return to this activity.
     */
    private Activity activity;
    private String menttoken;
    private String GoodsID;
    /**
     * Both add-photo handlers call this without a null check, so it must be set through
     * setCarIDListener before any add tap.
     */
    protected CarIDListener mCarIDListener;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public WeiConfirmCarListAdapter(Activity activity, String menttoken, String GoodsID, @Nullable List<WeiConfirmBean.CarPicsBean> data) {
        // Each row is inflated from item_carroures_addcar, so every id bound in ViewHolder must
        // exist in that layout.
        super(R.layout.item_carroures_addcar, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.GoodsID = GoodsID;
    }

    @Override
    protected void convert(ViewHolder helper, final WeiConfirmBean.CarPicsBean item) {
        // Rows are recycled, so the child block and the edit label are hidden first. The no-child
        // branch never touches the child block, so without this reset a reused row could still
        // show a previous entry's child data.
        helper.ShiPaiInfo_LinearLayout.setVisibility(View.GONE);
        helper.EditTextView.setVisibility(View.GONE);
        // Position is zero-based, so the first row reads 车辆信息1.
        helper.CarInfoNum.setText("车辆信息" + (helper.getPosition() + 1));
        // A width of 0 prints 不限 in place of a size, while a width of 9 prints 9米 after the type
        // and slash.
        helper.CarInfoTextView.setText(item.getCartype() + "/" + ((0 == item.getCarwidth()) ? "不限" : (item.getCarwidth() + "米")));
        helper.PhoneTextView.setText(item.getCarmobile());
        // A non-null child decides the layout. With a child, the parent photos are shown read-only
        // and the child's photos get the add and preview behaviour; without one, the parent photos
        // get them.
        if (item.getChildren() != null) {
            helper.Reason_LinearLayout.setVisibility(View.VISIBLE);
            helper.Reason_TextView.setText(item.getChildren().getCarreason());
            helper.ShiPaiInfo_LinearLayout.setVisibility(View.VISIBLE);
            helper.ShiPaiCarInfo_TextView.setText(item.getChildren().getCartype() + "/" + ((0 == item.getChildren().getCarwidth()) ? "不限" : (item.getChildren().getCarwidth() + "米")));
            helper.ShiPaiPhone_TextView.setText(item.getChildren().getCarmobile());
            // Grids have three columns. The compressed image URLs arrive as one comma-separated
            // string, so "a,b" becomes two cells in PhotoAdapter.
            helper.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            List<String> imagelist = Arrays.asList(item.getPdcompressurl().split(","));
            PhotoAdapter adapter = new PhotoAdapter(activity, imagelist);
            helper.PhotoRecyclerView.setAdapter(adapter);
            helper.ShiPaiImages_RecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            List<String> shipaiimagelist = Arrays.asList(item.getChildren().getPdcompressurl().split(","));
            // Wraps each child URL as a LocalMedia so the same list can feed BuChongCarInfoAdapter
            // and the full-screen preview.
            final List<LocalMedia> selectList = new ArrayList<>();
            for (String url : shipaiimagelist) {
                selectList.add(new LocalMedia(url, 0, 0, ""));
            }
            BuChongCarInfoAdapter shipaiadapter = new BuChongCarInfoAdapter(activity, new BuChongCarInfoAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    // Reports the child's car id rather than the parent's before the picker opens,
                    // so the host knows which record the images picked under request code 4 belong
                    // to.
                    mCarIDListener.getCarID(item.getChildren().getCarid());
                    // The picker limit keeps the total at nine: with 4 existing images, up to 5
                    // more can be chosen.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9 - selectList.size())
                            .minSelectNum(1)
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(4);
                }
            });
            // setSelectMax(9) applies the same nine-image cap on the adapter side.
            shipaiadapter.setList(selectList);
            shipaiadapter.setSelectMax(9);
            shipaiadapter.setOnItemClickListener(new BuChongCarInfoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    // Only entries whose type maps to TYPE_IMAGE open the preview, starting at the
                    // tapped index within selectList; other types are ignored.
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

            //item里面再嵌套recyclerview
            helper.ShiPaiImages_RecyclerView.setAdapter(shipaiadapter);
            helper.Reason_TextView.setText(item.getChildren().getCarreason());
        } else {
            // Without a child there is no reason to show, and the parent's own photos become the
            // editable grid.
            helper.Reason_LinearLayout.setVisibility(View.GONE);
            helper.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            List<String> imagelist = Arrays.asList(item.getPdcompressurl().split(","));
            final List<LocalMedia> selectList = new ArrayList<>();
            for (String url : imagelist) {
                selectList.add(new LocalMedia(url, 0, 0, ""));
            }
            BuChongCarInfoAdapter adapter = new BuChongCarInfoAdapter(activity, new BuChongCarInfoAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    // Reports the parent entry's own car id, since no child record exists for this
                    // row.
                    mCarIDListener.getCarID(item.getCarid());
                    // Here the limit is taken from imagelist, which has one entry per element of
                    // selectList, so the nine-image total rule is the same.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9 - imagelist.size())
                            .minSelectNum(1)
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(4);
                }
            });
            adapter.setList(selectList);
            adapter.setSelectMax(9);
            // Same preview behaviour as the child grid, applied to the parent's images.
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
            helper.PhotoRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * ButterKnife fills these annotated fields when the constructor runs.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.CarInfoNum)
        TextView CarInfoNum;
        @BindView(R.id.Edit_TextView)
        TextView EditTextView;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfoTextView;
        @BindView(R.id.Phone_TextView)
        TextView PhoneTextView;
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
            // Must run before convert touches any field; until then every field is null.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Register this before the list is shown, because the add handlers call the listener
     * unconditionally.
     */
    public void setCarIDListener(CarIDListener carIDListener) {
        mCarIDListener = carIDListener;
    }

    /**
     * Receives the id of the car whose photos are about to be added, just before the picker is
     * launched.
     */
    public interface CarIDListener {
        void getCarID(String carid);
    }
}
