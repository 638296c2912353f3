/*
 * RecyclerView adapter that lists NormalFile items and lets the user tick them, up to a fixed
 * maximum. mContext, mList and mListener come from BaseAdapter. onBindViewHolder fills each row
 * with the file name, a type icon chosen from the path suffix and the checkbox state, then
 * attaches a click handler. That handler enforces the limit using the adapter's own counter,
 * writes the new state back into the list item and reports it through mListener.
 */
package com.cyvivo.mediaPicker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvivo.mediaPicker.filter.entity.NormalFile;
import com.cyvivo.mediaPicker.util.Util;
import com.luck.picture.lib.R;

import java.util.ArrayList;

public class NormalFilePickAdapter extends BaseAdapter<NormalFile, NormalFilePickAdapter.NormalFilePickViewHolder> {

    public NormalFilePickAdapter(Context context, ArrayList<NormalFile> list, int max) {
        super(context, list);
        this.mMaxNumber = max;
    }

    public NormalFilePickAdapter(Context context, int max) {
        this(context, new ArrayList<NormalFile>(), max);
    }

    @Override
    public NormalFilePickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.filepicker_layout_item_normal_file_pick, parent, false);
        return new NormalFilePickViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final NormalFilePickViewHolder holder, int position) {
        NormalFile mediaFile = mList.get(position);

        holder.mTvTitle.setText(mediaFile.getName());
        // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the full one-line text
        // width. If the screen is 1080 px and the converted 120 dp allowance is 360 px, titles
        // wider than 720 px get two lines.
        holder.mTvTitle.measure(0, 0);
        if (holder.mTvTitle.getMeasuredWidth() > Util.getScreenWidth(mContext) - Util.dip2px(mContext, 120)) {
            holder.mTvTitle.setLines(2);
        } else {
            holder.mTvTitle.setLines(1);
        }
        if (mediaFile.isSelected()) {
            holder.mCbx.setSelected(true);
        } else {
            holder.mCbx.setSelected(false);
        }
        //设置多媒体文件的图标
        if (mediaFile.getPath().endsWith("xls") || mediaFile.getPath().endsWith("xlsx")) {
            holder.mIvIcon.setImageResource(R.mipmap.filepicker_ic_excel);
        } else if (mediaFile.getPath().endsWith("doc") || mediaFile.getPath().endsWith("docx")) {
            holder.mIvIcon.setImageResource(R.mipmap.filepicker_ic_word);
        } else if (mediaFile.getPath().endsWith("ppt") || mediaFile.getPath().endsWith("pptx")) {
            holder.mIvIcon.setImageResource(R.mipmap.filepicker_ic_ppt);
        } else if (mediaFile.getPath().endsWith("pdf")) {
            holder.mIvIcon.setImageResource(R.mipmap.filepicker_ic_pdf);
        } else if (mediaFile.getPath().endsWith("txt")) {
            holder.mIvIcon.setImageResource(R.mipmap.filepicker_ic_txt);
        } else {
            holder.mIvIcon.setImageResource(R.mipmap.filepicker_ic_file);
        }

        holder.mCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click that would add a selection once the counter has reached mMaxNumber is
                // ignored. Deselecting is always allowed.
                if (!view.isSelected() && isUpToMax()) {
                    return;
                }
                if (view.isSelected()) {
                    holder.mCbx.setSelected(false);
                    mCurrentNumber--;
                } else {
                    holder.mCbx.setSelected(true);
                    mCurrentNumber++;
                }
                // holder.getAdapterPosition() is read at click time rather than using the captured
                // bind position, so the update targets the item the row currently shows.
                mList.get(holder.getAdapterPosition()).setSelected(holder.mCbx.isSelected());
                if (mListener != null) {
                    mListener.OnSelectStateChanged(holder.mCbx.isSelected(), mList.get(holder.getAdapterPosition()));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * With max 3, the fourth unselected click sees mCurrentNumber 3 >= 3 and is dropped.
     */
    private boolean isUpToMax() {
        return mCurrentNumber >= mMaxNumber;
    }

    class NormalFilePickViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvIcon;
        private TextView mTvTitle;
        private ImageView mCbx;

        public NormalFilePickViewHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.ic_file);
            mTvTitle = itemView.findViewById(R.id.tv_file_title);
            mCbx = itemView.findViewById(R.id.cbx);
        }
    }

    private int mMaxNumber;                 // 最大可选数量
    /**
     * Starts at 0 and changes only in the checkbox click handler. Items already marked selected in
     * the list passed in are not counted.
     */
    private int mCurrentNumber = 0;        // 当前已选数量
}
