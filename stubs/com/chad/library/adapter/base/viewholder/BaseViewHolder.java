// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder (not served).
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T getView(int id) {
        // A missing id gives null; the library throws.
        return itemView.findViewById(id);
    }
}
