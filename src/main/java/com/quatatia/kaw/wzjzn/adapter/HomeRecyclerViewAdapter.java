/*
 * Binds each ClassBean of the list it is given to one row inflated from item_home_category,
 * showing the icon from imageId, the name from descr and the notes text. The adapter keeps the
 * caller's list by reference rather than copying it, so the row count and the rows always reflect
 * that list's current contents. Each ViewHolder looks its three views up once when the row is
 * created, and every later bind reuses them.
 */
package com.quatatia.kaw.wzjzn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chachengbcuke.chapin.nncz.R;
import com.quatatia.kaw.wzjzn.net.bean.ClassBean;

import java.util.List;

/**
 * Category list of the home screen: icon, name and draw times of each category.
 */
public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<HomeRecyclerViewAdapter.ViewHolder> {
    private final Context context;
    private final List<ClassBean> datas;

    public HomeRecyclerViewAdapter(Context context, List<ClassBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to attach it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position ranges over 0 to datas.size() - 1, the count reported by getItemCount.
        ClassBean bean = datas.get(position);
        holder.ivIcon.setImageResource(bean.getImageId());
        holder.tvDescr.setText(bean.getDescr());
        holder.tvTime.setText(bean.getNotes());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvDescr;
        final TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvDescr = itemView.findViewById(R.id.tv_descr);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
