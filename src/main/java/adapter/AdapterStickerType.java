/*
 * Shows a row of sticker set icons from an array of drawable ids and keeps one of them highlighted
 * as the selected set. When a listener is registered, a tap reports the row's position to
 * OnStickerTypeClickListener and moves the selection to that row. It then rebinds every row so
 * only the new choice carries the selected background.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.normerio.memecreator.R;
import com.bumptech.glide.Glide;

public class AdapterStickerType extends RecyclerView.Adapter<AdapterStickerType.MyViewHolder> {

    Context context;
    private LayoutInflater layoutInflater;
    private OnStickerTypeClickListener listener;
    int[] stkrList;
    /**
     * Position of the highlighted row; it starts at 0, so the first set appears selected before
     * any tap.
     */
    private int selected;

    public AdapterStickerType(Context context, int[] stkrList) {
        this.context = context;
        this.stkrList = stkrList;
        this.selected = 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout lyrSticker;
        private ImageView imgIcon;

        public MyViewHolder(View view) {
            super(view);
            lyrSticker = view.findViewById(R.id.lyrSticker);
            imgIcon = view.findViewById(R.id.thumbnail);
        }
    }

    @Override
    public AdapterStickerType.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(R.layout.item_stickertype, null);
        return new AdapterStickerType.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterStickerType.MyViewHolder holder, final int position) {

        Glide.with(context)
                .load(stkrList[position])
                .into(holder.imgIcon);

        // The selected row gets #038bac and every other row gets #01a9d2. The else branch is
        // needed because a recycled view can still carry the selected color from an earlier row.
        if (position == selected) {
            holder.lyrSticker.setBackgroundColor(Color.parseColor("#038bac"));
        } else {
            holder.lyrSticker.setBackgroundColor(Color.parseColor("#01a9d2"));
        }

        holder.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener hears of the tap before the highlight moves, and without a
                    // listener a tap changes nothing, not even the highlight.
                    listener.onStkerTypeClick(position);
                    selected = position;
                    // Rebinding all rows is what clears the old row's highlight, since the colors
                    // are set only in onBindViewHolder.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return stkrList.length;
    }

    // Sets the sticker type click listener
    public void OnStickerTypeSelectListener(OnStickerTypeClickListener onStickerTypeClickListener) {
        this.listener = onStickerTypeClickListener;
    }

    // Sticker type click listener
    public interface OnStickerTypeClickListener {
        void onStkerTypeClick(int sPosition);
    }
}
