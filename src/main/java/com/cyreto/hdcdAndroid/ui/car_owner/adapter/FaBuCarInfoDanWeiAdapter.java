/*
 * Keeps one editable capacity row per unit, plus a parallel list of maps holding each unit's id
 * and current value. The constructor fills these maps in advance from the car source's saved
 * targets, matching them by id. Each row's text watcher writes edits back into the map at its
 * adapter position. getTargetsList therefore reflects what was typed, including rows scrolled off
 * screen.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_FaHuoCarInfoDanWeiBean;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The load capacity of a car source, one editable row per unit (e.g. tons, cubic metres). Rows
 * start from the car source's saved targets when it is edited. getTargetsList gives one
 * {ctid: unit id, ctvalue: value} per unit, in the units' order, as carTargets is posted.
 */
public class FaBuCarInfoDanWeiAdapter extends RecyclerView.Adapter<FaBuCarInfoDanWeiAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<CHY_FaHuoCarInfoDanWeiBean> units;
    /**
     * Same length and order as units: index i holds the value for units.get(i).
     */
    private final List<Map<String, String>> targets = new ArrayList<>();

    public FaBuCarInfoDanWeiAdapter(Context context, CHY_MyCarInfoDetailBean bean, List<CHY_FaHuoCarInfoDanWeiBean> units) {
        this.inflater = LayoutInflater.from(context);
        this.units = units;
        for (CHY_FaHuoCarInfoDanWeiBean unit : units) {
            Map<String, String> target = new HashMap<>();
            target.put("ctid", unit.getId());
            // Stays empty unless a saved target with the same id is found.
            target.put("ctvalue", "");
            if (bean.getTargets() != null) {
                for (CHY_MyCarInfoDetailBean.TargetsBean saved : bean.getTargets()) {
                    // If several saved targets share the id, the last one wins. A null saved value
                    // is stored as an empty string.
                    if (unit.getId().equals(saved.getCtid())) {
                        target.put("ctvalue", saved.getCtvalue() == null ? "" : saved.getCtvalue());
                    }
                }
            }
            targets.add(target);
        }
    }

    public List<Map<String, String>> getTargetsList() {
        // Returns the live list, not a copy, so later edits show up in it.
        return targets;
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_fabucar_danwei, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Detaches the old watcher first. Otherwise setText below would write this row's value
        // into the map of the position the recycled holder showed before.
        holder.value.removeTextChangedListener(holder.watcher);
        holder.name.setText(units.get(position).getUtname());
        holder.value.setHint("最大载量(" + units.get(position).getUtenname() + ")");
        holder.value.setText(targets.get(position).get("ctvalue"));
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the position when the text changes, since the holder may have been
                // rebound. A value of -1 during removal is skipped.
                int index = holder.getAdapterPosition();
                if (index >= 0) {
                    // Trimmed before storing, so typing " 12 " stores "12".
                    targets.get(index).put("ctvalue", s.toString().trim());
                }
            }
        };
        holder.value.addTextChangedListener(holder.watcher);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final EditText value;
        TextWatcher watcher;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.DanWeiName_TextView);
            value = view.findViewById(R.id.DanWeiValue_EditText);
        }
    }
}
