package adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.normerio.memecreator.R;
import com.bumptech.glide.Glide;

public class AdapterStickerList extends RecyclerView.Adapter<AdapterStickerList.MyViewHolder> {

    Context context;
    private LayoutInflater layoutInflater;
    private OnStickerListClickListener listener;
    int size;
    /**
     * Index of the sticker set folder, the same for every row of this adapter.
     */
    private int sPosition;

    public AdapterStickerList(Context context, int size, int sPosition) {
        this.size = size;
        this.context = context;
        this.sPosition = sPosition;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgIcon;

        public MyViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.thumbnail);
        }
    }

    @Override
    public AdapterStickerList.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(R.layout.item_recyclerstickerlist, null);
        return new AdapterStickerList.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterStickerList.MyViewHolder holder, final int position) {

        Glide.with(context)
                .load(Uri.parse("file:///android_asset/" + "sticker/" + sPosition + "/" + position + ".png"))
                .into(holder.imgIcon);

        holder.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("clickk", "cccccc");
                if (listener != null) {
                    listener.onStkerListClick("sticker/" + sPosition + "/" + position + ".png");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return size;
    }

    // Sets the sticker click listener
    public void OnStickerListSelectListener(OnStickerListClickListener onStickerListClickListener) {
        this.listener = onStickerListClickListener;
    }

    // Sticker click listener
    public interface OnStickerListClickListener {
        void onStkerListClick(String sPath);
    }
}
