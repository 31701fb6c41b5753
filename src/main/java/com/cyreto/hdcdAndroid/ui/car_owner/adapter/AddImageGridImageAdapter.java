/*
 * Shows a grid of picked photos followed by an add tile while there is room. getItemCount and
 * isAddTile share one rule. Positions 0 to list.size()-1 are photos, and position list.size() is
 * the add tile, present only while the list is under selectMax. The caller supplies the photo list
 * and, optionally, a result list of uploaded urls in the same order. A delete tap removes the same
 * index from both lists and redraws the whole grid.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyreto.hdcdAndroid.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * A photo grid with an add tile: the chosen photos (local paths or uploaded urls), then, while
 * fewer than selectMax are shown, a tile that calls onAddPicClick. A photo tap calls
 * onItemClick(position); its delete mark drops it from the grid and from the result list
 * (the uploaded urls kept in the same order).
 */
public class AddImageGridImageAdapter extends RecyclerView.Adapter<AddImageGridImageAdapter.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final LayoutInflater inflater;
    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    private OnItemClickListener itemClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private List<String> resultList;
    /**
     * Nine by default; once the list reaches this size, the add tile disappears.
     */
    private int selectMax = 9;
    /** Whether a photo shows its delete mark. */
    protected boolean deletable = true;

    public AddImageGridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setResultList(List<String> resultList) {
        this.resultList = resultList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9: 3 photos give 4 items, the last being the add tile; 9 photos give 9
        // items and no tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    private boolean isAddTile(int position) {
        // Only matters while the tile is shown; with a full list, no position equals list.size().
        return position == list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_addimage_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (isAddTile(position)) {
            holder.image.setImageResource(R.drawable.add);
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicClickListener.onAddPicClick();
                }
            });
            // Returns early so none of the photo setup runs for the add tile.
            return;
        }
        // The path is loaded as given, so Glide handles both a local file path and an uploaded
        // url.
        Glide.with(context).load(list.get(position).getPath()).into(holder.image);
        holder.delete.setVisibility(deletable ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than the bound one, because each delete
                // shifts the later photos down.
                int index = holder.getAdapterPosition();
                // Ignores taps on a holder that is being removed or that now stands past the last
                // photo.
                if (index < 0 || index >= list.size()) {
                    return;
                }
                list.remove(index);
                // The result list may be absent or shorter than the photo list; in that case only
                // the photo is removed.
                if (resultList != null && index < resultList.size()) {
                    resultList.remove(index);
                }
                // A full refresh recomputes the count, so removing one photo from a full grid
                // brings the add tile back.
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position can be -1 while the holder is being removed; the listener
                    // receives it as it is.
                    itemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView delete;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.fiv);
            delete = view.findViewById(R.id.ll_del);
        }
    }
}
