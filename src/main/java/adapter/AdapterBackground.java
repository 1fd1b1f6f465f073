/*
 * Feeds a RecyclerView with drawable thumbnails held as an array of resource ids. The first
 * constructor builds that array by name lookup, and the second takes it ready-made. Each row loads
 * its id with Glide, and a tap hands that same id to the OnIconClickListener set through
 * OnAdapterClick. Taps made before a listener is set do nothing.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.normerio.memecreator.R;
import com.bumptech.glide.Glide;

public class AdapterBackground extends RecyclerView.Adapter<AdapterBackground.MyViewHolder> {

    Context context;
    private LayoutInflater layoutInflater;
    private OnIconClickListener listener;
    int[] bkgList;
    private String tag;
    int size;

    public AdapterBackground(Context context, int size, String path) {
        this.size = size;
        this.context = context;
        this.tag = path;
        // Shows the drawables named path plus index, such as "bkg0" up to "bkg" + (size - 1).
        this.bkgList = new int[size];
        for (int i = 0; i < size; i++) {
            // getIdentifier returns 0 when no drawable has the name, so a size larger than the set
            // of existing drawables leaves 0 entries in the array.
            bkgList[i] = context.getResources().getIdentifier(path + i, "drawable", context.getPackageName());
        }
    }

    public AdapterBackground(Context context, int[] bkgList) {
        this.context = context;
        // The array is kept as given, and size and tag stay unset; the item count comes from the
        // array length with either constructor.
        this.bkgList = bkgList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgIcon;

        public MyViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.thumbnail);
        }
    }

    @Override
    public AdapterBackground.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(R.layout.item_recyclericon, null);
        return new AdapterBackground.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterBackground.MyViewHolder holder, final int position) {

        Glide.with(context)
                .load(bkgList[position])
                .into(holder.imgIcon);

        holder.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position captured when the row was bound picks the id, so position 2
                    // reports bkgList[2].
                    listener.onIconClick(bkgList[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bkgList.length;
    }

    // Sets the icon click listener
    public void OnAdapterClick(OnIconClickListener onIconClickListener) {
        this.listener = onIconClickListener;
    }

    // IconClick Listener
    public interface OnIconClickListener {
        void onIconClick(int iconId);
    }
}
