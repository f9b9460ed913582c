/*
 * Builds one row per repertoire from the list it is given, inflating a grid or list layout chosen
 * once at construction. Binding takes the English language entry for the title and loads picture_2
 * from the image root with Glide. Taps are forwarded to the callback. The list is kept by
 * reference, so the fragment adds items to it and then calls notifyDataSetChanged.
 */
package com.mitevel.intensify.fragments.repertoire;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitevel.intensify.R;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.model.repertoire.Repertoire;
import com.mitevel.intensify.model.repertoire.RepertoireLang;

import java.util.List;

/**
 * Repertoire entries as list rows or grid cells: image, title and, in the list, the duration.
 */
public class RepertoireListAdapter extends RecyclerView.Adapter<RepertoireListAdapter.ViewHolder> {

    private List<Repertoire> repertoires;
    private Context context;
    /**
     * Fixed for the adapter's life; every row uses the same layout, so viewType is ignored.
     */
    private boolean isGrid;
    private onClickCallback callback;

    public RepertoireListAdapter(List<Repertoire> repertoires, Context context, boolean isGrid, onClickCallback callback) {
        this.repertoires = repertoires;
        this.context = context;
        this.isGrid = isGrid;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(isGrid ? R.layout.fragment_repertoire_grid_item : R.layout.fragment_repertoire_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Repertoire repertoire = repertoires.get(position);
        // Only the "en" entry is requested; when the lookup returns null, the title is left blank.
        RepertoireLang lang = LocalCacheData.getInstance().getRepertoireLang(repertoire.getRepertoire_lang_collection(), "en");
        holder.repTitle.setText(lang != null ? lang.getEvent_title() : "");
        // repInfo is null when the inflated layout has no repInfo view, so only that layout shows
        // the duration.
        if (holder.repInfo != null) holder.repInfo.setText(repertoire.getDuration());
        // Glide is tied to the application lifecycle here rather than to the activity. The URL is
        // the app root, then the images path, then the file name as the server sent it, and the
        // placeholder shows until the image loads.
        Glide.with(context.getApplicationContext()).load(AppData.URL_ROOT + AppData.URL_ROOT_IMAGES + repertoire.getPicture_2())
                .placeholder(R.drawable.placeholder_horizontal).into(holder.repImage);
        // The listener captures this row's repertoire and is replaced on every bind, so a recycled
        // row reports its current item.
        holder.itemView.setOnClickListener(v -> callback.onClickItem(repertoire));
    }

    @Override
    public int getItemCount() {
        return repertoires.size();
    }

    public interface onClickCallback {
        void onClickItem(Repertoire repertoire);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView repImage;
        TextView repTitle, repInfo;

        ViewHolder(View v) {
            super(v);
            repImage = v.findViewById(R.id.repImage);
            repTitle = v.findViewById(R.id.repTitle);
            repInfo = v.findViewById(R.id.repInfo);
        }
    }
}
