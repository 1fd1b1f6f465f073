/*
 * Lists a fixed number of drawable icons whose names are the tag plus a position, resolving each
 * name to a resource id only when its row is bound. The count is the size passed to the
 * constructor and is not checked against the drawables that exist. A tap reports the icon's name,
 * not its id, to the listener set through OnAdapterClick.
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

public class AdapterIcons extends RecyclerView.Adapter<AdapterIcons.MyViewHolder> {

    Context context;
    private LayoutInflater layoutInflater;
    private OnIconClickListener listener;
    private String tag;
    int size;

    public AdapterIcons(Context context, int size, String path) {
        this.size = size;
        this.context = context;
        this.tag = path;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgIcon;

        public MyViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.thumbnail);
        }
    }

    @Override
    public AdapterIcons.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(R.layout.item_recyclericon, null);
        return new AdapterIcons.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterIcons.MyViewHolder holder, final int position) {

        Glide.with(context)
                .load(getImage(tag + position))
                .into(holder.imgIcon);

        holder.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Sends the same name that was loaded, so a receiver that needs the id must
                    // look it up again, for example through getImage.
                    listener.onIconClick(tag + position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return size;
    }

    // Resolves a drawable resource id by name
    public int getImage(String imageName) {
        // Yields 0 when no drawable of that name exists in the app's package.
        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }

    // Sets the icon click listener
    public void OnAdapterClick(OnIconClickListener onIconClickListener) {
        this.listener = onIconClickListener;
    }

    // IconClick Listener
    public interface OnIconClickListener {
        void onIconClick(String iconName);
    }
}
