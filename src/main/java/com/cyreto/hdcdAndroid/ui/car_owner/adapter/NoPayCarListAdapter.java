/*
 * Renders each car entry as a card showing type and width, phone and photos, and lets the user
 * edit the entry or add photos. convert picks one of two layouts per item. When the item has a
 * children record, it shows the reason and the children's car details, shows the item's own photos
 * through PhotoAdapter, and puts the children's photos in an editable grid. Otherwise it puts the
 * item's own photos in an editable grid and shows an edit link. Both add-photo paths report a car
 * id through CarIDListener and then open the gallery with request code 4; the edit link starts
 * CHY_AddCarInfoActivity with request code 6, so the hosting Activity receives both results.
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
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_WeiPayBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoPayCarListAdapter extends BaseQuickAdapter<CHY_WeiPayBean.CarPicsBean, NoPayCarListAdapter.ViewHolder> {

    /**
     * Used as the Context for layout managers and adapters, and as the launcher whose
     * onActivityResult receives request codes 4 and 6.
     */
    private Activity activity;
    /**
     * Passed through unchanged as the "menttoken" and "GoodsID" extras when the edit screen is
     * opened.
     */
    private String menttoken;
    private String GoodsID;

    /**
     * Receives a car id right before each gallery launch. It stays null until setCarIDListener is
     * called.
     */
    protected CarIDListener mCarIDListener;

    /**
     * Returns the base class result unchanged, so every row still uses the single layout given to
     * the constructor.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public NoPayCarListAdapter(Activity activity, String menttoken, String GoodsID, @Nullable List<CHY_WeiPayBean.CarPicsBean> data) {
        // Every row inflates item_carroures_addcar. data is handed straight to the base adapter.
        super(R.layout.item_carroures_addcar, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.GoodsID = GoodsID;

    }

    @Override
    protected void convert(NoPayCarListAdapter.ViewHolder helper, final CHY_WeiPayBean.CarPicsBean item) {

        // Rows are recycled, so the children block is hidden first and only the children branch
        // shows it again. Without this, a row reused from a children item would keep showing the
        // old block.
        helper.ShiPaiInfo_LinearLayout.setVisibility(View.GONE);

        // The label number is 1-based, so the row at position 0 reads "车辆信息1".
        helper.CarInfoNum.setText("车辆信息" + (helper.getPosition() + 1));
        // A width of exactly 0.0 shows "不限" instead of a number. For example, type "X" with width
        // 4.2 reads "X/4.2米", and with width 0.0 reads "X/不限".
        helper.CarInfoTextView.setText(item.getCartype() + "/" + (0.0 == item.getCarwidth() ? "不限" : item.getCarwidth() + "米"));
        helper.PhoneTextView.setText(item.getCarmobile());
        // A children record switches the row to the reason layout: the edit link is hidden and the
        // reason and children details are shown.
        if (item.getChildren() != null) {

            helper.Reason_LinearLayout.setVisibility(View.VISIBLE);
            helper.EditTextView.setVisibility(View.GONE);
            helper.Reason_TextView.setText(item.getChildren().getCarreason());

            helper.ShiPaiInfo_LinearLayout.setVisibility(View.VISIBLE);
            helper.ShiPaiCarInfo_TextView.setText(item.getChildren().getCartype() + "/" + (0.0 == item.getChildren().getCarwidth() ? "不限" : item.getChildren().getCarwidth() + "米"));
            helper.ShiPaiPhone_TextView.setText(item.getChildren().getCarmobile());

            // The item's own photos go into a three-column grid through PhotoAdapter. The grid
            // with the add button in this branch is the children's.
            helper.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            // pdcompressurl holds comma-separated urls, so "a,b,c" becomes three entries, one per
            // thumbnail.
            List<String> imagelist = Arrays.asList(item.getPdcompressurl().split(","));
            PhotoAdapter adapter = new PhotoAdapter(activity, imagelist);
            helper.PhotoRecyclerView.setAdapter(adapter);

            helper.ShiPaiImages_RecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            List<String> shipaiimagelist = Arrays.asList(item.getChildren().getPdcompressurl().split(","));

            // Each url is wrapped in a LocalMedia so the same list can feed both
            // BuChongCarInfoAdapter and the external preview.
            List<LocalMedia> selectList = new ArrayList<>();
            for(String  url:shipaiimagelist){
                selectList.add(new LocalMedia(url,0,0,""));
            }
            BuChongCarInfoAdapter shipaiadapter = new BuChongCarInfoAdapter(activity, new BuChongCarInfoAdapter.onAddPicClickListener() {

                @Override
                public void onAddPicClick() {
                    // The children's car id goes to the listener before the gallery opens, so the
                    // listener records which car the request code 4 result is for.
                    // setCarIDListener must be called before any add click, or this throws
                    // NullPointerException.
                    mCarIDListener.getCarID(item.getChildren().getCarid());
                    // The picker allows only as many new images as keep the total at nine. With 3
                    // photos already shown, up to 6 may be picked.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9-selectList.size())
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(4);
                }

            });
            // setSelectMax(9) caps the grid at the same nine images the picker limit counts
            // toward.
            shipaiadapter.setList(selectList);
            shipaiadapter.setSelectMax(9);


            shipaiadapter.setOnItemClickListener(new BuChongCarInfoAdapter.OnItemClickListener(){

                @Override
                public void onItemClick(int position, View v) {
                    // position indexes selectList directly, so the tap is ignored when the list is
                    // empty.
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(position);
                        String pictureType = media.getPictureType();
                        int mediaType = PictureMimeType.pictureToVideo(pictureType);
                        // This grid previews images only; taps on other media types do nothing.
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
            // Without a children record the reason is hidden and the edit link shown, undoing the
            // children layout on a recycled row.
            helper.Reason_LinearLayout.setVisibility(View.GONE);
            helper.EditTextView.setVisibility(View.VISIBLE);

            helper.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            // Parsed the same way as above. Its size is also what the pick limit below subtracts
            // from nine.
            List<String> imagelist = Arrays.asList(item.getPdcompressurl().split(","));

            List<LocalMedia> selectList = new ArrayList<>();
            for(String  url:imagelist){
                selectList.add(new LocalMedia(url,0,0,""));
            }

            BuChongCarInfoAdapter adapter = new BuChongCarInfoAdapter(activity, new BuChongCarInfoAdapter.onAddPicClickListener() {

                @Override
                public void onAddPicClick() {
                    // Here the item's own car id is reported, not a children id, before the
                    // gallery opens.
                    mCarIDListener.getCarID(item.getCarid());
                    // imagelist has the same count as selectList, so the limit is again nine minus
                    // the photos already on the card.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9-imagelist.size())
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(4);
                }

            });
            adapter.setList(selectList);
            adapter.setSelectMax(9);


            // Unlike the children grid, taps here also open video and audio previews, using the
            // media path.
            adapter.setOnItemClickListener(new BuChongCarInfoAdapter.OnItemClickListener(){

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
                            case PictureConfig.TYPE_VIDEO:
                                // 预览视频
                                PictureSelector.create(activity).externalPictureVideo(media.getPath());
                                break;
                            case PictureConfig.TYPE_AUDIO:
                                // 预览音频
                                PictureSelector.create(activity).externalPictureAudio(media.getPath());
                                break;
                        }
                    }
                }
            });

            helper.PhotoRecyclerView.setAdapter(adapter);

            helper.EditTextView.setVisibility(View.VISIBLE);

            // Tapping edit opens CHY_AddCarInfoActivity for this car, with the token, goods id and
            // car id as extras. The result comes back to the Activity under request code 6.
            helper.EditTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_AddCarInfoActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("GoodsID", GoodsID);
                    intent.putExtra("CarID", item.getCarid());
                    intent.putExtra("type", 1);
                    activity.startActivityForResult(intent, 6);
                }
            });



        }

    }

    /**
     * Holder whose view fields are filled by ButterKnife when the holder is created. convert reads
     * them for every row.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.CarInfoNum)
        TextView CarInfoNum;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfoTextView;
        @BindView(R.id.Edit_TextView)
        TextView EditTextView;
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
            // Binding happens in the constructor so every field is set before convert first runs.
            // A missing id fails here instead.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Callback through which the adapter reports which car id an upcoming gallery pick belongs to.
     */
    public interface CarIDListener {
        void getCarID(String carid);
    }

    /**
     * Must be called before any add-photo tap, because the listener is used without a null check.
     */
    public void setCarIDListener(CarIDListener listener) {
        this.mCarIDListener = listener;
    }
}
